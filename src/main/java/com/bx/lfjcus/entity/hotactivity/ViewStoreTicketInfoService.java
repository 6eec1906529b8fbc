/*
 * Holds the reply for a single store voucher. parserJson(String) turns the text into a JSONObject
 * and hands it to parserJson(JSONObject), which walks every key, copies status and message, and
 * fills the nested ViewStoreTicketInfo in place. Any value the reply leaves out keeps its
 * constructor default.
 */
package com.bx.lfjcus.entity.hotactivity;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply of 1600823: one voucher.
 */
public class ViewStoreTicketInfoService extends ServiceBaseEntity {

	/**
	 * The default status code and failure message stay in effect when a reply lacks those keys.
	 * results starts as an empty object, so parsing can fill it without a null check.
	 */
	public ViewStoreTicketInfoService() {
		super();
		status = "4600823";
		message = "获取失败";
		results = new ViewStoreTicketInfo();
	}

	private ViewStoreTicketInfo results;

	public ViewStoreTicketInfo getResults() {
		return results;
	}

	public void setResults(ViewStoreTicketInfo value) {
		if (results != value) {
			ViewStoreTicketInfo oldValue = results;
			results = value;
			triggerAttributeChangeListener("results", oldValue, results);
		}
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

				property = property.trim().toLowerCase();

				if (TextUtils.equals(property, "status")) {
					status = jsonresult.toString();
				}

				if (TextUtils.equals(property, "message")) {
					message = jsonresult.toString();
				}

				// The existing results object is filled in place, not replaced, so setResults and
				// its change listener are bypassed. A results value that is not an object is
				// ignored.
				if (TextUtils.equals(property, "results") && jsonresult instanceof JSONObject) {
					results.parserJson((JSONObject) jsonresult);
				}
			}
			success = true;
		} catch (JSONException ex) {
			// malformed content: report failure
		}
		return success;
	}

}
