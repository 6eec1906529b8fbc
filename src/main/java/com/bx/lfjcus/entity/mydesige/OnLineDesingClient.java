/*
 * Sends the request for action "1600701", which asks for one page of published demands for a given
 * user and userflag. Setters report each real change to the base class listener hook. getJson
 * packs the three fields with the action, getJsonString turns them into text, and getHttpParams
 * sends that text as the parameter bxjson. parserJson reads the fields back from JSON.
 */
package com.bx.lfjcus.entity.mydesige;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request for action "1600701": one page of the published design demands.
 */
public class OnLineDesingClient extends ClientBaseEntity {
	private int userflag;
	private int userId;
	private int pages;

	/**
	 * The defaults are userflag 0, no user (-1) and the first page.
	 */
	public OnLineDesingClient() {
		super();
		action = "1600701";
		userflag = 0;
		userId = -1;
		pages = 1;
	}

	public void setUserflag(int userflag) {
		if (this.userflag != userflag) {
			int tempValue = this.userflag;
			this.userflag = userflag;
			triggerAttributeChangeListener("userflag", tempValue, this.userflag);
		}
	}

	/**
	 * Only a changed value notifies triggerAttributeChangeListener, old value first and new value
	 * second. The same call twice is silent.
	 */
	public void setUserId(int userId) {
		if (this.userId != userId) {
			int tempValue = this.userId;
			this.userId = userId;
			triggerAttributeChangeListener("userId", tempValue, this.userId);
		}
	}

	public void setPages(int pages) {
		if (this.pages != pages) {
			int tempValue = this.pages;
			this.pages = pages;
			triggerAttributeChangeListener("pages", tempValue, this.pages);
		}
	}

	/**
	 * Returns null when there is no JSON text. Otherwise the text is encoded by BxDes if it is
	 * enabled, or sent as is, under bxjson.
	 */
	public HttpParams getHttpParams() {
		String json = getJsonString();
		if (TextUtils.isEmpty(json)) {
			return null;
		}

		String bxjson = null;
		try {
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

	/**
	 * Failures give an empty string, which makes getHttpParams return null.
	 */
	public String getJsonString() {
		String jsonValue = "";
		try {
			JSONObject jobj = getJson();
			jsonValue = jobj == null ? "" : jobj.toString();
		} catch (Exception e) {

		}

		return jsonValue;
	}

	/**
	 * Writes "userId" in camel case. parserJson matches "userid" after lowercasing, so the two
	 * stay compatible.
	 */
	public JSONObject getJson() {
		JSONObject jobj = null;
		try {
			jobj = new JSONObject();
			jobj.put("action", action);
			jobj.put("userflag", userflag);
			jobj.put("userId", userId);
			jobj.put("pages", pages);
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
				if (TextUtils.equals(key, "userflag")) {
					userflag = Integer.parseInt(objValue.toString());
				}
				if (TextUtils.equals(key, "userid")) {
					userId = Integer.parseInt(objValue.toString());
				}
				if (TextUtils.equals(key, "pages")) {
					pages = Integer.parseInt(objValue.toString());
				}
			}
			ret = true;
		} catch (JSONException e) {

		}

		return ret;
	}
}
