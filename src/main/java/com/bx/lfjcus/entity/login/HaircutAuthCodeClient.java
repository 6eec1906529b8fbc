/*
 * Builds the request for the auth-code action. getJson puts the action code, phone and flag into a
 * JSONObject, and getJsonString renders it as text. getHttpParams places that text under the
 * single form field bxjson, encoded by the BxDes singleton when it is enabled. parserJson reads
 * the same keys back without regard to case, so getJson's output can be parsed into another
 * instance.
 */
package com.bx.lfjcus.entity.login;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutAuthCodeClient extends ClientBaseEntity {

	private String phone;
	private int flag;

	public HaircutAuthCodeClient() {
		// The action code, a field inherited from ClientBaseEntity, is sent with every request.
		// parserJson can overwrite it from an action key.
		action = "1100104";
		phone = "";
		flag = 0;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		if (this.phone != phone) {
			String oldValue = this.phone;
			this.phone = phone;
			triggerAttributeChangeListener("phone", oldValue, this.phone);
		}
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		if (this.flag != flag) {
			int oldValue = this.flag;
			this.flag = flag;
			triggerAttributeChangeListener("flag", oldValue, this.flag);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		HttpParams params = null;

		String jsonString = getJsonString();

		// An empty string from getJsonString makes this method return null instead of an empty
		// params object.
		if (!TextUtils.isEmpty(jsonString)) {
			String crypt = null;
			try {
				// If encoding throws, the trace is printed and crypt stays null, and bxjson is
				// still put with that null value.
				if (BxDes.getSingleton().isEnable()) {
					crypt = BxDes.getSingleton().encode(jsonString);
				} else {
					crypt = jsonString;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			params = new HttpParams();
			params.put("bxjson", crypt);
		}

		return params;
	}

	@Override
	public String getJsonString() {
		String jsonString = "";
		try {
			JSONObject jsonObject = getJson();

			jsonString = jsonObject == null ? "" : jsonObject.toString();
		} catch (Exception e) {

		}

		return jsonString;
	}

	@Override
	public JSONObject getJson() {
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject();

			// The key case here is what goes on the wire. Parsing does not depend on it, because
			// parserJson lowercases keys.
			jsonObject.put("action", action);
			jsonObject.put("phone", phone);
			jsonObject.put("flag", flag);

		} catch (JSONException e) {
			e.printStackTrace();
			jsonObject = null;
		}
		return jsonObject;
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

							if (TextUtils.equals(key, "action")) {
								action = object.toString();
							}

							if (TextUtils.equals(key, "phone")) {
								phone = object.toString();
							}

							if (TextUtils.equals(key, "flag")) {
								// A non-numeric flag throws NumberFormatException out of this
								// method, since only JSONException is caught.
								flag = Integer.parseInt(object.toString());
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
