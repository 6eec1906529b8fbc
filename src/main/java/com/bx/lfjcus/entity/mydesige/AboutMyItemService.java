/*
 * Holds a server reply made of status, message and a list of AboutMyItem results.
 * parserJson(String) turns the text into a JSONObject, and parserJson(JSONObject) copies "status"
 * and "message" and parses each element of a "results" array into a new AboutMyItem, which in turn
 * parses its own sub-items.
 */
package com.bx.lfjcus.entity.mydesige;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AboutMyItemService extends ServiceBaseEntity {
	private List<AboutMyItem> results;

	public AboutMyItemService() {
		super();
		// These defaults, with the message "fetch failed", remain when the reply is empty, cannot
		// be parsed or lacks the keys.
		status = "4100301";
		message = "获取失败";
		results = new ArrayList<AboutMyItem>();
	}

	public List<AboutMyItem> getResults() {
		return results;
	}

	public void setResults(List<AboutMyItem> results) {
		if (this.results != results) {
			List<AboutMyItem> tempValue = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", tempValue, this.results);
		}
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

				if (TextUtils.equals(key, "status")) {
					status = objValue.toString();
				}

				if (TextUtils.equals(key, "message")) {
					message = objValue.toString();
				}

				if (TextUtils.equals(key, "results")
						&& objValue instanceof JSONArray) {
					JSONArray jas = (JSONArray) objValue;
					int length = jas.length();
					// Results are appended to the existing list, so a second parse keeps the
					// earlier items; a "results" value that is not an array is ignored.
					for (int i = 0; i < length; ++i) {
						JSONObject joi = jas.getJSONObject(i);
						AboutMyItem citem = new AboutMyItem();
						citem.parserJson(joi);
						results.add(citem);
					}
				}
			}
			ret = true;
		} catch (JSONException e) {

		}

		return ret;
	}
}
