/*
 * Holds the response to the banner store list request: a status, a message and a list of
 * BannerStoreItem. The constructor presets a status code and a failure message, which remain if
 * the response lacks them. parserJson overwrites them and turns each object in a results array
 * into a BannerStoreItem through that class's parserJson.
 */
package com.bx.lfjcus.entity.banner;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BannerStoreService extends ServiceBaseEntity {
	public BannerStoreService() {
		status = "4600103";
		message = "获取失败";
		results = new ArrayList<BannerStoreItem>();
	}

	// 结果集合
	private List<BannerStoreItem> results;

	/**
	 * 结果集合 get
	 * 
	 * @return 结果集合
	 */
	public List<BannerStoreItem> getResults() {
		return results;
	}

	/**
	 * 结果集合 set
	 * 
	 * @param results
	 *            结果集合
	 */
	public void setResults(List<BannerStoreItem> results) {
		if (this.results != results) {
			List<BannerStoreItem> oldValue = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", oldValue, this.results);
		}
	}

	public boolean parserJson(String jsonString) {
		boolean result = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json = new JSONObject(jsonString);
				result = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	public boolean parserJson(JSONObject json) {
		boolean result = false;
		if (json != null) {
			try {
				Iterator<?> iterator = json.keys();
				while (iterator.hasNext()) {
					String key = iterator.next().toString();
					if (json.isNull(key)) {
						continue;
					}

					Object val = json.get(key);
					if (val == null) {
						continue;
					}

					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "status")) {
						status = val.toString();
					}
					if (TextUtils.equals(key, "message")) {
						message = val.toString();
					}
					// A results value that is not an array is ignored. New items are appended
					// without clearing, so a second parse adds to the first. An element that is
					// not an object throws JSONException, which keeps the items already added and
					// returns false.
					if (TextUtils.equals(key, "results")
							&& val instanceof JSONArray) {
						JSONArray jsonArray = (JSONArray) val;
						int count = jsonArray.length();

						for (int i = 0; i < count; i++) {
							JSONObject jsonObject = jsonArray.getJSONObject(i);
							BannerStoreItem item = new BannerStoreItem();

							// The item's own return value is ignored, so an item whose parse
							// returned false is still added with its defaults.
							item.parserJson(jsonObject);
							results.add(item);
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
