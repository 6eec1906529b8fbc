/*
 * Holds the reply to the personal-information change: a status and a message read from JSON by
 * parserJson. The string overload parses text and hands the result to the object overload, which
 * ignores every other key.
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
 * 修改用户个人信息
 * </p>
 * 
 */
public class ChangePersonInfoService extends ServiceBaseEntity {

	/**
	 * 构造函数，初始化默认属性
	 */
	public ChangePersonInfoService() {
		// These defaults survive when the reply has no status or message key. The default message
		// reads as failure.
		this.status = "4600203";
		this.message = "修改失败";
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
				// Keys holding JSON null leave the current status or message unchanged.
				if (jsonObject.isNull(key)) {
					continue;
				}
				Object objValue = jsonObject.get(key);
				if (objValue == null) {
					continue;
				}

				// Lowercasing makes "Status" and "status" match the same check.
				key = key.trim().toLowerCase();

				if (TextUtils.equals(key, "status")) {
					this.status = objValue.toString();
				}

				if (TextUtils.equals(key, "message")) {
					this.message = objValue.toString();
				}

			}
			// True means only that the walk met no JSONException, even if neither key was present.
			isOK = true;

		} catch (JSONException e) {
			isOK = false;
		}

		return isOK;
	}

}
