/*
 * Holds the server's reply to a head-image change: a status string, a message and a nested
 * MemberHeadImage. parserJson(String) turns text into a JSONObject and delegates to
 * parserJson(JSONObject), which copies status and message and hands a "results" object to the
 * nested image's own parser.
 */
package com.bx.lfjcus.entity.member;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改会员头像结果类
 */
public class MemberChangeHeadImageService extends ServiceBaseEntity {
	// 会员头像实体
	private MemberHeadImage results;

	/**
	 * Starts from a preset status code and an empty message, and any key the reply omits or sets
	 * to null leaves these defaults in place.
	 */
	public MemberChangeHeadImageService() {
		status = "4600201";
		message = "";
		results = new MemberHeadImage();
	}

	public MemberHeadImage getResults() {
		return results;
	}

	public void setResults(MemberHeadImage results) {
		// This compares references, so passing the instance already held fires no listener.
		if (this.results != results) {
			MemberHeadImage _old_val = this.results;
			this.results = results;
			this.triggerAttributeChangeListener("results", _old_val, this.results);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json = new JSONObject(jsonString);
				result = this.parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		if (null != json) {
			try {
				Iterator<?> keys = json.keys();
				while (keys.hasNext()) {
					String key = keys.next().toString();
					if (!json.isNull(key)) {
						Object val = json.get(key);
						if (null != val) {
							// Keys are trimmed and lower-cased before matching, so "Status" or "
							// RESULTS " reach the same branches.
							key = key.trim().toLowerCase();
							if (TextUtils.equals(key, "status"))
								status = val.toString();
							if (TextUtils.equals(key, "message"))
								message = val.toString();
							// A "results" value that is not an object is ignored. An object is
							// parsed into the existing instance, so fields it lacks keep their
							// earlier values.
							if (TextUtils.equals(key, "results"))
								if (val instanceof JSONObject)
									this.results.parserJson((JSONObject) val);
						}
					}
				}
				result = true;
			} catch (JSONException e) {}
		}
		return result;
	}
}
