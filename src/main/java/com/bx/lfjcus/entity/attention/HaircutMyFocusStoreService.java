/*
 * Parses the response to the followed-stores request. The response holds a status, a message and a
 * results array whose elements each become a HaircutMyFocusStore. parserJson(String) turns text
 * into a JSONObject and defers to parserJson(JSONObject), which visits each key. Parsed stores are
 * appended to the existing results list.
 */
package com.bx.lfjcus.entity.attention;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HaircutMyFocusStoreService extends ServiceBaseEntity{
	
	/**
	 * Starts as an empty list, so getResults returns a list even before parsing unless setResults
	 * was given null.
	 */
	private List<HaircutMyFocusStore> results = new ArrayList<HaircutMyFocusStore>(); //结果集
	
	public HaircutMyFocusStoreService() {
		// Status and message start as failure defaults and are replaced only if the response
		// carries those keys with non-null values.
		this.status = "4100205";
		this.message = "获取失败";
	}
	
	public List<HaircutMyFocusStore> getResults() {
		return results;
	}
	public void setResults(List<HaircutMyFocusStore> results) {
		if(this.results != results) {
			List<HaircutMyFocusStore> tmp = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", tmp, this.results);
		}
	}
	
	@Override
	public boolean parserJson(String jsonString) {
		boolean parser = false;
		if(!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json = new JSONObject(jsonString);
				parser = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return parser;
	}
	
	@Override
	public boolean parserJson(JSONObject json) {
		boolean parser = false;
		if(json != null) {
			try {
				Iterator<String> iterator = json.keys();
				String key = null;
				Object val = null;
				while(iterator.hasNext()) {
					key = iterator.next().toString();
					if(!json.isNull(key)) {
						val = json.get(key);
						if(val != null) {
							key = key.trim().toLowerCase();
							if(TextUtils.equals(key, "status")) {
								this.status = val.toString();
							}
							if(TextUtils.equals(key, "message")) {
								this.message = val.toString();
							}
							if(TextUtils.equals(key, "results")) {
								// A results value that is not a JSON array is ignored, leaving the
								// list as it was.
								if(val instanceof JSONArray) {
									JSONArray jas = (JSONArray) val;
									int count = jas.length();
									JSONObject joi = null;
									HaircutMyFocusStore citem = null;
									for(int i = 0; i < count; i++) {
										// getJSONObject throws JSONException for an element that
										// is not an object. Parsing then ends with false, while
										// items added before it stay in the list.
										joi = jas.getJSONObject(i);
										citem = new HaircutMyFocusStore();
										citem.parserJson(joi);
										// Items are appended, never cleared first, so parsing a
										// second response into the same instance adds its stores
										// after the first response's.
										this.results.add(citem);
									}
								}
							}
						}
					}
				}
				parser = true;
			} catch (JSONException e) {
			}
		}
		return parser;
	}

}
