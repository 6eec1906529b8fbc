/*
 * Builds a paged request for a store's works. The constructor fixes action "1600814", starts pages
 * at 1, sets the two filters to "" and the ids to -1, and getJson writes all seven values.
 * getJsonString turns them into text, and getHttpParams sends it as the bxjson field,
 * BxDes-encoded when enabled. To load another page, a caller changes pages and asks for params
 * again; nothing here advances it.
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
 * Request for a store's works, filtered by length and works type ("" means all).
 */
public class StoreWorksInfoClient extends ClientBaseEntity {
	private int userfalg;
	// 用户ID
	private int userId;
	// 商家ID
	private int storeId;
	// 页数
	private int pages;
	// 长度
	private String length;
	// 作品类型
	private String worksTypw;

	public StoreWorksInfoClient() {
		action = "1600814";
		userfalg = 0;
		userId = -1;
		storeId = -1;
		// The first request sends pages 1 unless setPages is called.
		pages = 1;
		length = "";
		worksTypw = "";
	}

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

	public int getPages() {
		return pages;
	}

	public void setPages(int value) {
		if (pages != value) {
			int oldValue = pages;
			pages = value;
			triggerAttributeChangeListener("pages", oldValue, pages);
		}
	}

	public String getLength() {
		return length;
	}

	public void setLength(String value) {
		if (length != value) {
			String oldValue = length;
			length = value;
			triggerAttributeChangeListener("length", oldValue, length);
		}
	}

	public String getWorksTypw() {
		return worksTypw;
	}

	public void setWorksTypw(String value) {
		if (worksTypw != value) {
			String oldValue = worksTypw;
			worksTypw = value;
			triggerAttributeChangeListener("worksTypw", oldValue, worksTypw);
		}
	}

	/**
	 * Empty JSON text gives null instead of params. If encode throws, the trace is printed and
	 * bxjson is put with null.
	 */
	@Override
	public HttpParams getHttpParams() {
		String joson = getJsonString();
		if (TextUtils.isEmpty(joson)) {
			return null;
		}
		String des = null;
		try {
			if (BxDes.getSingleton().isEnable()) {
				des = BxDes.getSingleton().encode(joson);
			} else {
				des = joson;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		HttpParams params = new HttpParams();
		params.put("bxjson", des);
		return params;
	}

	/**
	 * Both a null JSON object and any exception become "", the value getHttpParams treats as
	 * nothing to send.
	 */
	@Override
	public String getJsonString() {
		String str = "";
		try {
			JSONObject json = getJson();
			if (json == null) {
				str = "";
			} else {
				str = json.toString();
			}
		} catch (Exception e) {
			str = "";
		}
		return str;
	}

	/**
	 * The works type field is written under "worksType", not under its field name. parserJson
	 * matches "workstype", so reading {"worksType":"2"} back sets worksTypw to "2". length and
	 * worksTypw go out as strings, so "" is sent as an empty string rather than left out.
	 */
	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("action", action);
			json.put("userfalg", userfalg);
			json.put("userId", userId);
			json.put("storeId", storeId);
			json.put("pages", pages);
			json.put("length", length);
			json.put("worksType", worksTypw);
		} catch (JSONException e) {
			json = null;
			e.printStackTrace();
		}
		return json;
	}

	@Override
	public boolean parserJson(String json) {
		boolean bRet = false;
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject mJsonObject = new JSONObject(json);
				bRet = parserJson(mJsonObject);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return bRet;
	}

	/**
	 * Keys are trimmed and lowercased, so the mixed-case keys getJson writes parse back into the
	 * same fields. Keys with JSON null values or no match leave fields unchanged. A non-numeric
	 * pages, userId or storeId throws NumberFormatException, which escapes the JSONException
	 * catch.
	 */
	@Override
	public boolean parserJson(JSONObject json) {
		boolean bRet = false;
		if (json != null) {
			try {
				Iterator<?> jsonDecoder = json.keys();
				while (jsonDecoder.hasNext()) {
					String key = jsonDecoder.next().toString();
					if (json.isNull(key)) {
						continue;
					}
					Object obj = json.get(key);
					if (obj == null) {
						continue;
					}
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "action")) {
						action = obj.toString();
					}
					if (TextUtils.equals(key, "userfalg")) {
						userfalg = Integer.parseInt(obj.toString());
					}
					if (TextUtils.equals(key, "userid")) {
						userId = Integer.parseInt(obj.toString());
					}
					if (TextUtils.equals(key, "storeid")) {
						storeId = Integer.parseInt(obj.toString());
					}
					if (TextUtils.equals(key, "pages")) {
						pages = Integer.parseInt(obj.toString());
					}
					if (TextUtils.equals(key, "length")) {
						length = obj.toString();
					}
					if (TextUtils.equals(key, "workstype")) {
						worksTypw = obj.toString();
					}
				}
				bRet = true;
			} catch (JSONException e) {
			}
		}
		return bRet;
	}
}
