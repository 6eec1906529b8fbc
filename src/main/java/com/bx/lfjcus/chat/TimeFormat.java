package com.bx.lfjcus.chat;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The time of a chat message as the chat list shows it: the hour today, 昨天 and the hour
 * yesterday, the date earlier this year, the full date before.
 */
public class TimeFormat {
	private long time;

	public TimeFormat(Context context, long time) {
		this.time = time;
	}

	public String getTime() {
		Calendar now = Calendar.getInstance();
		Calendar then = Calendar.getInstance();
		then.setTimeInMillis(time);
		String pattern;
		if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
			pattern = "yyyy-MM-dd";
		} else if (now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
			pattern = "HH:mm";
		} else if (now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR) == 1) {
			pattern = "昨天 HH:mm";
		} else {
			pattern = "MM-dd";
		}
		return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
	}
}
