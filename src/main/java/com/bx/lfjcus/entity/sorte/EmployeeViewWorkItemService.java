/*
 * Holds the server's reply to a request for an employee's work items. Status and message start as
 * failure values and change only if the reply carries them. Each entry of a "results" array is
 * parsed into an EmployeeViewWorkItem and appended. parserJson(String) turns the text into a
 * JSONObject and passes it to parserJson(JSONObject), which walks every key.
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

public class EmployeeViewWorkItemService extends ServiceBaseEntity {

	public EmployeeViewWorkItemService() {
		super();
		status = "4600811"; // 4600811-获取失败
		message = "获取失败";
		// The list starts empty, so parsing can append without a null check. A second parse adds
		// to the same list instead of replacing it.
		results = new ArrayList<EmployeeViewWorkItem>();
	}

	private List<EmployeeViewWorkItem> results;

	public List<EmployeeViewWorkItem> getResults() {
		return results;
	}

	public void setResults(List<EmployeeViewWorkItem> value) {
		// This compares references, so the listener fires whenever a different list instance is
		// set, even if its contents are the same.
		if (results != value) {
			List<EmployeeViewWorkItem> oldValue = results;
			results = value;
			triggerAttributeChangeListener("results", oldValue, this.results);
		}
	}

	@Override
	public boolean parserJson(String jsonstr) {
		boolean bresult = false;
		if (!TextUtils.isEmpty(jsonstr)) {
			try {
				JSONObject json = new JSONObject(jsonstr);
				bresult = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return bresult;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean success = false;
		if (json == null)
			return success;
		try {
			String property = "";
			Iterator<?> iterator = null;
			iterator = json.keys();
			while (iterator.hasNext()) {
				property = iterator.next().toString();
				if (json.isNull(property))
					continue;
				Object jsonresult = json.get(property);
				if (jsonresult == null)
					continue;

				// Keys are trimmed and lowercased, so " Results" and "RESULTS" both match
				// "results".
				property = property.trim().toLowerCase();

				if (TextUtils.equals(property, "status")) {
					status = jsonresult.toString();
				}

				if (TextUtils.equals(property, "message")) {
					message = jsonresult.toString();
				}

				if (TextUtils.equals(property, "results")) {
					// A "results" value that is not an array is skipped without error.
					if (jsonresult instanceof JSONArray) {
						JSONArray array = (JSONArray) jsonresult;
						int count = array.length();
						for (int i = 0; i < count; i++) {
							// An element that is not an object throws JSONException and the parse
							// returns false. Items added before that element stay in the list.
							JSONObject jsonObject = array.getJSONObject(i);
							EmployeeViewWorkItem result = new EmployeeViewWorkItem();
							result.parserJson(jsonObject);
							results.add(result);
						}
					}
				}
			}
			// True only means the JSON was walked without error, even if no known key appeared.
			success = true;
		} catch (JSONException ex) {
			// malformed content: report failure
		}
		return success;
	}

}
