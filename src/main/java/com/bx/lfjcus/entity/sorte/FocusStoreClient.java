/*
 * Builds the request that follows or unfollows a store for a VIP user. Setters fill vipId, storeId
 * and focusflag, and getJson puts them next to the action code. getJsonString renders that object
 * as text, and getHttpParams wraps the text, BxDes-encoded when enabled, as the "bxjson" form
 * field. parserJson reverses the mapping from JSON text or from an object.
 */
package com.bx.lfjcus.entity.sorte;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/// 关注门店
public class FocusStoreClient extends ClientBaseEntity {

	public FocusStoreClient() {
		super();
		action = "1100502";
		vipId = -1;
		storeId = -1;
		// Both ids start at -1 and focusflag at 1, and these are sent unchanged if the setters are
		// never called.
		focusflag = 1;
	}
	
    private int vipId; // 用户ID
	private int storeId; // 门店Id
	private int focusflag; // 是否关注

	public int getVipId() {
		return vipId;
	}

	public void setVipId(int value) {
		// The listener is notified only on a real change of value.
		if (vipId != value) {
			int oldValue = vipId;
			vipId = value;
			triggerAttributeChangeListener("vipId", oldValue, vipId);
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

	public int getFocusflag() {
		return focusflag;
	}

	public void setFocusflag(int value) {
		if (focusflag != value) {
			int oldValue = focusflag;
			focusflag = value;
			triggerAttributeChangeListener("focusflag", oldValue, focusflag);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		HttpParams params = null;
		String strjson = getJsonString();
		// Returning null here lets callers tell a failed build apart from a request that was
		// built.
		if (TextUtils.isEmpty(strjson)) {
			return null;
		}
		String strdes = null;
		try {
			// The BxDes singleton's enable switch decides between encoded and plain text for every
			// request.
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
			if (json == null) {
				// Both a null object and an exception end in "", the one value getHttpParams
				// rejects.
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
			// The camelCase keys written here lowercase to the names matched in parserJson, so a
			// round trip keeps every field.
			json.put("vipId", vipId);
			json.put("storeId", storeId);
			json.put("focusflag", focusflag);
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

				// Trimming and lowercasing let "VipId" and " storeid" match the branches below.
				property = property.trim().toLowerCase();

				if (TextUtils.equals(property, "action")) {
					action = jsonresult.toString();
				}
				if (TextUtils.equals(property, "vipid")) {
					// A non-integer value such as "abc" makes parseInt throw
					// NumberFormatException, which is not caught here and goes up to the caller.
					vipId = Integer.parseInt(jsonresult.toString()); // 用户ID
				}

				if (TextUtils.equals(property, "storeid")) {
					storeId = Integer.parseInt(jsonresult.toString()); // 门店Id
				}

				if (TextUtils.equals(property, "focusflag")) {
					focusflag = Integer.parseInt(jsonresult
							.toString()); // 是否关注
				}
			}
			// Success is reported once all keys are walked, whether or not any of them matched.
			success = true;
		} catch (JSONException ex) {
			// malformed content: report failure
		}
		return success;
	}

}
