/*
 * Holds the reply to the close-time update: a status, a message and an integer result. parserJson
 * copies status and message as text and parses "results" with Integer.parseInt, matching keys
 * case-insensitively. Keys that are absent or null leave the values set in the constructor.
 */
package com.bx.lfjcus.entity.sorte;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class StaffUpdataTimeService extends ServiceBaseEntity {
	private int results = 0;

	 public StaffUpdataTimeService() {
		// These preset values remain unless the reply supplies its own non-null "status" and
		// "message".
		status = "4601013";
		message = "更改失败";
	 }
	public int getResults() {
		return results;
	}
	public void setResults (int results) {
         if( this.results != results) {
            int oldValue = this.results;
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
                            if (TextUtils.equals(str, "results")) {
                            	// Both 1 and "1" give 1. A value such as "1.0" makes
                            	// Integer.parseInt throw NumberFormatException, which the
                            	// JSONException handler below does not catch.
                            	this.results = Integer.parseInt(val.toString());
                            }
                    	}
                    }
                }
				// Reached after every key is visited, so an empty object returns true with the
				// defaults intact.
				parsed = true;
			} catch (JSONException e) {
			}
		}
		return parsed;
	}	
}
