package com.bx.lfjcus.chat;

import android.content.Context;
import android.content.SharedPreferences;

/** The chat screens' saved settings; until init has run nothing is kept. */
public class SharePreferenceManager {
	private static final String KEYBOARD_HEIGHT = "CachedKeyboardHeight";
	private static SharedPreferences preferences;

	public static void init(Context context, String name) {
		preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public static void setCachedKeyboardHeight(int height) {
		if (preferences != null) {
			preferences.edit().putInt(KEYBOARD_HEIGHT, height).apply();
		}
	}
}
