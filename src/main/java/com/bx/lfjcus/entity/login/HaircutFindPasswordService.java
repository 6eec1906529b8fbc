/*
 * Parses the find-password response, which carries only status and message into the base class
 * fields. The constructor's values stay until a response overwrites them.
 */
package com.bx.lfjcus.entity.login;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutFindPasswordService extends ServiceBaseEntity {

	public HaircutFindPasswordService() {
		status = "2100105";
		message = "修改成功";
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

					// Null values are skipped and other keys ignored, so a response without status
					// keeps the status set before the call.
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

						}
					}
				}

				// True once all keys are visited; a null object gives false.
				result = true;
			} catch (JSONException e) {

			}
		}

		return result;
	}
}
