/*
 * Parses the server's reply to a feedback submission, keeping only the status and message keys,
 * which are matched after trimming and lowercasing.
 */
package com.bx.lfjcus.entity.feed;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 用户反馈服务端接收
 * 
 */
public class UserFeedbackService extends ServiceBaseEntity {
	// status 4600202 反馈失败

	public UserFeedbackService() {
		super();
		// These failure defaults remain when the reply lacks the keys or cannot be parsed, so
		// callers see the failure status unless the server sends another.
		status = "4600202";
		message = "反馈失败";
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean parserResult = false;
		if(!TextUtils.isEmpty(jsonString)){
			JSONObject json;
			try {
				json = new JSONObject(jsonString);
				parserResult = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
		}
		return parserResult;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean parserResult = false;
		if (json != null) {
			try {
				Iterator it = json.keys();
				String tagItem = null;
				while (it.hasNext()) {
					tagItem = it.next().toString();
					if (!json.isNull(tagItem)) {
						Object valueItem = json.get(tagItem);
						if (valueItem != null) {
							tagItem = tagItem.trim().toLowerCase();
							if (TextUtils.equals(tagItem, "status")) {
								status = valueItem.toString();
							}
							if (TextUtils.equals(tagItem, "message")) {
								message = valueItem.toString();
							}
						}
					}
				}
				// true only says the JSON object was walked; whether the feedback succeeded is
				// carried in status.
				parserResult = true;
			} catch (JSONException e) {
			}
		}
		return parserResult;
	}

}
