/*
 * Sends and reads back the request for action "1600410", which asks for one page of the user's own
 * demands. Callers set uid, page, designType and userflag through setters that report each real
 * change to the base class listener hook. getJson packs those fields with the action,
 * getJsonString turns the object into text, and getHttpParams sends that text as the single
 * parameter bxjson. The two parserJson methods do the reverse and load the same fields from JSON.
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
 * Request for action "1600410": one page of the user's own demands (designType 1 open, 2 ended, 0 all).
 */
public class MyDesignClient extends ClientBaseEntity {
	private int uid;
	private int pages;
	private int designType;
	private int userflag;

	/**
	 * Defaults are no user (-1), the first page, designType 0 and userflag 0. The action is fixed
	 * here and goes out with every request.
	 */
	public MyDesignClient() {
		super();
		action = "1600410";
		uid = -1;
		pages = 1;
		designType = 0;
		userflag = 0;
	}

	/**
	 * Only a real change reaches triggerAttributeChangeListener, with the old value before the new
	 * one. Setting the same uid twice fires nothing, and each setter below follows the same rule.
	 */
	public void setUid(int uid) {
		if (this.uid != uid) {
			int tempValue = this.uid;
			this.uid = uid;
			triggerAttributeChangeListener("uid", tempValue, this.uid);
		}
	}

	public void setPages(int pages) {
		if (this.pages != pages) {
			int tempValue = this.pages;
			this.pages = pages;
			triggerAttributeChangeListener("pages", tempValue, this.pages);
		}
	}

	public void setDesignType(int designType) {
		if (this.designType != designType) {
			int tempValue = this.designType;
			this.designType = designType;
			triggerAttributeChangeListener("designType", tempValue, this.designType);
		}
	}

	public void setUserflag(int userflag) {
		if (this.userflag != userflag) {
			int tempValue = this.userflag;
			this.userflag = userflag;
			triggerAttributeChangeListener("userflag", tempValue, this.userflag);
		}
	}

	/**
	 * Returns null when getJsonString gives an empty string, which happens when getJson fails.
	 * Otherwise the body goes out under bxjson: encoded by BxDes when it is enabled, plain text
	 * when it is not.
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
	 * Any failure here becomes an empty string, which getHttpParams treats as nothing to send.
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
	 * Keys are written in camel case, so designType goes out as "designType"; parserJson
	 * lowercases keys before matching, so this output parses back into the same fields.
	 */
	public JSONObject getJson() {
		JSONObject jobj = null;
		try {
			jobj = new JSONObject();
			jobj.put("action", action);
			jobj.put("uid", uid);
			jobj.put("pages", pages);
			jobj.put("designType", designType);
			jobj.put("userflag", userflag);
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
					uid = Integer.parseInt(objValue.toString());
				}
				if (TextUtils.equals(key, "pages")) {
					pages = Integer.parseInt(objValue.toString());
				}
				if (TextUtils.equals(key, "designtype")) {
					designType = Integer.parseInt(objValue.toString());
				}
				if (TextUtils.equals(key, "userflag")) {
					userflag = Integer.parseInt(objValue.toString());
				}
			}
			ret = true;
		} catch (JSONException e) {

		}

		return ret;
	}
}
