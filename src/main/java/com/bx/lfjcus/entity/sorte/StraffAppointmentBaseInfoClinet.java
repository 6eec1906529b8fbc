/*
 * Builds the request for action "1601011" from a user flag, a user id and a staff id.
 * getHttpParams calls getJsonString, which calls getJson. It then puts the text, encoded by BxDes
 * when that is enabled, under the single parameter "bxjson". parserJson reads the same keys back,
 * matching them case-insensitively.
 */
package com.bx.lfjcus.entity.sorte;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class StraffAppointmentBaseInfoClinet extends ClientBaseEntity {

	private int userfalg = 0;// 标志

	private int userId = -1;// 用户id

	/**
	 * Both ids default to -1; that value is what gets sent if the setters are never called.
	 */
	private int staffId = -1;

	public StraffAppointmentBaseInfoClinet() {
		super();
		// Every new request carries this action code unless parserJson overwrites it.
		this.action = "1601011";
		userfalg = 0;
		userId = -1;
		staffId = -1;
	}

	public int getUserfalg() {
		return userfalg;
	}

	public void setUserfalg(int userfalg) {
		if (this.userfalg != userfalg) {
			int oldValue = this.userfalg;
			this.userfalg = userfalg;
			triggerAttributeChangeListener("userfalg", oldValue, this.userfalg);
		}
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		if (this.userId != userId) {
			int oldValue = this.userId;
			this.userId = userId;
			triggerAttributeChangeListener("userId", oldValue, this.userId);
		}
	}

	public int getStaffId() {
		return staffId;
	}

	public void setStaffId(int staffId) {
		if (this.staffId != staffId) {
			int oldValue = this.staffId;
			this.staffId = staffId;
			triggerAttributeChangeListener("staffId", oldValue, this.staffId);
		}
	}

	/**
	 * Returns null when getJsonString gives "", which happens when getJson fails. If the encoder
	 * throws, desItem stays null and "bxjson" is put with that null value.
	 */
	public HttpParams getHttpParams() {
		HttpParams map = null;
		String item = this.getJsonString();
		if (TextUtils.isEmpty(item)) {
			map = null;
		} else {
			String desItem = null;
			try {
				// The shared BxDes singleton decides the payload form; when it is disabled, the
				// plain JSON text is sent.
				if (BxDes.getSingleton().isEnable()) {
					desItem = BxDes.getSingleton().encode(item);
				} else {
					desItem = item;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			map = new HttpParams();
			map.put("bxjson", desItem);
		}
		return map;
	}

	/**
	 * Turns a null JSONObject or any exception into "", so callers test for emptiness rather than
	 * null.
	 */
	public String getJsonString() {
		String jsonString = "";
		try {
			JSONObject json = this.getJson();
			jsonString = (json == null) ? "" : json.toString();
		} catch (Exception e) {

		}
		return jsonString;
	}

	/**
	 * Writes camelCase keys "userId" and "staffId". parserJson lowercases keys before matching, so
	 * its output parses back. With the defaults, the object holds action "1601011", userfalg 0,
	 * userId -1 and staffId -1.
	 */
	public JSONObject getJson() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("action", this.action);
			json.put("userfalg", this.userfalg);
			json.put("userId", this.userId);
			json.put("staffId", this.staffId);
		} catch (JSONException e) {
			json = null;
			e.printStackTrace();
		}
		return json;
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

	/**
	 * Uses the same matching rules as the profile parser: keys are trimmed and lowercased, null
	 * values are skipped, and Integer.parseInt runs on the text of each id, so an incoming
	 * "action" key replaces the action code.
	 */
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
							if (TextUtils.equals(key, "action")) {
								action = val.toString();
							}
							if (TextUtils.equals(key, "userfalg")) {
								userfalg = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "userid")) {
								userId = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "staffid")) {
								staffId = Integer.parseInt(val.toString());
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
