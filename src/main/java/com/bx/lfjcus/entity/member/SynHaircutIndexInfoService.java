/*
 * Holds the server reply to the index request: a status, a message and a nested
 * SynHaircutIndexInfo. Text is parsed to a JSONObject. Status and message are then copied
 * directly, and a "results" object is handed to the nested counters' own parser.
 */
package com.bx.lfjcus.entity.member;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SynHaircutIndexInfoService extends ServiceBaseEntity {
	private SynHaircutIndexInfo results;

	/**
	 * Starts with a preset status and a message saying the fetch failed. Both remain if the reply
	 * omits those keys or sets them to null.
	 */
	public SynHaircutIndexInfoService() {
		super();
		this.status = "4100106";
		this.message = "获取失败";
		this.results = new SynHaircutIndexInfo();
	}

	public SynHaircutIndexInfo getResults() {
		return results;
	}

	public void setResults(SynHaircutIndexInfo results) {
		// This is a reference check, so re-setting the same instance sends no notification.
		if (this.results != results) {
			SynHaircutIndexInfo _old = this.results;
			this.results = results;
			this.triggerAttributeChangeListener("results", _old, this.results);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.bx.frame.parser.ServiceBaseEntity#parserJson(java.lang.String)
	 */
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

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.bx.frame.parser.ServiceBaseEntity#parserJson(org.json.JSONObject)
	 */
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
							// Trimming and lower-casing let differently cased or padded keys still
							// match.
							key = key.trim().toLowerCase();
							if (TextUtils.equals(key, "status"))
								status = val.toString();
							if (TextUtils.equals(key, "message"))
								message = val.toString();
							// A non-object "results" is skipped. An object is parsed into the
							// existing counters instance, so counters missing from it keep
							// whatever they held.
							if (TextUtils.equals(key, "results"))
								if (val instanceof JSONObject)
									this.results
											.parserJson((JSONObject) val);
						}
					}
				}
				// True only means no JSONException occurred. It does not mean the status reports
				// success.
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}
}
