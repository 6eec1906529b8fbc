/*
 * Wraps the store-detail reply. parserJson copies "status" and "message", and has the
 * StoreViewInfo created in the constructor parse the "results" object in place.
 */
package com.bx.lfjcus.entity.sorte;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply with one store's details. status and message start at the failure defaults until a parsed response
 * overwrites them.
 */
public class StoreViewInfoService extends ServiceBaseEntity {
	private StoreViewInfo results;

	public StoreViewInfoService() {
		status = "4600803";
		message = "获取失败";
		results = new StoreViewInfo();
	}

	public StoreViewInfo getResults() {
		return results;
	}

	/**
	 * Swapping results changes which object later parserJson calls fill. Passing null makes a
	 * reply containing "results" throw NullPointerException during parsing.
	 */
	public void setResults(StoreViewInfo value) {
		if (results != value) {
			StoreViewInfo oldValue = results;
			results = value;
			triggerAttributeChangeListener("results", oldValue, results);
		}
	}

	@Override
	public boolean parserJson(String str) {
		boolean bRet = false;
		if (!TextUtils.isEmpty(str)) {
			try {
				JSONObject json = new JSONObject(str);
				bRet = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return bRet;
	}

	/**
	 * Keys are trimmed and lowercased, and a "results" value that is not an object is ignored,
	 * leaving results as it was. The result is true even when the reply had none of the three
	 * keys; status and message then keep the failure defaults.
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
					if (TextUtils.equals(key, "status")) {
						status = obj.toString();
					}
					if (TextUtils.equals(key, "message")) {
						message = obj.toString();
					}
					if (TextUtils.equals(key, "results") && (obj instanceof JSONObject)) {
						results.parserJson((JSONObject) obj);
					}
				}
				bRet = true;
			} catch (JSONException e) {
			}
		}
		return bRet;
	}
}
