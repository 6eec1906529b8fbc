/*
 * Parses the login response into status, message and an int results, which is -1 until a response
 * sets it. Fields are assigned directly, so parsing does not notify the listener that setResults
 * uses.
 */
package com.bx.lfjcus.entity.login;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutLoginService extends ServiceBaseEntity {

	private int results;

	public HaircutLoginService() {
		status = "2100101";
		message = "登录成功";
		// This default stays when the response has no results key or holds a null value for it.
		results = -1;
	}

	public int getResults() {
		return results;
	}

	public void setResults(int results) {
		if (this.results != results) {
			int oldValue = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", oldValue, this.results);
		}
	}

	@Override
	public boolean parserJson(String json) {
		boolean result = false;

		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject jsonObject = new JSONObject(json);

				result = parserJson(jsonObject);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return result;
	}

	@Override
	public boolean parserJson(JSONObject jsonObject) {
		boolean result = false;

		if (jsonObject != null) {
			try {
				Iterator<String> iterator = jsonObject.keys();
				while (iterator.hasNext()) {
					String key = iterator.next().toString();

					if (!jsonObject.isNull(key)) {
						Object object = jsonObject.get(key);
						if (object != null) {
							key = key.trim().toLowerCase();

							if (TextUtils.equals(key, "status")) {
								status = object.toString();
							}

							if (TextUtils.equals(key, "message")) {
								message = object.toString();
							}

							if (TextUtils.equals(key, "results")) {
								// Numbers and numeric strings both work, so 7 and "7" give 7.
								// Non-numeric text throws NumberFormatException, which the
								// JSONException handler does not catch.
								results = Integer.parseInt(object.toString());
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
