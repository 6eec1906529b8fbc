/*
 * Builds the request sent with action code "1100201", carrying an integer hid (default -1) and a
 * page number (default 1). getHttpParams calls getJsonString, which calls getJson, so each request
 * body reflects the field values at call time. The text is optionally encoded through the BxDes
 * singleton and placed under the single parameter "bxjson". The parserJson pair reads the same
 * three keys back into the fields.
 */
package com.bx.lfjcus.entity.member;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutMessageClient extends ClientBaseEntity{

	private int hid;
	private int pages;
			
	public HaircutMessageClient(){
		// action is inherited state, and getJson writes it into every JSON object it builds.
		this.action = "1100201";
		this.hid=-1;
		this.pages=1;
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

	public int getPages() {
		return pages;
	}



	public void setPages(int pages) {
		if (this.pages != pages) {
			int item = this.pages;
			this.pages = pages;
			triggerAttributeChangeListener("pages", item, this.pages);
		}
	}



	/**
	 * 获取请求参数
	 */
	@Override
	public HttpParams getHttpParams() {
		HttpParams result = null;
		String item = getJsonString();
		// An empty JSON string yields null params instead of an empty "bxjson" entry.
		if (TextUtils.isEmpty(item)) {
			result = null;
		} else {
			String desItem = null;
			try {
				// If isEnable or encode throws, the stack trace is printed and desItem stays null,
				// and that null is still put under "bxjson".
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
			// getJson returns null only after catching a JSONException. That case maps to "",
			// which getHttpParams then turns into null params.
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
			result.put("pages", pages);
			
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
							key = key.trim().toLowerCase();
							
							if (TextUtils.equals(key, "action")) {
								action = val.toString();
							}
							if (TextUtils.equals(key, "hid")) {
								// hid and pages can arrive as a JSON string or number, because
								// both go through toString and parseInt, so "3" and 3 both give 3.
								hid = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "pages")) {
								pages = Integer.parseInt(val.toString());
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
