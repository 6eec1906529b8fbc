/*
 * Parses the reply to the delete request: "status" and "message" are copied from the JSON object
 * when they are present and not null, with keys matched after trimming and lowercasing; other keys
 * are ignored.
 */
package com.bx.lfjcus.entity.mydesige;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class DelMyDesingService extends ServiceBaseEntity {

	public DelMyDesingService() {
		super();
		// The defaults hold the message "delete failed" and stay in place when the reply is empty,
		// cannot be parsed or lacks these keys.
		status = "4600706";
		message = "删除失败";
	}
	
	@Override
	public boolean parserJson(String json) {
		boolean ret = false;
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject jobj = new JSONObject(json);
				ret = parserJson(jobj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return ret;
	}

	@Override
	public boolean parserJson(JSONObject jobj) {
		boolean ret = false;
		if (jobj == null) {
			return false;
		}

		try {
			Iterator<String> iters = jobj.keys();
			while (iters.hasNext()) {
				String key = iters.next().toString();
				if (jobj.isNull(key)) {
					continue;
				}

				Object objValue = jobj.get(key);
				if (null == objValue) {
					continue;
				}

				key = key.trim();
				key = key.toLowerCase();

				if (TextUtils.equals(key, "status")) {
					status = objValue.toString();
				}

				if (TextUtils.equals(key, "message")) {
					message = objValue.toString();
				}
			}
			ret = true;
		} catch (JSONException e) {

		}

		return ret;
	}

}
