/*
 * Holds one entry of a list: sid, headimgurl, nickname, storeid, storeName and focusTime.
 * HaircutMyFocusService creates one instance per array element and calls parserJson, which fills
 * the fields from matching keys. The setters change one field and pass the property name, old
 * value and new value to triggerAttributeChangeListener.
 */
package com.bx.lfjcus.entity.sorte;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutMyFocusItem extends ServiceBaseEntity {
	private int sid;

	private String headimgurl;

	private String nickname;

	private int storeid;
	
	private String storeName;
	
	private String focusTime;

	/**
	 * Ints start at 0 and strings start empty, so a key missing from the JSON leaves a default
	 * rather than null.
	 */
	public HaircutMyFocusItem() {
		super();
		sid = 0;
		headimgurl = "";
		nickname = "";
		storeid = 0;
		storeName = "";
		focusTime = "";
	}

	public int getSid() {
		return sid;
	}

	public void setSid(int value) {
		if (this.sid != value) {
			int oldValue = this.sid;
			this.sid = value;
			triggerAttributeChangeListener("sid", oldValue, this.sid);
		}
	}

	public String getHeadimgurl() {
		return headimgurl;
	}

	public void setHeadimgurl(String value) {
		// Strings are compared by reference, so a separate String with the same text still counts
		// as a change and fires the listener. Passing the same instance does nothing.
		if (this.headimgurl != value) {
			String oldValue = this.headimgurl;
			this.headimgurl = value;
			triggerAttributeChangeListener("headimgurl", oldValue, this.headimgurl);
		}
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String value) {
		if (this.nickname != value) {
			String oldValue = this.nickname;
			this.nickname = value;
			triggerAttributeChangeListener("nickname", oldValue, this.nickname);
		}
	}
	
	public int getStoreid() {
		return storeid;
	}

	public void setStoreid(int value) {
		if (this.storeid != value) {
			int oldValue = this.storeid;
			this.storeid = value;
			triggerAttributeChangeListener("storeid", oldValue, this.storeid);
		}
	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String value) {
		if (this.storeName != value) {
			String oldValue = this.storeName;
			this.storeName = value;
			triggerAttributeChangeListener("storeName", oldValue, this.storeName);
		}
	}

	public String getFocusTime() {
		return focusTime;
	}

	public void setFocusTime(String value) {
		if (this.focusTime != value) {
			String oldValue = this.focusTime;
			this.focusTime = value;
			triggerAttributeChangeListener("focusTime", oldValue, this.focusTime);
		}
	}
	
	@Override
	public boolean parserJson(String jsonString) {
		boolean ret = false;
		// Null or empty input returns false without touching any field, and malformed JSON prints
		// the stack trace and returns false.
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				ret = parserJson(jsonObject);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return ret;
	}

	@Override
	public boolean parserJson(JSONObject jsonObject) {
		boolean ret = false;
		if (null != jsonObject) {
			try {
				Iterator<?> it = jsonObject.keys();
				while (it.hasNext()) {
					String key = it.next().toString();
					// Keys holding JSON null are skipped, so those fields keep their defaults or
					// earlier values.
					if (jsonObject.isNull(key)) {
						continue;
					}
					Object value = jsonObject.get(key);
					if (null == value) {
						continue;
					}
					// Matching uses the trimmed lowercase key, so "storeName" or "FocusTime" match
					// "storename" and "focustime". If two spellings of one key appear, the one
					// iterated last wins.
					key = key.trim().toLowerCase();

					if (TextUtils.equals(key, "sid")) {
						// The id fields are parsed from the value's text, so 12 and "12" both give
						// 12. Anything that is not a whole number throws NumberFormatException out
						// of this method.
						sid = Integer.parseInt(value.toString());
					}
					
					if (TextUtils.equals(key, "headimgurl")) {
						headimgurl = value.toString();
					}

					if (TextUtils.equals(key, "nickname")) {
						nickname = value.toString();
					}
					
					if (TextUtils.equals(key, "storeid")) {
						storeid = Integer.parseInt(value.toString());
					}
					
					if (TextUtils.equals(key, "storename")) {
						storeName = value.toString();
					}
					
					if (TextUtils.equals(key, "focustime")) {
						focusTime = value.toString();
					}
				}
				ret = true;
			} catch (JSONException e) {
			}
		}
		return ret;
	}
}
