/*
 * Holds the reply to action "1600410". Status and message start at preset failure values and are
 * overwritten from the JSON, and each object in the results array becomes a MyDesignItem appended
 * to the list.
 */
package com.bx.lfjcus.entity.mydesige;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply of action "1600410": the user's demands in results.
 */
public class MyDesignService extends ServiceBaseEntity {
	private List<MyDesignItem> results;

	/**
	 * These presets stand until a reply is parsed, so a reply without status or message keeps the
	 * failure values.
	 */
	public MyDesignService() {
		this.status = "4600410";
		this.message = "获取失败";
		this.results = new ArrayList<MyDesignItem>();
	}

	public List<MyDesignItem> getResults() {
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
				// Only a JSON array under results is read. Each element must be an object, or
				// getJSONObject throws and parsing returns false with the earlier items kept.
				// Items are appended, so a second parse on one instance adds to the first. Each
				// item's own parse result is ignored.
				if (TextUtils.equals(key, "results") && objValue instanceof JSONArray) {
					JSONArray jas = (JSONArray) objValue;
					for (int i = 0; i < jas.length(); ++i) {
						MyDesignItem citem = new MyDesignItem();
						citem.parserJson(jas.getJSONObject(i));
						results.add(citem);
					}
				}
			}
			ret = true;
		} catch (JSONException e) {

		}

		return ret;
	}
}
