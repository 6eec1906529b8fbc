/*
 * Parses the auth-code response envelope. status and message go into the base class fields, and a
 * results object is passed to the HaircutAuthCode held here. The constructor's status and message
 * stay until a response supplies those keys.
 */
package com.bx.lfjcus.entity.login;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutAuthCodeService extends ServiceBaseEntity {

	private HaircutAuthCode results;

	public HaircutAuthCodeService() {
		status = "2100104";
		message = "获取成功";
		// Created up front so parsing can fill it in place without a null check.
		results = new HaircutAuthCode();
	}

	public HaircutAuthCode getResults() {
		return results;
	}

	public void setResults(HaircutAuthCode results) {
		if (this.results != results) {
			HaircutAuthCode oldValue = this.results;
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

							// A results value that is not an object, such as a string or array, is
							// skipped. The nested parse's own boolean is ignored.
							if (TextUtils.equals(key, "results") && object instanceof JSONObject) {
								results.parserJson((JSONObject)object);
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
