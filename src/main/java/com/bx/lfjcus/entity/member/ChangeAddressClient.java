/*
 * Builds the request that sets a user's address: an action code, a user id, a flag, and district,
 * city, province and detailed-address strings. getHttpParams chains getJsonString and getJson,
 * then places the text under the form key bxjson, encoded by BxDes when it is enabled. parserJson
 * mirrors getJson by reading every field back from a JSONObject after lowercasing its keys. Each
 * setter calls triggerAttributeChangeListener with the field name and the old and new values, but
 * only when the value changes.
 */
package com.bx.lfjcus.entity.member;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * 设置用户地址
 * </p>
 * 
 */
public class ChangeAddressClient extends ClientBaseEntity {

	private int uid;
	private int flag; // 设置信息的标识
	private String district; // 设置区
	private String city; // 设置市
	private String province; // 设置省
	private String address; // 设置具体的地址

	/**
	 * The four strings start empty rather than null, so a fresh request writes them as empty
	 * strings. uid -1 and flag 0 are sent until they are set.
	 */
	public ChangeAddressClient() {
		action = "1600204";
		uid = -1;
		flag = 0;
		district = "";
		city = "";
		province = "";
		address = "";
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int value) {
		// No event fires when the id is set to the value it already has.
		if (uid != value) {
			int oldValue = uid;
			uid = value;
			triggerAttributeChangeListener("uid", oldValue, uid);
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

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String value) {
		if (district != value) {
			String oldValue = district;
			district = value;
			triggerAttributeChangeListener("district", oldValue, district);
		}
	}

	public String getCity() {
		return city;
	}

	public void setCity(String value) {
		if (city != value) {
			String oldValue = city;
			city = value;
			triggerAttributeChangeListener("city", oldValue, city);
		}
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String value) {
		if (province != value) {
			String oldValue = province;
			province = value;
			triggerAttributeChangeListener("province", oldValue, province);
		}
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String value) {
		if (address != value) {
			String oldValue = address;
			address = value;
			triggerAttributeChangeListener("address", oldValue, address);
		}
	}

	/**
	 * 获得请求的json
	 * 
	 * @return
	 */
	@Override
	public HttpParams getHttpParams() {
		HttpParams params = null;
		String value = getJsonString();

		// If getJson failed, getJsonString yields an empty string and no params are returned.
		if (TextUtils.isEmpty(value)) {
			return params;
		}
		String encValue = null;
		try {
			// The bxjson value is the encoded text when BxDes is enabled, and the raw JSON
			// otherwise.
			if (BxDes.getSingleton().isEnable()) {
				encValue = BxDes.getSingleton().encode(value);
			} else {
				encValue = value;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		params = new HttpParams();
		params.put("bxjson", encValue);
		return params;
	}

	/**
	 * 获得请求的json字符串
	 * 
	 * @return
	 */
	@Override
	public String getJsonString() {
		String str = "";
		try {
			JSONObject jsonObject = getJson();
			if (jsonObject == null) {
				str = "";
			} else {
				str = jsonObject.toString();
			}
		} catch (Exception e) {
			str = "";
		}

		return str;
	}

	/**
	 * 获得json对象
	 * 
	 * @return
	 */
	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			// Passing a null value to put removes the key, so a string field set to null is left
			// out of the request entirely.
			json.put("action", action);
			json.put("uid", uid);
			json.put("flag", flag);
			json.put("district", district);
			json.put("city", city);
			json.put("province", province);
			json.put("address", address);
		} catch (JSONException e) {
			json = null;
			e.printStackTrace();
		}
		return json;
	}

	/**
	 * 解析json字符串
	 * 
	 * @param value
	 * @return
	 */
	@Override
	public boolean parserJson(String value) {
		boolean isOK = false;
		// Null or empty text returns false without changing any field.
		if (TextUtils.isEmpty(value)) {
			return isOK;
		}

		try {
			JSONObject jsonObject = new JSONObject(value);
			isOK = parserJson(jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
			isOK = false;
		}
		return isOK;
	}

	/**
	 * 解析json对象
	 * 
	 * @param jsonObject
	 * @return
	 */
	@Override
	public boolean parserJson(JSONObject jsonObject) {
		boolean isOK = false;
		if (jsonObject == null) {
			return isOK;
		}
		try {
			Iterator<?> iter = jsonObject.keys();
			while (iter.hasNext()) {
				String key = iter.next().toString();
				// Keys holding JSON null are skipped, so those fields keep their current values.
				if (jsonObject.isNull(key)) {
					continue;
				}
				Object objValue = jsonObject.get(key);
				if (objValue == null) {
					continue;
				}

				// The keys this class writes are already lowercase, so trimming and lowercasing
				// here mainly accepts differently cased replies such as "City".
				key = key.trim().toLowerCase();

				if (TextUtils.equals(key, "action")) {
					this.action = objValue.toString();
				}

				if (TextUtils.equals(key, "uid")) {
					// toString before parseInt accepts both 5 and "5".
					this.uid = Integer.parseInt(objValue.toString());
				}

				if (TextUtils.equals(key, "flag")) {
					this.flag = Integer.parseInt(objValue.toString());
				}

				// String fields take the value's text form, so a numeric district of 101 is stored
				// as "101".
				if (TextUtils.equals(key, "district")) {
					this.district = objValue.toString();
				}

				if (TextUtils.equals(key, "city")) {
					this.city = objValue.toString();
				}

				if (TextUtils.equals(key, "province")) {
					this.province = objValue.toString();
				}

				if (TextUtils.equals(key, "address")) {
					this.address = objValue.toString();
				}

			}
			// Unmatched keys are ignored, and true only means no JSONException occurred during the
			// walk.
			isOK = true;

		} catch (JSONException e) {
			isOK = false;
		}

		return isOK;
	}

}
