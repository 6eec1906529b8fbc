/*
 * Carries the auth code and endtime from the auth-code response and is the nested results object
 * that HaircutAuthCodeService fills. Parsing trims and lowercases keys, skips null values and
 * writes fields directly, without listener calls.
 */
package com.bx.lfjcus.entity.login;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutAuthCode extends ServiceBaseEntity {

	private String authCode			=	"";
	/**
	 * Stays 60 unless the response carries an endtime that parses as an int.
	 */
	private int	endtime				=	60;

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
	
	public int getEndtime() {
		return endtime;
	}

	public void setEndtime(int endtime) {
		if (this.endtime != endtime) {
			int oldValue = this.endtime;
			this.endtime = endtime;
			triggerAttributeChangeListener("endtime", oldValue, this.endtime);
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

							if (TextUtils.equals(key, "authcode")) {
								authCode = object.toString();
							}

							if (TextUtils.equals(key, "endtime")) {
								// The parse failure is caught here, so endtime "abc" prints a
								// trace, keeps the previous value, and the loop goes on to the
								// remaining keys.
								try {
									endtime = Integer.parseInt(object.toString());
								} catch (NumberFormatException e) {
									e.printStackTrace();
								}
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
