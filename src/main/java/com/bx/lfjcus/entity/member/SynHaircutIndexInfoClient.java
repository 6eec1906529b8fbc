/*
 * Builds the request for a fixed action code carrying one uid. getHttpParams calls getJsonString,
 * which calls getJson to build {"action", "uid"}. The resulting text is encoded by the BxDes
 * singleton when it is enabled and is sent under the single form key "bxjson". parserJson reads
 * the same two keys back, so an instance can be rebuilt from its own JSON.
 */
package com.bx.lfjcus.entity.member;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SynHaircutIndexInfoClient extends ClientBaseEntity {
	private int uid;

	public SynHaircutIndexInfoClient() {
		this.action = "1100106";
		// If setUid is never called, -1 is what gets serialized.
		this.uid = -1;
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		if (this.uid != uid) {
		    int _old_val = this.uid;
			this.uid = uid;
			this.triggerAttributeChangeListener("uid", _old_val, this.uid);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		String json = this.getJsonString();
		// getJsonString gives an empty string when getJson yields null, and then no parameters are
		// produced at all.
		if (TextUtils.isEmpty(json))
		    return null;
		
		String json_des = null;
		try {
			// The singleton's flag is checked on each call. If encode throws, the exception is
			// printed, json_des stays null, and that null is what gets put under "bxjson".
			if (BxDes.getSingleton().isEnable())
				json_des = BxDes.getSingleton().encode(json);
			else
				json_des = json;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		HttpParams result = new HttpParams();
		
		result.put("bxjson", json_des);
		
		return result;
	}

	@Override
	public String getJsonString() {
		String result = "";
		try {
			JSONObject json = this.getJson();
			// Any exception during serialization is swallowed, so the empty-string result is
			// returned instead.
			result = null == json ? "" : json.toString();
		} catch (Exception e) {

		}
		return result;
	}

	@Override
	public JSONObject getJson() {
		JSONObject result = null;
		try {
			result = new JSONObject();

			result.put("action", this.action);
			result.put("uid", this.uid);
		} catch (JSONException e) {
			e.printStackTrace();
			// Returning null tells getJsonString that the build failed.
			result = null;
		}
		return result;
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json = new JSONObject(jsonString);
				result = this.parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		if (null != json) {
			try {
				Iterator<?> keys = json.keys();
				while (keys.hasNext()) {
					String key = keys.next().toString();
					if (!json.isNull(key)) {
						Object val = json.get(key);
						if (null != val) {
							key = key.trim().toLowerCase();
							if (TextUtils.equals(key, "action"))
								action = val.toString();
							if (TextUtils.equals(key, "uid"))
								uid = Integer.parseInt(val.toString());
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
