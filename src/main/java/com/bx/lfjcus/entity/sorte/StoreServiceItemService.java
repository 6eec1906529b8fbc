/*
 * Holds the reply to a service-item request: status, message and a list of StoreServiceItem
 * entries. parserJson(String) parses the text and passes the object to parserJson(JSONObject).
 * That method reads status and message and creates one item per element of the results array,
 * letting each item parse its own object. Defaults set in the constructor remain for any key
 * missing from the reply.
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
 * 服务项目数据
 */
public class StoreServiceItemService extends ServiceBaseEntity {
	// 服务项目集合
	private List<StoreServiceItem> results;

	public StoreServiceItemService() {
		status = "4600815";
		message = "获取失败";
		// Parsing only appends to this list, so reusing one instance for two replies mixes their
		// items. setResults replaces the list and notifies listeners.
		results = new ArrayList<StoreServiceItem>();
	}

	public List<StoreServiceItem> getResults() {
		return results;
	}

	public void setResults(List<StoreServiceItem> value) {
		if (results != value) {
			List<StoreServiceItem> oldValue = results;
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

	@Override
	public boolean parserJson(JSONObject json) {
		boolean bRet = false;
		if (json != null) {
			try {
				Iterator<?> jsonDecoder = json.keys();
				while (jsonDecoder.hasNext()) {
					String key = jsonDecoder.next().toString();
					// Keys with JSON null values are skipped, so a null status leaves the default
					// in place.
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
					// Any results value that is not an array is skipped. The order of keys() is
					// not fixed, so status and message may or may not be updated before a bad
					// element makes getJSONObject throw. On that throw the method returns false
					// and keeps the items added so far.
					if (TextUtils.equals(key, "results") && (obj instanceof JSONArray)) {
						JSONArray jas = (JSONArray) obj;
						int ic = jas.length();
						for (int i = 0; i < ic; i++) {
							JSONObject joi = jas.getJSONObject(i);
							StoreServiceItem citem = new StoreServiceItem();
							citem.parserJson(joi);
							results.add(citem);
						}
					}
				}
				bRet = true;
			} catch (JSONException e) {
			}
		}
		return bRet;
	}
}
