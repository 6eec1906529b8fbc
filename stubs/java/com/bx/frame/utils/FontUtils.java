/* Stand-in for the maker's framework com.bx.frame: sets the app-wide font on every TextView under a view. */
package com.bx.frame.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bx.frame.ui.UiBaixunInterface;

public class FontUtils {
	public static void logingViewFont(View root) {
		if (!UiBaixunInterface.isEnableFontStyle() || root == null) {
			return;
		}
		if (root instanceof TextView) {
			((TextView) root).setTypeface(UiBaixunInterface.getFontStyle());
		} else if (root instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) root;
			for (int i = 0; i < group.getChildCount(); i++) {
				logingViewFont(group.getChildAt(i));
			}
		}
	}
}
