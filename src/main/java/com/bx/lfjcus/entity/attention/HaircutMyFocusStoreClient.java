/*
 * Builds the request for the list of stores a user follows: the user id, a page number and a fixed
 * action code. These are serialised to JSON and wrapped as HTTP parameters. getHttpParams calls
 * getJsonString, which serialises getJson. For that reason setUid and setPages must run before
 * getHttpParams for their values to be sent. parserJson reads the same three keys back into the
 * fields.
 */
package com.bx.lfjcus.entity.attention;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/* 我关注的门店 */
public class HaircutMyFocusStoreClient extends ClientBaseEntity{
	
	private int uid = -1; //用户id
	/**
	 * Starts at 1; getJson sends whatever value is currently set.
	 */
	private int pages = 1; //页码
	
	public HaircutMyFocusStoreClient() {
		// action is inherited from ClientBaseEntity and is written into every request JSON by
		// getJson.
		this.action = "1100205";
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		if(this.uid != uid) {
			int tmp = this.uid;
			this.uid = uid;
			triggerAttributeChangeListener("uid", tmp, this.uid);
		}
	}

	public int getPages() {
		return pages;
	}

	public void setPages(int pages) {
		if(this.pages != pages) {
			int tmp = this.pages;
			this.pages = pages;
			triggerAttributeChangeListener("pages", tmp, this.pages);
		}
	}
	
	@Override
	public HttpParams getHttpParams() {
		String jsonString = getJsonString();
		HttpParams params = null;
		if(TextUtils.isEmpty(jsonString)) {
			params = null;
		} else {
			String content = null;
			try {
				if(BxDes.getSingleton().isEnable()) {
					content = BxDes.getSingleton().encode(jsonString);
				} else {
					content = jsonString;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			params = new HttpParams();
			params.put("bxjson", content);
		}
		return params;
	}
	
	@Override
	public String getJsonString() {
		// Any exception, or a null from getJson, gives an empty string, which getHttpParams treats
		// as nothing to send.
		String req = "";
		try {
			JSONObject json = getJson();
			if(json == null) {
				req = "";
			} else {
				req = json.toString();
			}
		} catch (Exception e) {
		}
		return req;
	}
	
	@Override
	public JSONObject getJson() {
		// With uid 7 and pages 2 the result is {"action":"1100205","uid":7,"pages":2}; a
		// JSONException returns null.
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("action", this.action);
			json.put("uid", this.uid);
			json.put("pages", this.pages);
		} catch (JSONException e) {
			json = null;
			e.printStackTrace();
		}
		return json;
	}
	
	@Override
	public boolean parserJson(String jsonString) {
		boolean parser = false;
		if(!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json = new JSONObject(jsonString);
				parser = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return parser;
	}
	
	@Override
	public boolean parserJson(JSONObject json) {
		boolean parser = false;
		if(json != null) {
			try {
				Iterator<String> iterator = json.keys();
				String key = null;
				Object val = null;
				while(iterator.hasNext()) {
					key = iterator.next().toString();
					if(!json.isNull(key)) {
						val = json.get(key);
						if(val != null) {
							key = key.trim().toLowerCase();
							if(TextUtils.equals(key, "action")) {
								this.action = val.toString();
							}
							if(TextUtils.equals(key, "uid")) {
								this.uid = Integer.parseInt(val.toString());
							}
							if(TextUtils.equals(key, "pages")) {
								this.pages = Integer.parseInt(val.toString());
							}
						}
					}
				}
				parser = true;
			} catch (JSONException e) {
			}
		}
		return parser;
	}

}
