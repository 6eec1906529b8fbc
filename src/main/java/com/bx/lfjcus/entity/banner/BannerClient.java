/*
 * Builds the request for the banner image list and can also read one back. The constructor sets
 * the inherited action code and default values, and the setters update uid, location, province,
 * city and district while calling the inherited change listener. getHttpParams calls
 * getJsonString, which calls getJson, so the request body always reflects the fields at the moment
 * it is built. parserJson fills the same fields from a JSON string or object, matching keys
 * regardless of case or surrounding spaces.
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
 * 获取Banner图片列表
 * 
 */
public class BannerClient extends ClientBaseEntity {
	/**
	 * Defaults are uid -1, location 1 and empty region strings, so a request built without any
	 * setter still carries every key with these values.
	 */
	public BannerClient() {
		action = "1600101";
		uid = -1;
		location = 1;
		province = "";
		city = "";
		district = "";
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
		// The listener fires only when the value really differs, so setting the same uid twice
		// notifies once.
		if (this.uid != uid) {
			int oldValue = this.uid;
			this.uid = uid;
			triggerAttributeChangeListener("uid", oldValue, this.uid);
		}
	}

	// Banner图片获取位置1-首页，2-（服务的）我的订单，3-店铺详情，4-我的，5-（服务的）消息，6-（服务的）个人资料，7-我的优惠券，8-（服务的）搜索主界面
	private int location;

	/**
	 * Banner图片获取位置1-首页，2-（服务的）我的订单，3-店铺详情，4-我的，5-（服务的）消息，6-（服务的）个人资料，7-我的优惠券，8-（服务的）搜索主界面
	 * get
	 * 
	 * @return Banner图片获取位置1-首页，2-（服务的）我的订单，3-店铺详情，4-我的，5-（服务的）消息，6-（服务的）个人资料，7-我的优惠券，8-（服务的）搜索主界面
	 */
	public int getLocation() {
		return location;
	}

	/**
	 * Banner图片获取位置1-首页，2-（服务的）我的订单，3-店铺详情，4-我的，5-（服务的）消息，6-（服务的）个人资料，7-我的优惠券，8-（服务的）搜索主界面
	 * set
	 * 
	 * @param location
	 *            Banner图片获取位置1-首页，2-（服务的）我的订单，3-店铺详情，4-我的，5-（服务的）消息，6-（服务的）个人资料，7-我的优惠券，8-（服务的）搜索主界面
	 */
	public void setLocation(int location) {
		if (this.location != location) {
			int oldValue = this.location;
			this.location = location;
			triggerAttributeChangeListener("location", oldValue, this.location);
		}
	}

	// 省份
	private String province;

	/**
	 * 省份 get
	 * 
	 * @return 省份
	 */
	public String getProvince() {
		return province;
	}

	/**
	 * 省份 set
	 * 
	 * @param province
	 *            省份
	 */
	public void setProvince(String province) {
		// Strings are compared by reference here, so an equal string held in a different object
		// still counts as a change and fires the listener.
		if (this.province != province) {
			String oldValue = this.province;
			this.province = province;
			triggerAttributeChangeListener("province", oldValue,
					this.province);
		}
	}

	// 城市
	private String city;

	/**
	 * 城市 get
	 * 
	 * @return 城市
	 */
	public String getCity() {
		return city;
	}

	/**
	 * 城市 set
	 * 
	 * @param city
	 *            城市
	 */
	public void setCity(String city) {
		if (this.city != city) {
			String oldValue = this.city;
			this.city = city;
			triggerAttributeChangeListener("city", oldValue, this.city);
		}
	}

	// 区
	private String district;

	/**
	 * 区 get
	 * 
	 * @return 区
	 */
	public String getDistrict() {
		return district;
	}

	/**
	 * 区 set
	 * 
	 * @param district
	 *            区
	 */
	public void setDistrict(String district) {
		if (this.district != district) {
			String oldValue = this.district;
			this.district = district;
			triggerAttributeChangeListener("district", oldValue, this.district);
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
		// An empty body, which happens when getJson failed, yields null rather than an empty
		// parameter set, so callers must handle a null return.
		if (TextUtils.isEmpty(jsonString)) {
			params = null;
		} else {

			String desItem = null;
			try {
				// When the BxDes singleton is enabled the JSON text is sent encoded, otherwise as
				// plain text. If encoding throws, desItem stays null and the parameter is still
				// added with a null value.
				if (BxDes.getSingleton().isEnable()) {
					desItem = BxDes.getSingleton().encode(jsonString);
				} else {
					desItem = jsonString;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			params = new HttpParams();
			// The whole request travels as one form field named bxjson.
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
			// Any failure, including a null object from getJson, ends as the empty string, which
			// getHttpParams treats as no request.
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
			// These key names are the wire names. parserJson matches them back in lower case, so
			// the two stay in step only while each key lowercases to the name parserJson checks.
			object.put("action", action);
			object.put("uid", uid);
			object.put("location", location);
			object.put("province", province);
			object.put("city", city);
			object.put("district", district);
		} catch (JSONException e) {
			e.printStackTrace();
			// A null return makes getJsonString produce an empty string.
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
		// Empty or null text returns false without touching any field. Malformed JSON is logged
		// and also returns false.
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
					// JSON null values are skipped, so the field keeps its earlier value instead
					// of taking on the text null.
					if (json.isNull(key)) {
						continue;
					}

					Object val = json.get(key);
					if (val == null) {
						continue;
					}

					// Keys are trimmed and lowercased, so " UID " and "Uid" both set uid. Values
					// themselves are not trimmed.
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "action")) {
						action = val.toString();
					}
					if (TextUtils.equals(key, "uid")) {
						// A value such as 12 or "12" parses, but "12.0" throws
						// NumberFormatException. The JSONException catch below does not take that
						// exception, so it reaches the caller.
						uid = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "location")) {
						location = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "province")) {
						province = val.toString();
					}
					if (TextUtils.equals(key, "city")) {
						city = val.toString();
					}
					if (TextUtils.equals(key, "district")) {
						district = val.toString();
					}
				}
				// Reached only when the loop finishes. Fields assigned before a JSONException keep
				// their new values even though false is then returned.
				result = true;
			} catch (JSONException e) {

			}
		}

		return result;
	}
}
