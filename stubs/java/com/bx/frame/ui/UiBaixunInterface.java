/* Stand-in for the maker's framework com.bx.frame: the app-wide font switch, off (no font is shipped). */
package com.bx.frame.ui;

import android.graphics.Typeface;

public class UiBaixunInterface {
	public static boolean isEnableFontStyle() {
		return false;
	}

	public static Typeface getFontStyle() {
		return Typeface.DEFAULT;
	}
}
