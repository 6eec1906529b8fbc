/*
 * Parses a list reply. status and message go into the inherited fields. Each object in the results
 * array becomes a HaircutMyFocusItem, which its own parserJson fills before it is appended to the
 * results list.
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

public class HaircutMyFocusService extends ServiceBaseEntity {

	private List<HaircutMyFocusItem> results;

	/**
	 * Status and message start empty and stay empty unless the reply carries them.
	 */
	public HaircutMyFocusService() {
		status = "";
		message = "";
		results = new ArrayList<HaircutMyFocusItem>();
	}

	public List<HaircutMyFocusItem> getResults() {
		return results;
	}

	public void setResults(List<HaircutMyFocusItem> value) {
		if (this.results != value) {
			List<HaircutMyFocusItem> oldValue = this.results;
			this.results = value;
			triggerAttributeChangeListener("results", oldValue, this.results);
		}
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

					if (TextUtils.equals(key, "status")) {
						status = value.toString();
					}

					if (TextUtils.equals(key, "message")) {
						message = value.toString();
					}

					// A results value that is not an array is ignored. Items are appended without
					// clearing the list, so parsing two replies into one instance joins them: 10
					// items and then 5 give 15.
					if (TextUtils.equals(key, "results")
							&& (value instanceof JSONArray)) {
						JSONArray jsonArray = (JSONArray) value;
						int jsonArrayLength = jsonArray.length();
						for (int i = 0; i < jsonArrayLength; i++) {
							// An element that is not an object throws JSONException, which ends
							// the whole parse with false but keeps the items added so far.
							JSONObject jsonItemObject = jsonArray
									.getJSONObject(i);
							HaircutMyFocusItem item = new HaircutMyFocusItem();
							item.parserJson(jsonItemObject);
							results.add(item);
						}
					}
				}
				ret = true;
			} catch (JSONException e) {
			}
		}
		return ret;
	}
}
