/*
 * Holds the server reply to the address change: a status and a message copied from JSON by
 * parserJson. The string overload parses text and delegates to the object overload, which ignores
 * every other key.
 */
package com.bx.lfjcus.entity.member;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * <p>
 * 设置用户地址
 * </p>
 * 
 */
public class ChangeAddressService extends ServiceBaseEntity {

	/**
	 * 构造函数，初始化默认属性
	 */
	public ChangeAddressService() {
		// These values stay in place when the reply lacks status or message keys. The default
		// message reads as success.
		this.status = "2000405";
		this.message = "修改成功";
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
		// Empty or null text returns false and keeps the defaults.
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
				// A JSON null for status or message leaves the current value in place.
				if (jsonObject.isNull(key)) {
					continue;
				}
				Object objValue = jsonObject.get(key);
				if (objValue == null) {
					continue;
				}

				// Lowercasing lets "Status" or "MESSAGE" match as well.
				key = key.trim().toLowerCase();

				if (TextUtils.equals(key, "status")) {
					this.status = objValue.toString();
				}

				if (TextUtils.equals(key, "message")) {
					this.message = objValue.toString();
				}

			}
			// True means the keys were walked without a JSONException, even when neither key was
			// present.
			isOK = true;

		} catch (JSONException e) {
			isOK = false;
		}

		return isOK;
	}

}
