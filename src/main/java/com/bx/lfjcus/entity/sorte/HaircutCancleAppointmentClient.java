/*
 * Builds the request that cancels an appointment, identified by a user id and makeId. getJson
 * writes the action code and both ids, getJsonString renders them as text, and getHttpParams sends
 * that text as "bxjson", encoded by BxDes when enabled. parserJson reads action and both ids back
 * from JSON text or from an object.
 */
package com.bx.lfjcus.entity.sorte;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/// 取消预约
public class HaircutCancleAppointmentClient extends ClientBaseEntity {

	public HaircutCancleAppointmentClient() {
		super();
		action = "1601008";
		// Both ids start at -1 and are sent as they are unless the setters replace them.
		userId = -1;
		makeId = -1;
	}

	private int userId; // 用户id
	private int makeId; // 服务标识

	public int getUserId() {
		return userId;
	}

	public void setUserId(int value) {
		// Unchanged values are ignored, so listeners only see real edits.
		if (userId != value) {
			int oldValue = userId;
			userId = value;
			triggerAttributeChangeListener("userId", oldValue, userId);
		}
	}

	public int getMakeId() {
		return makeId;
	}

	public void setMakeId(int value) {
		if (makeId != value) {
			int oldValue = makeId;
			makeId = value;
			triggerAttributeChangeListener("makeId", oldValue, makeId);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		HttpParams params = null;
		String strjson = getJsonString();
		// An empty JSON string turns into a null result instead of an empty request.
		if (TextUtils.isEmpty(strjson)) {
			return null;
		}
		String strdes = null;
		try {
			// The global BxDes switch decides whether the body is encoded or sent as plain JSON.
			if (BxDes.getSingleton().isEnable()) {
				strdes = BxDes.getSingleton().encode(strjson);
			} else {
				strdes = strjson;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		params = new HttpParams();
		params.put("bxjson", strdes);
		return params;
	}

	@Override
	public String getJsonString() {
		String strjson = "";
		try {
			JSONObject json = getJson();
			// A null object and a thrown exception both end as "".
			if (json == null) {
				strjson = "";
			} else {
				strjson = json.toString();
			}
		} catch (Exception e) {
			strjson = "";
		}
		return strjson;
	}

	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("action", action);

			// These camelCase keys match the lowercase names in parserJson once lowercased, so
			// output parses back into the same fields.
			json.put("userId", userId);
			json.put("makeId", makeId);
		} catch (JSONException ex) {
			ex.printStackTrace();
			json = null;
		}
		return json;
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

				// Lowercasing after the trim lets "UserId" reach the "userid" branch.
				property = property.trim().toLowerCase();

				if (TextUtils.equals(property, "action")) {
					action = jsonresult.toString();
				}

				if (TextUtils.equals(property, "userid")) {
					// Given {"makeId":"42"}, the key becomes "makeid" and parseInt gives 42. A
					// value such as 4.2 throws NumberFormatException, which is not caught here.
					userId = Integer.parseInt(jsonresult.toString()); // 用户id
				}

				if (TextUtils.equals(property, "makeid")) {
					makeId = Integer.parseInt(jsonresult.toString()); // 服务标识
				}
			}
			success = true;
		} catch (JSONException ex) {
			// malformed content: report failure
		}
		return success;
	}

}
