/*
 * Builds the request that turns sharing on or off for a user and a followed party. Setters fill
 * the four int fields, and getJson writes them into a JSONObject together with the action code.
 * getJsonString renders that object as text, and getHttpParams sends the text under the single
 * form key "bxjson", encoded by BxDes when that is enabled. parserJson reads the same fields back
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

/// 分享关注
public class FocusSharingClient extends ClientBaseEntity {

	public FocusSharingClient() {
		// Ids start at -1, userflag at 0 and flag at 1, and these values are sent as they are if
		// no setter is called.
		super();
		action = "1600505";
		userflag = 0;
		userId = -1;
		focusId = -1;
		flag = 1;
	}

    private int userflag; // 操作的用户类别 0 vip 1 staff
	private int userId; // 用户编号
	private int focusId; // 关注者
	private int flag; // 用户是否开启分享功能 0关闭 1开启

	public int getUserflag() {
		return userflag;
	}

	public void setUserflag(int value) {
		// The listener fires only when the value really changes; setting the same value again does
		// nothing.
		if (userflag != value) {
			int oldValue = userflag;
			userflag = value;
			triggerAttributeChangeListener("userflag", oldValue, userflag);
		}
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int value) {
		if (userId != value) {
			int oldValue = userId;
			userId = value;
			triggerAttributeChangeListener("userId", oldValue, userId);
		}
	}

	public int getFocusId() {
		return focusId;
	}

	public void setFocusId(int value) {
		if (focusId != value) {
			int oldValue = focusId;
			focusId = value;
			triggerAttributeChangeListener("focusId", oldValue, focusId);
		}
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int value) {
		if (flag != value) {
			int oldValue = flag;
			flag = value;
			triggerAttributeChangeListener("flag", oldValue, flag);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		HttpParams params = null;
		String strjson = getJsonString();
		// An empty string means building the JSON failed, so null is returned instead of
		// parameters with an empty body.
		if (TextUtils.isEmpty(strjson)) {
			return null;
		}
		String strdes = null;
		try {
			// Whether the text is encoded depends on the shared BxDes singleton, so the same
			// entity can produce plain or encoded JSON depending on global state.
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
			// Any failure while building the object becomes an empty string, which getHttpParams
			// treats as nothing to send.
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
			// Keys are written in camelCase. parserJson lowercases incoming keys, so this output
			// parses back into the same fields.
			json.put("userflag", userflag);
			json.put("userId", userId);
			json.put("focusId", focusId);
			json.put("flag", flag);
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

				// After lowercasing, "userId", "USERID" and "userid" all reach the "userid"
				// branch.
				property = property.trim().toLowerCase();

				if (TextUtils.equals(property, "action")) {
					// Fields are assigned directly, not through the setters, so parsing fires no
					// change listeners.
					action = jsonresult.toString();
				}

				if (TextUtils.equals(property, "userflag")) {
					// Strings and numbers both pass through toString, so "5" and 5 give 5. A value
					// of 5.5 becomes "5.5", and parseInt throws NumberFormatException, which the
					// JSONException handler below does not catch.
					userflag = Integer.parseInt(jsonresult
							.toString()); 
				}

				if (TextUtils.equals(property, "userid")) {
					userId = Integer.parseInt(jsonresult.toString()); 
				}

				if (TextUtils.equals(property, "focusid")) {
					focusId = Integer.parseInt(jsonresult.toString());
				}

				if (TextUtils.equals(property, "flag")) {
					flag = Integer.parseInt(jsonresult.toString()); 
				}
			}
			success = true;
		} catch (JSONException ex) {
			// malformed content: report failure
		}
		return success;
	}

}
