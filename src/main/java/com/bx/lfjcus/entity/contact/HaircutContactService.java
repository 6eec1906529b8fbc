/*
 * Parses a server response carrying a status, a message and a results array of stylist contacts,
 * turning each array element into a HaircutContactItem appended to the results list. Until a
 * status key is parsed, the object reports the failure code and message set in the constructor.
 * Parsing writes fields directly, so only setResults fires the change listener.
 */
package com.bx.lfjcus.entity.contact;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/***
 * 理发师类表
 * 
 */
public class HaircutContactService extends ServiceBaseEntity {

	private List<HaircutContactItem> results;
	
	public HaircutContactService(){
		super();
		// These failure defaults stay in place when the response omits status or message.
		status = "4100203";
		message = "获取失败";
		results = new ArrayList<HaircutContactItem>();
	}

	public List<HaircutContactItem> getResults() {
		return results;
	}

	public void setResults(List<HaircutContactItem> results) {
		if (this.results != results) {
			List<HaircutContactItem> item = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", item, this.results);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean parserResult = false;
		if(!TextUtils.isEmpty(jsonString)){
			JSONObject json;
			try {
				json = new JSONObject(jsonString);
				parserResult = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
		}
		return parserResult;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean parserResult = false;
		if (json != null) {
			try {
				Iterator it = json.keys();
				String tagItem = null;
				while (it.hasNext()) {
					tagItem = it.next().toString();
					if (!json.isNull(tagItem)) {
						Object valueItem = json.get(tagItem);
						if (valueItem != null) {
							tagItem = tagItem.trim().toLowerCase();
							if (TextUtils.equals(tagItem, "status")) {
								status = valueItem.toString();
							}
							if (TextUtils.equals(tagItem, "message")) {
								message = valueItem.toString();
							}
							// results is read only when it holds a JSONArray; an object or string
							// under that key is ignored. Items are appended, not replaced, so
							// parsing twice into one instance doubles the list.
							if (TextUtils.equals(tagItem, "results")&& valueItem instanceof JSONArray) {
								HaircutContactItem citem;
								JSONArray jas = (JSONArray) valueItem;
								int count = jas.length();
								JSONObject joi;
								for (int i = 0; i < count; i++) {
									// A non-object element throws JSONException, which ends the
									// parse with false while the items added before it remain;
									// each item's own parse result is not checked.
									joi = jas.getJSONObject(i);
									citem = new HaircutContactItem();
									citem.parserJson(joi);
									results.add(citem);
								}
							}
						}
					}
				}
				parserResult = true;
			} catch (JSONException e) {
			}
		}
		return parserResult;
	}
}
