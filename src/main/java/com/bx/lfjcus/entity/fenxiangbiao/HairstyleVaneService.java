/*
 * Turns the JSON reply of the works list request into a status, a message and a list of
 * HairstyleVaneWorksItem objects. The string overload checks and parses the text, then hands the
 * object to the JSONObject overload. That overload walks every key, matches each one regardless of
 * case or surrounding spaces, and gives each element of the results array to a new item.
 */
package com.bx.lfjcus.entity.fenxiangbiao;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response to the hairstyle vane request: one page of works, never null.
 */
public class HairstyleVaneService extends ServiceBaseEntity {
	private List<HairstyleVaneWorksItem> results = new ArrayList<HairstyleVaneWorksItem>();

	 /**
	  * The preset status and message stay in place whenever the reply lacks those keys or holds
	  * null for them.
	  */
	 public HairstyleVaneService() {
		status = "4600601";
		message = "获取失败";
	 }
	public List<HairstyleVaneWorksItem> getResults() {
		return results;
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean parsed = false;
		// TextUtils.isEmpty is true for both null and "", so either returns false without touching
		// any field.
		if( !TextUtils.isEmpty (jsonString) ) {
			try {
				JSONObject jo = new JSONObject(jsonString);
				parsed = parserJson(jo);
			} catch( JSONException e) {
				e.printStackTrace();
			}
		}
		return parsed;
	}
	
	@Override
	public boolean parserJson(JSONObject json) {
		boolean parsed = false;
		if (json != null) {
			try {
				Iterator<?> iterator = json.keys();
				while (iterator.hasNext()) {
					String str = iterator.next().toString();
					if (!(json.isNull(str))) {
						 Object val = json.get(str);
                         if (val != null) {
                              str = str.trim().toLowerCase();
                              if (TextUtils.equals(str, "status")) {
                                this.status = val.toString();
                             }
                              if (TextUtils.equals(str, "message")) {
                                this.message = val.toString();
                             }
                              // Only an array is taken, so a results key holding anything else is
                              // skipped and the list keeps its earlier content. Elements are
                              // appended in array order to the existing list. A non-object element
                              // makes getJSONObject throw, which ends the parse with false while
                              // items added before it stay in the list.
                              if ((TextUtils.equals(str, "results")) && (val instanceof JSONArray)) {
                                JSONArray jas = (JSONArray) val;
                                for (int i = 0; i < jas.length(); i++) {
                                    HairstyleVaneWorksItem citem = new HairstyleVaneWorksItem();
                                    citem.parserJson(jas.getJSONObject(i));
                                    this.results.add(citem);
                                }
                             }
                    	}
                    }
                }
				parsed = true;
			} catch (JSONException e) {
			}
		}
		return parsed;
	}	
}
