/*
 * Holds the reply to an appointment commit. parserJson reads a JSON reply and copies its status
 * and message into the inherited fields. Those fields start at a preset code and failure message,
 * so they keep those values when the reply lacks the keys.
 */
package com.bx.lfjcus.entity.sorte;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交预约服务
 * 
 */
public class HaircutCommitAppointmentTimeService extends
		ServiceBaseEntity {

	public HaircutCommitAppointmentTimeService() {
		status = "4601007";
		message = "操作失败";
	}

    @Override
	public boolean parserJson(String jsonString) {
		boolean ret = false;
		// A null or empty reply returns false and leaves the preset values untouched, and
		// malformed JSON prints the stack trace and also returns false.
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				ret = parserJson(jsonObject);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return ret;
	}

	@Override
	public boolean parserJson(JSONObject jsonObject) {
		boolean ret = false;
		if (null != jsonObject) {
			try {
				Iterator<?> it = jsonObject.keys();
				while (it.hasNext()) {
					String key = it.next().toString();
					if (jsonObject.isNull(key)) {
						continue;
					}
					Object value = jsonObject.get(key);
					if (null == value) {
						continue;
					}
					// Keys are trimmed and lowercased before matching, so "Status" or " message "
					// also match.
					key = key.trim().toLowerCase();
					
					if (TextUtils.equals(key, "status")) {
						status = value.toString();
					}
					if (TextUtils.equals(key, "message")) {
						message = value.toString();
					}
				}
				ret = true;
			} catch (JSONException e) {
			}
		}
		return ret;
	}

}
