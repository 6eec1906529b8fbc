/*
 * Builds a paging request keyed by a user id. setUid and setPages fill the fields, getJson writes
 * them with the fixed action into a JSON object, and getJsonString renders it as text.
 * getHttpParams places that text under the bxjson parameter, encoded by BxDes when BxDes reports
 * it is enabled. parserJson reads the same keys back, so getJson output can restore an instance.
 */
package com.bx.lfjcus.entity.sorte;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutMyFocusStoreClient extends
		ClientBaseEntity {
	private int uid;

	private int pages;

	public HaircutMyFocusStoreClient() {
		super();
		// getJson writes this action code into every request, and parserJson overwrites it when
		// the parsed JSON carries an action key.
		action = "1100205";
		// uid stays -1 until setUid is called, and getJson sends it unchanged. pages starts at 1,
		// so the first request asks for page 1.
		uid = -1;
		pages = 1;
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int value) {
		if (this.uid != value) {
			int oldValue = this.uid;
			this.uid = value;
			triggerAttributeChangeListener("uid", oldValue, this.uid);
		}
	}

	public int getPages() {
		return pages;
	}

	public void setPages(int value) {
		if (this.pages != value) {
			int oldValue = this.pages;
			this.pages = value;
			triggerAttributeChangeListener("pages", oldValue, this.pages);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		HttpParams params = null;
		String jsonStr = getJsonString();
		if (TextUtils.isEmpty(jsonStr)) {
			// An empty JSON string, which getJsonString returns when getJson gives null, makes
			// this method return null instead of empty params.
			return params;
		}
		String result = null;
		try {
			if (BxDes.getSingleton().isEnable()) {
				result = BxDes.getSingleton().encode(jsonStr);
			} else {
				result = jsonStr;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		params = new HttpParams();
		params.put("bxjson", result);
		return params;
	}

	@Override
	public String getJsonString() {
		String result = "";
		JSONObject jsonObject = null;
		try {
			jsonObject = getJson();

			if (null != jsonObject) {
				result = jsonObject.toString();
			} else {
				// Empty text here is what makes getHttpParams return null.
				result = "";
			}
		} catch (Exception e) {
		}

		return result;
	}

	@Override
	public JSONObject getJson() {
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject();
			jsonObject.put("action", action);
			jsonObject.put("uid", uid);
			jsonObject.put("pages", pages);
		} catch (JSONException e) {
			e.printStackTrace();
			jsonObject = null;
		}
		return jsonObject;
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean ret = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				ret = parserJson(jsonObject);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return ret;
	}

	@Override
	public boolean parserJson(JSONObject jsonObject) {
		boolean ret = false;
		if (null != jsonObject) {
			try {
				Iterator<?> it = jsonObject.keys();
				while (it.hasNext()) {
					String key = it.next().toString();
					if (jsonObject.isNull(key)) {
						continue;
					}
					Object value = jsonObject.get(key);
					if (null == value) {
						continue;
					}
					key = key.trim().toLowerCase();

					if (TextUtils.equals(key, "action")) {
						action = value.toString();
					}

					if (TextUtils.equals(key, "uid")) {
						// uid and pages are parsed from text, so 2 and "2" both give 2.
						// Non-numeric text throws NumberFormatException, which passes this
						// JSONException catch.
						uid = Integer.parseInt(value.toString());
					}

					if (TextUtils.equals(key, "pages")) {
						pages = Integer.parseInt(value.toString());
					}
				}
				ret = true;
			} catch (JSONException e) {
			}
		}
		return ret;
	}

}
