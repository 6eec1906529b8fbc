/*
 * Builds the request for action 1600811, a paged works list, from userfalg, userId, staffId and
 * pages. getHttpParams takes the text of getJson from getJsonString. It encodes that text through
 * the BxDes singleton when enabled and places it under the single form key "bxjson". parserJson
 * reads the same keys back into the fields regardless of key case.
 */
package com.bx.lfjcus.entity.sorte;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request for a stylist's works (action 1600811).
 */
public class EmployeeViewWorkItemClient extends ClientBaseEntity {

	/**
	 * Starts at page 1, with userId and staffId -1 and userfalg 0; these go out unchanged unless
	 * set.
	 */
	public EmployeeViewWorkItemClient() {
		super();
		action = "1600811";
		userfalg = 0;
		userId = -1;
		staffId = -1;
		pages = 1;
	}

	private int userfalg;
	private int userId;
	private int staffId;
	/**
	 * Nothing here bounds the page, so 0 or a negative value reaches the request text as given.
	 */
	private int pages;

	public int getUserfalg() {
		return userfalg;
	}

	public void setUserfalg(int value) {
		if (userfalg != value) {
			int oldValue = userfalg;
			userfalg = value;
			triggerAttributeChangeListener("userfalg", oldValue, userfalg);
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

	public int getStaffId() {
		return staffId;
	}

	public void setStaffId(int value) {
		if (staffId != value) {
			int oldValue = staffId;
			staffId = value;
			triggerAttributeChangeListener("staffId", oldValue, staffId);
		}
	}

	public int getPages() {
		return pages;
	}

	/**
	 * Moving from page 1 to 2 fires one listener event with old 1 and new 2; setting the same page
	 * again is silent.
	 */
	public void setPages(int value) {
		if (pages != value) {
			int oldValue = pages;
			pages = value;
			triggerAttributeChangeListener("pages", oldValue, pages);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		// Returns null instead of parameters when the JSON text is empty; otherwise the encoded or
		// plain text goes under "bxjson".
		HttpParams params = null;
		String strjson = getJsonString();
		if (TextUtils.isEmpty(strjson)) {
			return null;
		}
		String strdes = null;
		try {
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
		// Any exception while building or serialising yields "", which getHttpParams turns into a
		// null result.
		String strjson = "";
		try {
			JSONObject json = getJson();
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
			json.put("userfalg", userfalg);
			json.put("userId", userId);
			json.put("staffId", staffId);
			// These five keys are exactly the ones parserJson recognises.
			json.put("pages", pages);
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

				property = property.trim().toLowerCase();

				if (TextUtils.equals(property, "action")) {
					action = jsonresult.toString();
				}

				if (TextUtils.equals(property, "userfalg")) {
					userfalg = Integer.parseInt(jsonresult.toString());
				}

				if (TextUtils.equals(property, "userid")) {
					userId = Integer.parseInt(jsonresult.toString());
				}

				if (TextUtils.equals(property, "staffid")) {
					staffId = Integer.parseInt(jsonresult.toString());
				}

				// Matches "pages", "Pages" or "PAGES" alike, since the key was lower-cased above;
				// the value must be integer text.
				if (TextUtils.equals(property, "pages")) {
					pages = Integer.parseInt(jsonresult.toString());
				}
			}
			success = true;
		} catch (JSONException ex) {
			// malformed content: report failure
		}
		return success;
	}

}
