/*
 * Builds the request for the list of stores tied to one banner, identified by user id and banner
 * id. The constructor sets the inherited action code and leaves both ids at -1. getHttpParams
 * wraps the output of getJsonString, which serialises getJson, into the single bxjson form field,
 * encoding it first when the BxDes singleton is enabled. parserJson reads action, uid and bid back
 * from JSON, matching keys regardless of case.
 */
package com.bx.lfjcus.entity.banner;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 根据用户ID和轮播图片ID获取店铺列表数据
 * 
 */
public class BannerStoreClient extends ClientBaseEntity {
	/**
	 * With the ids left at -1, a request is still built carrying -1. Nothing here checks that
	 * setUid and setBid were called first.
	 */
	public BannerStoreClient() {
		action = "1600103";
		uid = -1;
		bid = -1;
	}

	// 用户id
	private int uid;

	/**
	 * 用户ID get
	 * 
	 * @return 用户ID
	 */
	public int getUid() {
		return uid;
	}

	/**
	 * 用户ID set
	 * 
	 * @param uid
	 *            用户ID
	 */
	public void setUid(int uid) {
		if (this.uid != uid) {
			int oldValue = this.uid;
			this.uid = uid;
			triggerAttributeChangeListener("uid", oldValue, this.uid);
		}
	}

	// 轮播图片的ID
	private int bid;

	/**
	 * 轮播图片的ID get
	 * 
	 * @return 轮播图片的ID
	 */
	public int getBid() {
		return bid;
	}

	/**
	 * 轮播图片的ID set
	 * 
	 * @param bid
	 *            轮播图片的ID
	 */
	public void setBid(int bid) {
		// Ints compare by value, so setting the same bid again fires no listener call.
		if (this.bid != bid) {
			int oldValue = this.bid;
			this.bid = bid;
			triggerAttributeChangeListener("bid", oldValue, this.bid);
		}
	}

	/**
	 * 
	 * 功能: 获取请求 HttpParams<br>
	 * 
	 * @return HttpParams
	 */
	public HttpParams getHttpParams() {
		HttpParams params = null;
		String jsonString = getJsonString();
		// Null comes back only when getJsonString gives an empty string, which means getJson
		// failed.
		if (TextUtils.isEmpty(jsonString)) {
			params = null;
		} else {

			String desItem = null;
			// If encoding throws, desItem stays null and bxjson is still added with a null value.
			try {
				if (BxDes.getSingleton().isEnable()) {
					desItem = BxDes.getSingleton().encode(jsonString);
				} else {
					desItem = jsonString;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			params = new HttpParams();
			params.put("bxjson", desItem);

		}
		return params;
	}

	/**
	 * 
	 * 功能: 获取JsonString请求json字符串<br>
	 * 
	 * @return json字符串
	 */
	public String getJsonString() {
		String result = "";
		try {
			JSONObject json = getJson();
			result = json == null ? "" : json.toString();
		} catch (Exception e) {

		}
		return result;
	}

	/**
	 * 
	 * 功能: 获取JsonString请求json对象<br>
	 * 
	 * @return json对象
	 */
	public JSONObject getJson() {

		JSONObject object;
		try {
			object = new JSONObject();
			object.put("action", action);
			object.put("uid", uid);
			object.put("bid", bid);
		} catch (JSONException e) {
			e.printStackTrace();
			object = null;
		}
		return object;
	}

	/**
	 * 
	 * 功能: 解析返回json字符串<br>
	 * 
	 * @param jsonString
	 *            json字符串
	 * 
	 * @return true-成功; false-失败
	 */
	public boolean parserJson(String jsonString) {
		boolean result = false;
		// Empty text returns false and changes nothing. Invalid JSON is logged and returns false.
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
	 * 
	 * 功能: 解析json对象<br>
	 * 
	 * @param json
	 *            json对象
	 * 
	 * @return true-成功; false-失败
	 */
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		if (json != null) {
			try {

				Iterator<?> iterator = json.keys();
				while (iterator.hasNext()) {
					String key = iterator.next().toString();
					if (json.isNull(key)) {
						continue;
					}

					Object val = json.get(key);
					if (val == null) {
						continue;
					}

					// Lowercasing lets "BID" or "Bid" set bid. A non-integer value such as "3.0"
					// throws NumberFormatException, which is not caught here.
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "action")) {
						action = val.toString();
					}

					if (TextUtils.equals(key, "uid")) {
						uid = Integer.parseInt(val.toString());
					}

					if (TextUtils.equals(key, "bid")) {
						bid = Integer.parseInt(val.toString());
					}
				}
				// Fields assigned before a JSONException keep their new values even though false
				// is returned.
				result = true;
			} catch (JSONException e) {

			}
		}

		return result;
	}
}
