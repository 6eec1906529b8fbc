/*
 * Holds the reply to the store lookup: a status, a message and a list of stores. parserJson copies
 * status and message as text. It turns each element of the "results" array into a
 * HarcutHairdressingStore through that class's own parserJson and appends it to the list.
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

public class HarcutHairdressingStoreService extends ServiceBaseEntity {
	private List<HarcutHairdressingStore> results = new ArrayList<HarcutHairdressingStore>();

	 public HarcutHairdressingStoreService() {
		// These preset values stay in place unless the reply carries its own non-null "status" and
		// "message" keys.
		status = "4100501";
		message = "获取失败";
	 }
	public List<HarcutHairdressingStore> getResults() {
		return results;
	}
	public void setResults (List<HarcutHairdressingStore> results) {
         if( this.results != results) {
            List<HarcutHairdressingStore> oldValue = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", oldValue, this.results);
         }
    }

	@Override
	public boolean parserJson(String jsonString) {
		boolean parsed = false;
		if (!(TextUtils.isEmpty(jsonString))) {
			try {
				JSONObject jo = new JSONObject(jsonString);
				parsed = parserJson(jo);
			} catch (JSONException e) {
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
                            // A "results" value that is not an array is ignored. Stores are
                            // appended to the existing list, which is never cleared, so parsing
                            // two replies into one object keeps both sets.
                            if ((TextUtils.equals(str, "results")) && (val instanceof JSONArray)) {
                            	JSONArray jas = (JSONArray)val;
                            	int len = jas.length();
                            	for (int i = 0; i < len; i++) {
                            		// An element that is not a JSON object throws JSONException,
                            		// caught below, and the method returns false with the earlier
                            		// stores already added. The child's own parse result is not
                            		// checked.
                            		JSONObject joi = jas.getJSONObject(i);
                            		HarcutHairdressingStore citem = new HarcutHairdressingStore();
                                    citem.parserJson(joi);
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
