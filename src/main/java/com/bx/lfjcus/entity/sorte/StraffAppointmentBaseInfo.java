/*
 * Holds one staff member's profile (two names, two head image URLs, sex, rest time, job position,
 * city, staff id and message count) and fills it from a JSON object. Each setter fires
 * triggerAttributeChangeListener only when the value differs. parserJson assigns the fields
 * directly, so parsing never notifies listeners. The string overload of parserJson parses the text
 * and hands off to the JSONObject overload.
 */
package com.bx.lfjcus.entity.sorte;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class StraffAppointmentBaseInfo extends ServiceBaseEntity {

	/**
	 * String fields start as "" and int fields as 0, so any key missing from parsed JSON leaves
	 * these defaults in place.
	 */
	private String nickname = "";

	private String realname = "";

	private String headimgurl = "";

	private String headimgurlAbb = "";

	private int sex = 0;

	private int resttime = 0;

	private String jobposition = "";

	private String city = "";

	private int straffId = 0;

	private int msgNum = 0;

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		// Strings are compared by reference with !=, so an equal text held in a different String
		// object still counts as a change and fires the listener.
		if (this.nickname != nickname) {
			String oldValue = this.nickname;
			this.nickname = nickname;
			triggerAttributeChangeListener("nickname", oldValue, this.nickname);
		}
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		if (this.realname != realname) {
			String oldValue = this.realname;
			this.realname = realname;
			triggerAttributeChangeListener("realname", oldValue, this.realname);
		}
	}

	public String getHeadimgurl() {
		return headimgurl;
	}

	public void setHeadimgurl(String headimgurl) {
		if (this.headimgurl != headimgurl) {
			String oldValue = this.headimgurl;
			this.headimgurl = headimgurl;
			triggerAttributeChangeListener("headimgurl", oldValue,
					this.headimgurl);
		}
	}

	public String getHeadimgurlAbb() {
		return headimgurlAbb;
	}

	public void setHeadimgurlAbb(String headimgurlAbb) {
		if (this.headimgurlAbb != headimgurlAbb) {
			String oldValue = this.headimgurlAbb;
			this.headimgurlAbb = headimgurlAbb;
			triggerAttributeChangeListener("headimgurlAbb", oldValue,
					this.headimgurlAbb);
		}
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		if (this.sex != sex) {
			int oldValue = this.sex;
			this.sex = sex;
			triggerAttributeChangeListener("sex", oldValue, this.sex);
		}
	}

	public int getResttime() {
		return resttime;
	}

	public void setResttime(int resttime) {
		if (this.resttime != resttime) {
			int oldValue = this.resttime;
			this.resttime = resttime;
			triggerAttributeChangeListener("resttime", oldValue, this.resttime);
		}
	}

	public String getJobposition() {
		return jobposition;
	}

	public void setJobposition(String jobposition) {
		if (this.jobposition != jobposition) {
			String oldValue = this.jobposition;
			this.jobposition = jobposition;
			triggerAttributeChangeListener("jobposition", oldValue,
					this.jobposition);
		}
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		if (this.city != city) {
			String oldValue = this.city;
			this.city = city;
			triggerAttributeChangeListener("city", oldValue, this.city);
		}
	}

	public int getStraffId() {
		return straffId;
	}

	public void setStraffId(int straffId) {
		if (this.straffId != straffId) {
			int oldValue = this.straffId;
			this.straffId = straffId;
			triggerAttributeChangeListener("straffId", oldValue, this.straffId);
		}
	}

	public int getMsgNum() {
		return msgNum;
	}

	public void setMsgNum(int msgNum) {
		if (this.msgNum != msgNum) {
			int oldValue = this.msgNum;
			this.msgNum = msgNum;
			triggerAttributeChangeListener("msgNum", oldValue, this.msgNum);
		}
	}

	/**
	 * Returns false for null or empty text, and also for malformed JSON, after printing the trace;
	 * otherwise it returns the JSONObject overload's result.
	 */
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

	/**
	 * Each key is trimmed and lowercased before matching, so "StraffId" and " straffid " both set
	 * straffId. Keys whose value is JSON null are skipped and keep the previous value. Unknown
	 * keys are ignored.
	 */
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		if (json != null) {
			try {
				@SuppressWarnings("rawtypes")
				Iterator iterator = json.keys();
				while (iterator.hasNext()) {
					String key = iterator.next().toString();
					if (!json.isNull(key)) {
						// Fields matched before a failure keep their new values, because
						// assignment happens key by key with no rollback.
						Object val = json.get(key);
						if (val != null) {
							key = key.trim().toLowerCase();
							if (TextUtils.equals(key, "nickname")) {
								nickname = val.toString();
							}
							if (TextUtils.equals(key, "realname")) {
								realname = val.toString();
							}
							if (TextUtils.equals(key, "headimgurl")) {
								headimgurl = val.toString();
							}
							if (TextUtils.equals(key, "headimgurlabb")) {
								headimgurlAbb = val.toString();
							}
							if (TextUtils.equals(key, "sex")) {
								// The value goes through toString and Integer.parseInt, so 1 and
								// "1" both give 1. A text such as "1.5" throws
								// NumberFormatException, which is not caught here and reaches the
								// caller.
								sex = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "resttime")) {
								resttime = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "jobposition")) {
								jobposition = val.toString();
							}
							if (TextUtils.equals(key, "city")) {
								city = val.toString();
							}
							if (TextUtils.equals(key, "straffid")) {
								straffId = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "msgnum")) {
								msgNum = Integer.parseInt(val.toString());
							}
						}
					}
				}
				// Reached once all keys are read, even if none of them matched a field.
				result = true;
			} catch (JSONException e) {

			}
		}
		return result;
	}

}
