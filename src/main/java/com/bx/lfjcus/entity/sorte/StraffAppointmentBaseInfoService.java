/*
 * Wraps a response of a status, a message and a nested staff profile in results. Status "4601011"
 * and message "获取失败" are preset and remain until a parsed response replaces them. parserJson reads
 * status and message itself and passes a "results" object on to the profile's own parser.
 */
package com.bx.lfjcus.entity.sorte;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class StraffAppointmentBaseInfoService extends ServiceBaseEntity {

	private StraffAppointmentBaseInfo results;

	public StraffAppointmentBaseInfoService() {
		// These defaults stand whenever the response lacks status or message keys or cannot be
		// parsed.
		status = "4601011";
		message = "获取失败";
		// results is created up front so parserJson can fill the same instance in place; a caller
		// holding it sees the parsed values.
		results = new StraffAppointmentBaseInfo();
	}

	public StraffAppointmentBaseInfo getResults() {
		return results;
	}

	public void setResults(StraffAppointmentBaseInfo results) {
		if (this.results != results) {
			StraffAppointmentBaseInfo oldValue = this.results;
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
				@SuppressWarnings("rawtypes")
				Iterator iterator = json.keys();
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

							// Only a JSONObject value is used, so an array or text under "results"
							// is ignored. The nested parser's boolean result is dropped, so this
							// method still returns true.
							if (TextUtils.equals(key, "results") &&  val instanceof JSONObject) {
								results.parserJson((JSONObject) val);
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
