/*
 * Holds the reply to action "1600704": status and message come from the server, and results is an
 * integer read from the value's text.
 */
package com.bx.lfjcus.entity.mydesige;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply of action "1600704": the new proposal's id in results, -1 until set.
 */
public class MyDesingService extends ServiceBaseEntity {
	/**
	 * Stays -1 until a reply sets it, so a reply without results still reads as -1.
	 */
	private int results;

	/**
	 * The preset status and failure message stand when the reply lacks those keys.
	 */
	public MyDesingService() {
		this.status = "4600704";
		this.message = "提交失败";
		this.results = -1;
	}

	public int getResults() {
		return results;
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
				// The value may come as a number or as numeric text, and both go through its text
				// form, so 57 and "57" both give 57.
				if (TextUtils.equals(key, "results")) {
					results = Integer.parseInt(objValue.toString());
				}
			}
			ret = true;
		} catch (JSONException e) {

		}

		return ret;
	}
}
