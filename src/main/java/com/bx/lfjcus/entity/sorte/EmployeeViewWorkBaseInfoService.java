/*
 * Wraps the reply to action 1600810: a status, a message and one EmployeeViewWorkBaseInfo under
 * "results". parserJson copies status and message as text and hands a "results" object to the
 * nested entity's parser, which fills it in place.
 */
package com.bx.lfjcus.entity.sorte;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply of 1600810: one stylist's page header.
 */
public class EmployeeViewWorkBaseInfoService extends ServiceBaseEntity {

	/**
	 * Until a reply sets them, status holds "4600810" and message a fixed failure text, so a reply
	 * without these keys keeps them; results starts as an empty entity.
	 */
	public EmployeeViewWorkBaseInfoService() {
		super();
		status = "4600810";
		message = "获取失败";
		results = new EmployeeViewWorkBaseInfo();
	}

	private EmployeeViewWorkBaseInfo results;

	public EmployeeViewWorkBaseInfo getResults() {
		return results;
	}

	public void setResults(EmployeeViewWorkBaseInfo value) {
		if (results != value) {
			EmployeeViewWorkBaseInfo oldValue = results;
			results = value;
			triggerAttributeChangeListener("results", oldValue, results);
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

				property = property.trim().toLowerCase();

				if (TextUtils.equals(property, "status")) {
					status = jsonresult.toString();
				}

				if (TextUtils.equals(property, "message")) {
					message = jsonresult.toString();
				}

				// An array or string under "results" is skipped, and the nested parser's return
				// value does not change what this method returns.
				if (TextUtils.equals(property, "results") && jsonresult instanceof JSONObject) {
					results.parserJson((JSONObject) jsonresult);
				}
			}
			success = true;
		} catch (JSONException ex) {
			// malformed content: report failure
		}
		return success;
	}

}
