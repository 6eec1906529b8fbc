/*
 * Holds the reply to action "1600703": status and message come from the server, and the object
 * under results is parsed into a ViewDesingInfo that exists from construction.
 */
package com.bx.lfjcus.entity.mydesige;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply of action "1600703": one demand with its photos and proposals in results.
 */
public class ViewDesingService extends ServiceBaseEntity {
	private ViewDesingInfo results;

	/**
	 * results is created up front, so getResults never returns null. When the reply has no results
	 * object, it keeps the empty defaults.
	 */
	public ViewDesingService() {
		this.status = "4600703";
		this.message = "获取失败";
		this.results = new ViewDesingInfo();
	}

	public ViewDesingInfo getResults() {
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
				// Only a JSON object is used. Parsing fills the existing instance, so a second
				// parse appends to its lists. The nested parse result is ignored, and this method
				// still returns true.
				if (TextUtils.equals(key, "results") && objValue instanceof JSONObject) {
					results.parserJson((JSONObject) objValue);
				}
			}
			ret = true;
		} catch (JSONException e) {

		}

		return ret;
	}
}
