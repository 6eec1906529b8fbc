/*
 * Builds the request with action code "1600201", an integer uid defaulting to -1 and an integer
 * flag defaulting to 0. getHttpParams turns the fields into JSON through getJsonString and
 * getJson. It optionally encodes that text with the BxDes singleton and sends it as the single
 * parameter "bxjson". The parserJson overloads read action, uid and flag back, and the string
 * overload delegates to the object one.
 */
package com.bx.lfjcus.entity.member;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberChangeHeadImageClient extends ClientBaseEntity {
	private int uid;
	private int flag;

	public MemberChangeHeadImageClient() {
		this.action = "1600201";
		this.uid = -1;
		this.flag = 0;
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		if (this.uid != uid) {
			int item = this.uid;
			this.uid = uid;
			triggerAttributeChangeListener("uid", item, this.uid);
		}
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		if (this.flag != flag) {
			int item = this.flag;
			this.flag = flag;
			triggerAttributeChangeListener("flag", item, this.flag);
		}
	}

	/**
	 * 获取请求参数
	 */
	@Override
	public HttpParams getHttpParams() {
		HttpParams result = null;
		String item = getJsonString();
		// Null params are returned only when getJsonString produced an empty string, which happens
		// when getJson failed or threw.
		if (TextUtils.isEmpty(item)) {
			result = null;
		} else {
			String desItem = null;
			try {
				if (BxDes.getSingleton().isEnable()) {
					desItem = BxDes.getSingleton().encode(item);
				} else {
					desItem = item;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			result = new HttpParams();
			result.put("bxjson", desItem);
		}
		return result;
	}

	/**
	 * 获取json字符串
	 */
	@Override
	public String getJsonString() {
		String result = "";
		try {
			JSONObject json = getJson();
			result = json == null ? "" : json.toString();
		} catch (Exception e) {
		}
		return result;
	}

	/**
	 * 获取json对象
	 */
	@Override
	public JSONObject getJson() {
		JSONObject result = null;
		try {
			result = new JSONObject();
			result.put("action", action);
			result.put("uid", uid);
			result.put("flag", flag);
		} catch (JSONException e) {
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	/**
	 * 解析json字符串，获取成员值
	 */
	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json = new JSONObject(jsonString);
				// Malformed text prints the stack trace and returns false. Null or empty text
				// returns false without any parsing.
				result = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * 解析json对象，获取成员值
	 */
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
							// Matching ignores case and spaces around keys, so "UID" sets uid.
							// Values are turned into strings before parseInt, so "5" and 5 both
							// give 5, while "5.0" throws NumberFormatException out of this method.
							key = key.trim().toLowerCase();

							if (TextUtils.equals(key, "action")) {
								action = val.toString();
							}
							if (TextUtils.equals(key, "uid")) {
								uid = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "flag")) {
								flag = Integer.parseInt(val.toString());
							}
						}
					}
				}
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}
}
