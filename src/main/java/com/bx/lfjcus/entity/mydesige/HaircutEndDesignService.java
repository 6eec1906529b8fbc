/*
 * parserJson(String) turns the reply text into a JSONObject and delegates to
 * parserJson(JSONObject). That method copies status and message from keys matched
 * case-insensitively and ignores any other key.
 */
package com.bx.lfjcus.entity.mydesige;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result of ending a demand. It carries only status and message.
 */
public class HaircutEndDesignService extends ServiceBaseEntity {

	/**
	 * These defaults are what callers see when the reply cannot be parsed or omits those keys.
	 */
	public HaircutEndDesignService() {
		this.status = "4100305";
		this.message = "操作失败";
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

				// Trimming and lowercasing let "Status" or " STATUS " match the literals below.
				key = key.trim();
				key = key.toLowerCase();

				if (TextUtils.equals(key, "status")) {
					status = objValue.toString();
				}
				if (TextUtils.equals(key, "message")) {
					message = objValue.toString();
				}
			}
			// Reached once the loop ends, so a reply with neither key still returns true and keeps
			// the defaults.
			ret = true;
		} catch (JSONException e) {

		}

		return ret;
	}
}
