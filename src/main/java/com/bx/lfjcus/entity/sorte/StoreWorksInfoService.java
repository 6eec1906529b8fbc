/*
 * Parses a JSON reply into a status, a message and a list of StoreWorksInfo items. The string
 * overload builds a JSONObject and hands it to the object overload. That overload copies the keys
 * it knows and parses each element of "results" through StoreWorksInfo.parserJson. Until a reply
 * is parsed, the object holds the failure status and message set in the constructor.
 */
package com.bx.lfjcus.entity.sorte;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply with a store's works. status and message start at the failure defaults until a parsed response
 * overwrites them.
 */
public class StoreWorksInfoService extends ServiceBaseEntity {
	private List<StoreWorksInfo> results;

	public StoreWorksInfoService() {
		status = "4600814";
		message = "获取失败";
		results = new ArrayList<StoreWorksInfo>();
	}

	public List<StoreWorksInfo> getResults() {
		return results;
	}

	/**
	 * Fires the change listener only when a different list object is set; passing the same list
	 * again does nothing.
	 */
	public void setResults(List<StoreWorksInfo> value) {
		if (results != value) {
			List<StoreWorksInfo> oldValue = results;
			results = value;
			triggerAttributeChangeListener("results", oldValue, results);
		}
	}

	@Override
	public boolean parserJson(String str) {
		boolean bRet = false;
		// Null or empty input returns false and leaves the fields untouched; malformed JSON is
		// printed and also yields false.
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
					// Keys are trimmed and lowercased first, so " Status" and "RESULTS" match too;
					// keys whose value is JSON null are skipped and keep their current value.
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "status")) {
						status = obj.toString();
					}
					if (TextUtils.equals(key, "message")) {
						message = obj.toString();
					}
					if (TextUtils.equals(key, "results") && (obj instanceof JSONArray)) {
						JSONArray jas = (JSONArray) obj;
						for (int i = 0; i < jas.length(); i++) {
							StoreWorksInfo witem = new StoreWorksInfo();
							witem.parserJson(jas.getJSONObject(i));
							// Items are appended and the list is never cleared, so parsing two
							// replies into the same object yields both lists back to back.
							results.add(witem);
						}
					}
				}
				// Reached only if every key was handled; a non-object element in "results" throws
				// JSONException, which returns false and leaves the earlier items added.
				bRet = true;
			} catch (JSONException e) {
			}
		}
		return bRet;
	}
}
