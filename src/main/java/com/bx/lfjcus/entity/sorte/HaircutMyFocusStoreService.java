/*
 * Parses a reply that lists stores. status and message fill the inherited fields, which begin at a
 * preset code and failure message. Each object in the results array becomes a HaircutMyFocusStore
 * that is appended to the results list.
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
 * 用户所关注的商家列表
 * 
 */
public class HaircutMyFocusStoreService extends ServiceBaseEntity {

	private List<HaircutMyFocusStore> results;

	public HaircutMyFocusStoreService() {
		// These preset values remain when the reply lacks status or message.
		status = "4100205";
		message = "获取失败";
		results = new ArrayList<HaircutMyFocusStore>();
	}

	public List<HaircutMyFocusStore> getResults() {
		return results;
	}

	public void setResults(List<HaircutMyFocusStore> value) {
		if (this.results != value) {
			List<HaircutMyFocusStore> oldValue = this.results;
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

					// Anything under results that is not an array is skipped. Entries are appended
					// to the current list and never replace it, so a second parse adds to the
					// first: 8 stores and then 4 give 12.
					if (TextUtils.equals(key, "results")
							&& (value instanceof JSONArray)) {
						JSONArray jsonArray = (JSONArray) value;
						int jsonArrayLength = jsonArray.length();
						for (int i = 0; i < jsonArrayLength; i++) {
							// An element that is not an object throws JSONException, ending the
							// parse with false while keeping the stores already added.
							JSONObject jsonItemObject = jsonArray
									.getJSONObject(i);
							HaircutMyFocusStore item = new HaircutMyFocusStore();
							// The item's own boolean result is not checked, so a store whose parse
							// stops partway is still added with whatever fields it filled.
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
