/*
 * Builds the request for one voucher's detail. getJson puts the store and ticket ids, the user
 * values and the action into a JSON object. getJsonString turns it into text, and getHttpParams
 * sends it as the single bxjson parameter, encoded first when BxDes is enabled. parserJson reads
 * the same keys back with case-insensitive matching. Setters notify attribute-change listeners
 * only when a value changes.
 */
package com.bx.lfjcus.entity.hotactivity;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request for one voucher with its receivers (action 1600823).
 */
public class ViewStoreTicketInfoClient extends ClientBaseEntity {

	/**
	 * Any field left unset goes out with these defaults: -1 for each id and 0 for userfalg.
	 */
	public ViewStoreTicketInfoClient() {
		super();
		action = "1600823";
		userfalg = 0;
		userId = -1;
		storeId = -1;
		ticketId = -1;
	}

	private int userfalg;
	private int userId;
	private int storeId;
	private int ticketId;

	public int getUserfalg() {
		return userfalg;
	}

	public void setUserfalg(int value) {
		// Equal values are skipped, so no listener fires.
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

	public int getStoreId() {
		return storeId;
	}

	public void setStoreId(int value) {
		if (storeId != value) {
			int oldValue = storeId;
			storeId = value;
			triggerAttributeChangeListener("storeId", oldValue, storeId);
		}
	}

	public int getTicketId() {
		return ticketId;
	}

	public void setTicketId(int value) {
		// Setting ticketId from -1 to 42 fires the listener with -1 and 42.
		if (ticketId != value) {
			int oldValue = ticketId;
			ticketId = value;
			triggerAttributeChangeListener("ticketId", oldValue, ticketId);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		HttpParams params = null;
		String strjson = getJsonString();
		// Empty text means getJson failed or threw; callers then receive null instead of params.
		if (TextUtils.isEmpty(strjson)) {
			return null;
		}
		String strdes = null;
		try {
			// The singleton is checked on every call, so turning encoding on or off affects the
			// next request.
			if (BxDes.getSingleton().isEnable()) {
				strdes = BxDes.getSingleton().encode(strjson);
			} else {
				strdes = strjson;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		params = new HttpParams();
		// Every request field rides in this one parameter.
		params.put("bxjson", strdes);
		return params;
	}

	@Override
	public String getJsonString() {
		String strjson = "";
		try {
			JSONObject json = getJson();
			// Null JSON and exceptions both collapse to empty text.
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
			// Keys go out in camel case, and parserJson lower-cases keys when reading, so the
			// output round-trips.
			json.put("action", action);
			json.put("userfalg", userfalg);
			json.put("userId", userId);
			json.put("storeId", storeId);
			json.put("ticketId", ticketId);
		} catch (JSONException ex) {
			ex.printStackTrace();
			json = null;
		}
		return json;
	}

	@Override
	public boolean parserJson(String jsonstr) {
		boolean bresult = false;
		// Null, empty or malformed text returns false.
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
				// Null values are skipped, keeping the field's current value.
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
					// toString then parseInt accepts 7 and "7" alike.
					userfalg = Integer.parseInt(jsonresult.toString());
				}

				if (TextUtils.equals(property, "userid")) {
					userId = Integer.parseInt(jsonresult.toString());
				}

				if (TextUtils.equals(property, "storeid")) {
					storeId = Integer.parseInt(jsonresult.toString());
				}

				if (TextUtils.equals(property, "ticketid")) {
					ticketId = Integer.parseInt(jsonresult.toString());
				}
			}
			// Unrecognized keys are ignored; true says only that the key walk ended without a
			// JSONException.
			success = true;
		} catch (JSONException ex) {
			// malformed content: report failure
		}
		return success;
	}

}
