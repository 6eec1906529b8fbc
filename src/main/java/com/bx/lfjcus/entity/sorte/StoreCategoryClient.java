/*
 * Builds the store category request. The constructor fixes action to "1600901" with userflag 0 and
 * userId -1, and getJson puts those three values into a JSON object. getJsonString turns that
 * object into text, and getHttpParams passes the text through BxDes when it is enabled. parserJson
 * reads the same keys back, matching them without regard to case.
 */
package com.bx.lfjcus.entity.sorte;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request for the store categories. getHttpParams sends the output of getJson as the single
 * bxjson form field.
 */
public class StoreCategoryClient extends ClientBaseEntity {
	private int userflag;
	// 用户ID
	private int userId;

	public StoreCategoryClient() {
		action = "1600901";
		userflag = 0;
		userId = -1;
	}

	public int getUserflag() {
		return userflag;
	}

	/**
	 * The listener fires only when the value changes, so setting userflag to its current value
	 * does nothing.
	 */
	public void setUserflag(int value) {
		if (userflag != value) {
			int oldValue = userflag;
			userflag = value;
			triggerAttributeChangeListener("userflag", oldValue, userflag);
		}
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int value) {
		if (userId != value) {
			int oldValue = userId;
			userId = value;
			triggerAttributeChangeListener("userId", oldValue, userId);
		}
	}

	/**
	 * Returns null when getJsonString yields "", so callers get no params rather than an empty
	 * field. If encode throws, the trace is printed and des stays null, but the bxjson field is
	 * still put, holding null.
	 */
	@Override
	public HttpParams getHttpParams() {
		String joson = getJsonString();
		if (TextUtils.isEmpty(joson)) {
			return null;
		}
		String des = null;
		try {
			if (BxDes.getSingleton().isEnable()) {
				des = BxDes.getSingleton().encode(joson);
			} else {
				des = joson;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		HttpParams params = new HttpParams();
		params.put("bxjson", des);
		return params;
	}

	/**
	 * Turns both a null JSON object and any exception into "", which is the value getHttpParams
	 * checks for.
	 */
	@Override
	public String getJsonString() {
		String str = "";
		try {
			JSONObject json = getJson();
			if (json == null) {
				str = "";
			} else {
				str = json.toString();
			}
		} catch (Exception e) {
			str = "";
		}
		return str;
	}

	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("action", action);
			json.put("userflag", userflag);
			json.put("userId", userId);
		} catch (JSONException e) {
			json = null;
			e.printStackTrace();
		}
		return json;
	}

	@Override
	public boolean parserJson(String json) {
		boolean bRet = false;
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject mJsonObject = new JSONObject(json);
				bRet = parserJson(mJsonObject);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return bRet;
	}

	/**
	 * Keys are trimmed and lowercased before matching, so the "userId" that getJson writes parses
	 * back through "userid". Keys with JSON null values and unmatched keys leave the fields as
	 * they were. A non-numeric userflag throws NumberFormatException, which the JSONException
	 * catch does not take.
	 */
	@Override
	public boolean parserJson(JSONObject json) {
		boolean bRet = false;
		if (json != null) {
			try {
				Iterator<?> jsonDecoder = json.keys();
				while (jsonDecoder.hasNext()) {
					String key = jsonDecoder.next().toString();
					if (json.isNull(key)) {
						continue;
					}
					Object obj = json.get(key);
					if (obj == null) {
						continue;
					}
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "action")) {
						action = obj.toString();
					}
					if (TextUtils.equals(key, "userflag")) {
						userflag = Integer.parseInt(obj.toString());
					}
					if (TextUtils.equals(key, "userid")) {
						userId = Integer.parseInt(obj.toString());
					}
				}
				bRet = true;
			} catch (JSONException e) {
			}
		}
		return bRet;
	}
}
