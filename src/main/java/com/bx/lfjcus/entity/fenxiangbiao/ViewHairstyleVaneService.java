/*
 * Parses the reply to a single-work request. JSON text becomes a JSONObject, and each non-null key
 * is matched against status, message and results after trimming and lower-casing. A results object
 * is handed to a new ViewHairstyleVaneItem for its own parsing. For any key the reply lacks, the
 * constructor's status and message stay in place.
 */
package com.bx.lfjcus.entity.fenxiangbiao;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response to the one-work request; results stay null when the work is unknown.
 */
public class ViewHairstyleVaneService extends ServiceBaseEntity {
	/**
	 * Set only when the reply's results value is a JSON object. A missing, null or non-object
	 * value leaves the field as it was, which is null on a fresh instance.
	 */
	private ViewHairstyleVaneItem results;

	 public ViewHairstyleVaneService() {
		status = "4600602";
		message = "获取失败";
	 }
	public ViewHairstyleVaneItem getResults() {
		return results;
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean parsed = false;
		// Null or empty text returns false without touching any field. Text that is not a JSON
		// object is caught and also returns false.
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
                              // Keys are trimmed and lower-cased first, so "Status" and " status "
                              // both match.
                              str = str.trim().toLowerCase();
                              if (TextUtils.equals(str, "status")) {
                                this.status = val.toString();
                             }
                              if (TextUtils.equals(str, "message")) {
                                this.message = val.toString();
                             }
                              if ((TextUtils.equals(str, "results")) && (val instanceof JSONObject)) {
                                // A fresh item is built for each results key and replaces any
                                // earlier one. The item's own return value is ignored, so this
                                // method can still return true.
                                this.results = new ViewHairstyleVaneItem();
                                this.results.parserJson((JSONObject) val);
                             }
                    	}
                    }
                }
				// Reached once every key has been read. A JSONException from get leaves parsed
				// false, but fields already assigned keep their new values.
				parsed = true;
			} catch (JSONException e) {
			}
		}
		return parsed;
	}	
}
