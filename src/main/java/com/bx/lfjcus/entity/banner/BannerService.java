/*
 * Holds the response to the banner list request: a status, a message and a list of BannerModel.
 * The constructor presets a status code and a failure message, which remain if the response lacks
 * those keys. parserJson replaces them and turns each element of a results array into a
 * BannerModel, parsed by that class's own parserJson.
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

/**
 * Banner列表
 * 
 */
public class BannerService extends ServiceBaseEntity {
	public BannerService() {
		status = "4600101";
		message = "获取失败";
		results = new ArrayList<BannerModel>();
	}

	// 结果集合
	private List<BannerModel> results;

	/**
	 * 结果集合 get
	 * 
	 * @return 结果集合
	 */
	public List<BannerModel> getResults() {
		return results;
	}

	/**
	 * 结果集合 set
	 * 
	 * @param results
	 *            结果集合
	 */
	public void setResults(List<BannerModel> results) {
		if (this.results != results) {
			List<BannerModel> oldValue = this.results;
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
					// A results value that is not an array is ignored. Items are appended to the
					// existing list without clearing it, so two parses into one object keep both
					// sets. An element that is not an object throws JSONException, which leaves
					// the earlier items added and returns false.
					if (TextUtils.equals(key, "results")
							&& val instanceof JSONArray) {
						JSONArray jsonArray = (JSONArray) val;
						int count = jsonArray.length();

						for (int i = 0; i < count; i++) {
							JSONObject jsonObject = jsonArray.getJSONObject(i);
							BannerModel item = new BannerModel();

							// The item's own result is not checked, so an item whose parse
							// returned false is still added.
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
