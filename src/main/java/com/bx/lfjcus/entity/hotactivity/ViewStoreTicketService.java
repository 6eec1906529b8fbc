/*
 * Holds the reply for a page of a store's vouchers. parserJson(String) builds a JSONObject and
 * delegates to parserJson(JSONObject). That method copies status and message and turns each
 * element of a results array into a ViewStoreTicket, added to the list the constructor creates.
 * getResults returns that same list.
 */
package com.bx.lfjcus.entity.hotactivity;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply of 1600822: a page of a store's vouchers.
 */
public class ViewStoreTicketService extends ServiceBaseEntity {

	public ViewStoreTicketService() {
		super();
		status = "4600822";
		message = "获取失败";
		results = new ArrayList<ViewStoreTicket>();
	}

	private List<ViewStoreTicket> results;

	public List<ViewStoreTicket> getResults() {
		return results;
	}

	public void setResults(List<ViewStoreTicket> value) {
		if (results != value) {
			List<ViewStoreTicket> oldValue = results;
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

				// The list is appended to and not cleared here, so parsing two replies into one
				// object keeps both pages: 10 vouchers and then 5 leave 15 entries. A results
				// value that is not an array is skipped.
				if (TextUtils.equals(property, "results") && jsonresult instanceof JSONArray) {
					JSONArray array = (JSONArray) jsonresult;
					for (int i = 0; i < array.length(); i++) {
						ViewStoreTicket result = new ViewStoreTicket();
						// getJSONObject throws for an element that is not an object. That ends the
						// parse with false, and the elements before it stay added.
						result.parserJson(array.getJSONObject(i));
						results.add(result);
					}
				}
			}
			success = true;
		} catch (JSONException ex) {
			// malformed content: report failure
		}
		return success;
	}

}
