/*
 * Builds the request for one server action: getJson puts the action set in the constructor and uid
 * into a JSONObject, getJsonString serializes it, and getHttpParams stores that text, passed
 * through BxDes encoding when it is enabled, as the single "bxjson" parameter. parserJson reads
 * the same two keys back from JSON.
 */
package com.bx.lfjcus.entity.mydesige;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AboutMyItemClient extends ClientBaseEntity {
	private int uid;
	public AboutMyItemClient() {
		super();
		action = "1100301";
		// -1 is the uid that is sent if setUid is never called.
		uid = -1;
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		if (this.uid != uid) {
			int tempValue = this.uid;
			this.uid = uid;
			triggerAttributeChangeListener("uid", tempValue, this.uid);
		}
	}
	
	public HttpParams getHttpParams() {
		String json = getJsonString();
		// getJsonString gives "" only when getJson returned null, so a null result here means the
		// JSON could not be built.
		if (TextUtils.isEmpty(json)) {
			return null;
		}

		String bxjson = null;
		try {
			// If encoding throws, the stack trace is printed and "bxjson" is put with a null
			// value.
			if (BxDes.getSingleton().isEnable()) {
				bxjson = BxDes.getSingleton().encode(json);
			} else {
				bxjson = json;
			}
		} catch (Exception e) {

			e.printStackTrace();
		}
		HttpParams params = new HttpParams();
		params.put("bxjson", bxjson);
		return params;
	}
	
	public String getJsonString() {
		String jsonValue = "";
		try {
			JSONObject jobj = getJson();
			jsonValue = jobj == null ? "" : jobj.toString();
		} catch (Exception e) {

		}

		return jsonValue;
	}

	public JSONObject getJson() {
		JSONObject jobj = null;
		try {
			jobj = new JSONObject();
			jobj.put("action", action);
			jobj.put("uid", uid);
		} catch (JSONException e) {
			e.printStackTrace();
			jobj = null;
		}

		return jobj;
	}

	@Override
	public boolean parserJson(String json) {
		boolean ret = false;
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject jobj = new JSONObject(json);
				ret = parserJson(jobj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return ret;
	}

	@Override
	public boolean parserJson(JSONObject jobj) {
		boolean ret = false;
		if (jobj == null) {
			return false;
		}

		try {
			Iterator<String> iters = jobj.keys();
			while (iters.hasNext()) {
				String key = iters.next().toString();
				if (jobj.isNull(key)) {
					continue;
				}

				Object objValue = jobj.get(key);
				if (null == objValue) {
					continue;
				}

				key = key.trim();
				key = key.toLowerCase();

				if (TextUtils.equals(key, "action")) {
					action = objValue.toString();
				}
				
				if (TextUtils.equals(key, "uid")) {
					// The value is parsed from its string form, so both the number 5 and the
					// string "5" set uid to 5.
					uid = Integer.parseInt(objValue.toString());
				}
			}
			ret = true;
		} catch (JSONException e) {

		}

		return ret;
	}
}
