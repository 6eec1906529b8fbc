/*
 * Builds the request for the find-password action from phone, authCode and passWord. getJson puts
 * these three and the action code into a JSONObject, and getJsonString renders it as text.
 * getHttpParams sends that text as bxjson, encoded by BxDes when the singleton is enabled and as
 * plain JSON otherwise. parserJson reads the same fields back with lowercased keys.
 */
package com.bx.lfjcus.entity.login;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutFindPasswordClient extends ClientBaseEntity {

	private String phone;
	private String authCode;
	private String passWord;

	public HaircutFindPasswordClient() {
		action = "1100105";
		phone = "";
		authCode = "";
		passWord = "";
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		// String references are compared, so equal text held in a different object still counts as
		// a change and notifies.
		if (this.phone != phone) {
			String oldValue = this.phone;
			this.phone = phone;
			triggerAttributeChangeListener("phone", oldValue, this.phone);
		}
	}

	public String getAuthCode() {
		return authCode;
	}

	public void setAuthCode(String authCode) {
		if (this.authCode != authCode) {
			String oldValue = this.authCode;
			this.authCode = authCode;
			triggerAttributeChangeListener("authCode", oldValue, this.authCode);
		}
	}

	public String getPassWord() {
		return passWord;
	}

	public void setPassWord(String passWord) {
		if (this.passWord != passWord) {
			String oldValue = this.passWord;
			this.passWord = passWord;
			triggerAttributeChangeListener("passWord", oldValue, this.passWord);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		HttpParams params = null;

		String jsonString = getJsonString();

		// Returns null for an empty JSON string; otherwise it returns a params object with one
		// bxjson entry.
		if (!TextUtils.isEmpty(jsonString)) {
			String crypt = null;
			try {
				// If encoding throws, crypt stays null and bxjson is put as null. With BxDes
				// disabled, passWord goes out inside the unencoded JSON text.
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

			jsonObject.put("action", action);
			jsonObject.put("phone", phone);
			jsonObject.put("authCode", authCode);
			// Written as passWord and read back as password after lowercasing; both spellings set
			// the same field.
			jsonObject.put("passWord", passWord);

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

							// Because keys are lowercased first, authCode, AUTHCODE and authcode
							// in the input all set authCode.
							if (TextUtils.equals(key, "authcode")) {
								authCode = object.toString();
							}

							if (TextUtils.equals(key, "password")) {
								passWord = object.toString();
							}

						}
					}
				}

				// True even for an empty object. False only for null input or a JSONException from
				// get.
				result = true;
			} catch (JSONException e) {

			}
		}

		return result;
	}

}
