/*
 * Parses a response with status and message strings plus a results array whose elements each
 * become a HaircutMessage. The constructor presets status and message so they survive when the
 * response omits them. It also starts an empty list that parsing appends to.
 */
package com.bx.lfjcus.entity.member;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HaircutMessageService extends ServiceBaseEntity {
	private List<HaircutMessage> results;

	public HaircutMessageService() {
		super();
		status="4100201";
		message="获取失败";
		results=new ArrayList<HaircutMessage>();
	}

	public List<HaircutMessage> getResults() {
		return results;
	}

	public void setResults(List<HaircutMessage> results) {
		// This replaces the list reference. Later parses append into whichever list is held at
		// that time.
		if (this.results != results) {
			List<HaircutMessage> item = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", item, this.results);
		}
	}

	/**
	 * 解析json字符串，获取成员值
	 */
	@Override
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

	/**
	 * 解析json对象，获取成员值
	 */
	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		if (json != null) {
			try {
				@SuppressWarnings("unchecked")
				Iterator<String> iterator = json.keys();
				while (iterator.hasNext()) {
					String key = iterator.next().toString();
					if (!json.isNull(key)) {
						Object val = json.get(key);
						if (val != null) {
							key = key.trim().toLowerCase();
							
							if (TextUtils.equals(key, "status")) {
								status = val.toString();
							}
							if (TextUtils.equals(key, "message")) {
								message = val.toString();
							}
							if (TextUtils.equals(key, "results")) {
								// A results value that is not an array is ignored. Each element
								// must be an object, or getJSONObject throws and the parse returns
								// false, keeping the items added before it.
								if (val instanceof JSONArray) {
									JSONArray jas = (JSONArray) val;
									int count = jas.length();
									for (int i = 0; i < count; i++) {
										JSONObject joi = jas.getJSONObject(i);
										HaircutMessage citem = new HaircutMessage();
										// The child's own parse result is ignored, so an element
										// that fails part-way is still added.
										citem.parserJson(joi);
										// Items are appended, not replaced. Parsing two responses
										// with 10 entries each leaves 20 in results.
										results.add(citem);
									}
								}
							}
							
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
