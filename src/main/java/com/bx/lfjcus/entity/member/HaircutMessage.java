/*
 * Holds one entry with an integer id, a title, content and time text, and an integer view flag.
 * The setters report old and new values through triggerAttributeChangeListener. Parsing writes the
 * fields directly through the same key-normalising loop and reports nothing. HaircutMessageService
 * creates one of these for each element of its results array and calls the JSONObject overload.
 */
package com.bx.lfjcus.entity.member;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutMessage extends ServiceBaseEntity{
	private int mid=0;
	private String msgTitle="";
	private String content="";
	private String time="";
	private int viewflag=0;
	
	public int getMid() {
		return mid;
	}

	public void setMid(int mid) {
		if (this.mid != mid) {
			int item = this.mid;
			this.mid = mid;
			triggerAttributeChangeListener("mid", item, this.mid);
		}
	}

	public String getMsgTitle() {
		return msgTitle;
	}

	public void setMsgTitle(String msgTitle) {
		// The title check compares references, so only a different String object is reported to
		// the listener.
		if (this.msgTitle != msgTitle) {
			String item = this.msgTitle;
			this.msgTitle = msgTitle;
			triggerAttributeChangeListener("msgTitle", item, this.msgTitle);
		}
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		if (this.content != content) {
			String item = this.content;
			this.content = content;
			triggerAttributeChangeListener("content", item, this.content);
		}
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		if (this.time != time) {
			String item = this.time;
			this.time = time;
			triggerAttributeChangeListener("time", item, this.time);
		}
	}

	public int getViewflag() {
		return viewflag;
	}

	public void setViewflag(int viewflag) {
		if (this.viewflag != viewflag) {
			int item = this.viewflag;
			this.viewflag = viewflag;
			triggerAttributeChangeListener("viewflag", item, this.viewflag);
		}
	}



	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json = new JSONObject(jsonString);
				result = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		if (json != null) {
			try {
				@SuppressWarnings("unchecked")
				Iterator<String> iterator = json.keys();
				while (iterator.hasNext()) {
					String key = iterator.next().toString();
					if (!json.isNull(key)) {
						Object val = json.get(key);
						if (val != null) {
							// Lower-casing lets "msgTitle" or " MSGTITLE " from the response both
							// match "msgtitle".
							key = key.trim().toLowerCase();
							if (TextUtils.equals(key, "mid")) {
								// A non-numeric mid or viewflag, such as "7a" or 7.5, throws
								// NumberFormatException. That exception is not caught here and
								// reaches the caller.
								mid = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "msgtitle")) {
								msgTitle = val.toString();
							}
							if (TextUtils.equals(key, "content")) {
								content = val.toString();
							}
							if (TextUtils.equals(key, "time")) {
								time = val.toString();
							}
							if (TextUtils.equals(key, "viewflag")) {
								viewflag = Integer.parseInt(val.toString());
							}
						}
					}
				}
				// true means only that the loop finished. An object with no recognised keys still
				// returns true and leaves every default in place.
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}
	
	
	
}
