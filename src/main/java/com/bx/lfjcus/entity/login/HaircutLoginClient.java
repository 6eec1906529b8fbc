/*
 * Builds the login request from the action code, userName, passWord, softVersion and phoneType.
 * getJson collects all five into a JSONObject, and getJsonString renders it or returns an empty
 * string. getHttpParams places that text in the bxjson form field, BxDes-encoded when the
 * singleton reports it is enabled. parserJson reverses getJson, matching keys without regard to
 * case.
 */
package com.bx.lfjcus.entity.login;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutLoginClient extends ClientBaseEntity {

	private String userName;
	private String passWord;
	private String softVersion;
	private String phoneType;

	public HaircutLoginClient() {
		// Every field starts as an empty string, so getJson sends empty values, not nulls, until
		// the setters run.
		action = "1100101";
		userName = "";
		passWord = "";
		softVersion = "";
		phoneType = "";
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		if (this.userName != userName) {
			String oldValue = this.userName;
			this.userName = userName;
			triggerAttributeChangeListener("userName", oldValue, this.userName);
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

	public String getSoftVersion() {
		return softVersion;
	}

	public void setSoftVersion(String softVersion) {
		if (this.softVersion != softVersion) {
			String oldValue = this.softVersion;
			this.softVersion = softVersion;
			triggerAttributeChangeListener("softVersion", oldValue, this.softVersion);
		}
	}

	public String getPhoneType() {
		return phoneType;
	}

	public void setPhoneType(String phoneType) {
		if (this.phoneType != phoneType) {
			String oldValue = this.phoneType;
			this.phoneType = phoneType;
			triggerAttributeChangeListener("phoneType", oldValue, this.phoneType);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		HttpParams params = null;

		// getJsonString catches any exception and returns "", which this method turns into a null
		// result.
		String jsonString = getJsonString();

		if (!TextUtils.isEmpty(jsonString)) {
			String crypt = null;
			try {
				// The singleton is checked on each call, so changing its enabled state between
				// calls decides whether the next request is encoded. A failed encode leaves bxjson
				// null.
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

			// A null JSONObject from getJson becomes an empty string rather than the text "null".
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
			// Keys go out in camel case; parserJson compares lowercase forms such as username and
			// phonetype.
			jsonObject.put("userName", userName);
			jsonObject.put("passWord", passWord);
			jsonObject.put("softVersion", softVersion);
			jsonObject.put("phoneType", phoneType);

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
							// Trimming and lowercasing let " UserName " match username, while
							// isNull and get above used the untrimmed key.
							key = key.trim().toLowerCase();

							if (TextUtils.equals(key, "action")) {
								action = object.toString();
							}

							if (TextUtils.equals(key, "username")) {
								userName = object.toString();
							}

							if (TextUtils.equals(key, "password")) {
								passWord = object.toString();
							}

							if (TextUtils.equals(key, "softversion")) {
								softVersion = object.toString();
							}

							if (TextUtils.equals(key, "phonetype")) {
								phoneType = object.toString();
							}

						}
					}
				}

				// Reached when every key has been visited; unknown keys and JSON nulls leave
				// fields as they were.
				result = true;
			} catch (JSONException e) {

			}
		}

		return result;
	}
}
