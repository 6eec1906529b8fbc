/*
 * Holds the status and message of a reply to a share request. The constructor seeds a failure
 * status and message, and parsing overwrites them only for keys the reply carries, so a reply
 * lacking either key keeps the failure default.
 */
package com.bx.lfjcus.entity.mywellect;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class TicketShareFriendsService extends ServiceBaseEntity {

	public TicketShareFriendsService() {
		this.status = "4100503";
		this.message = "分享失败";
	}

	/**
	 * 根据json字符串（查询回来的json，不是原始数据），将信息提取并填充到类中
	 * 
	 * @param jsonString
	 *            json字符串
	 * @return 返回是否填充成功
	 */
	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		// Null or empty input returns false without parsing, and text that is not a JSON object is
		// logged and also returns false.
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
	 * 根据JSON对象，将信息提取并填充到类中
	 * 
	 * @param json
	 *            json对象
	 * @return 返回是否填充成功
	 */
	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		if (null != json) {
			try {
				Iterator<?> iter = json.keys();
				while (iter.hasNext()) {
					String key = iter.next().toString();
					if (!json.isNull(key)) {
						Object val = json.get(key);
						if (null != val) {
							// Keys are trimmed and lowercased, so " Status" or "MESSAGE" also
							// match.
							key = key.trim().toLowerCase();
							if (TextUtils.equals(key, "status")) {
								this.status = val.toString();
							}
							if (TextUtils.equals(key, "message")) {
								this.message = val.toString();
							}
						}
					}
				}
				// True once every key has been walked, even if neither status nor message was
				// present.
				result = true;
			} catch (JSONException e) {

			}
		}
		return result;
	}
}
