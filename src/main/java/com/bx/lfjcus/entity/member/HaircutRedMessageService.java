/*
 * Parses a response that carries only status and message strings into the inherited fields; every
 * other key is ignored.
 */
package com.bx.lfjcus.entity.member;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutRedMessageService extends ServiceBaseEntity {
	public HaircutRedMessageService() {
		super();
		// These preset values remain when the response omits either key or sets it to null.
		status="4100202";
		message="已读失败";
	}

	/**
	 * 解析json字符串，获取成员值
	 */
	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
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
	 * 解析json对象，获取成员值
	 */
	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		if (json != null) {
			try {
				@SuppressWarnings("unchecked")
				Iterator<String> iterator = json.keys();
				while (iterator.hasNext()) {
					String key = iterator.next().toString();
					if (!json.isNull(key)) {
						Object val = json.get(key);
						if (val != null) {
							key = key.trim().toLowerCase();
							
							if (TextUtils.equals(key, "status")) {
								status = val.toString();
							}
							if (TextUtils.equals(key, "message")) {
								message = val.toString();
							}
							
						}
					}
				}
				// The boolean only reports whether JSON parsing completed. It does not inspect the
				// status value.
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}

}
