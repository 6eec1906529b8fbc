/*
 * Parses the reply to the store-follow request into status and message, and ignores any other key.
 * The constructor's failure values remain unless parserJson(JSONObject) finds those keys.
 */
package com.bx.lfjcus.entity.sorte;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/// 关注门店
public class FocusStoreService extends ServiceBaseEntity {

	public FocusStoreService() {
		super();
		// These defaults make a missing or empty reply read as a failed follow.
		status = "4100502";
		message = "关注失败";
	}

	@Override
	public boolean parserJson(String jsonstr) {
		boolean bresult = false;
		if (!TextUtils.isEmpty(jsonstr)) {
			try {
				JSONObject json = new JSONObject(jsonstr);
				bresult = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return bresult;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean success = false;
		if (json == null)
			return success;
		try {
			String property = "";
			Iterator<?> iterator = null;
			iterator = json.keys();
			while (iterator.hasNext()) {
				property = iterator.next().toString();
				if (json.isNull(property))
					continue;
				Object jsonresult = json.get(property);
				if (jsonresult == null)
					continue;

				// Keys are compared after trimming and lowercasing, so "MESSAGE" matches.
				property = property.trim().toLowerCase();

				if (TextUtils.equals(property, "status")) {
					status = jsonresult.toString();
				}
				if (TextUtils.equals(property, "message")) {
					message = jsonresult.toString();
				}
			}
			// True reports only that the JSON was readable. The outcome of the request is carried
			// in status.
			success = true;
		} catch (JSONException ex) {
			// malformed content: report failure
		}
		return success;
	}

}
