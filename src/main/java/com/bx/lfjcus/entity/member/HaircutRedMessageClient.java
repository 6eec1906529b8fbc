/*
 * Builds the request with action code "1100202" and two integer ids, hid and mid, both defaulting
 * to -1. getHttpParams serialises the fields through getJsonString and getJson. It optionally
 * encodes the text with the BxDes singleton and sends it as the one parameter "bxjson". parserJson
 * reads action, hid and mid back from JSON.
 */
package com.bx.lfjcus.entity.member;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutRedMessageClient extends ClientBaseEntity{
	private int hid;
	private int mid;
			
	public HaircutRedMessageClient(){
		this.action = "1100202";
		// getJson writes the fields as they are, so -1 goes into the request for any id whose
		// setter was not called.
		this.hid=-1;
		this.mid=-1;
	}
	
	
	
	public int getHid() {
		return hid;
	}



	public void setHid(int hid) {
		if (this.hid != hid) {
			int item = this.hid;
			this.hid = hid;
			triggerAttributeChangeListener("hid", item, this.hid);
		}
	}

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



	/**
	 * 获取请求参数
	 */
	@Override
	public HttpParams getHttpParams() {
		HttpParams result = null;
		String item = getJsonString();
		if (TextUtils.isEmpty(item)) {
			result = null;
		} else {
			String desItem = null;
			try {
				// isEnable() chooses encoding at call time. When it is disabled the plain JSON
				// text is sent, and an exception leaves a null value under "bxjson".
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
			// Any exception is swallowed and gives "", which makes getHttpParams return null.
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
			result.put("hid", hid);
			result.put("mid", mid);
			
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
							// Key matching ignores case and surrounding spaces, so " MID " sets
							// mid. A non-numeric mid throws NumberFormatException, which the
							// JSONException catch does not cover.
							key = key.trim().toLowerCase();
							
							if (TextUtils.equals(key, "action")) {
								action = val.toString();
							}
							if (TextUtils.equals(key, "hid")) {
								hid = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "mid")) {
								mid = Integer.parseInt(val.toString());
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
