/*
 * Parses the response to the focus query: a status code, a message, and a results array in which
 * each element becomes a HaircutMyFocusItem. Items are appended to the list created by the
 * constructor, so parsing twice adds to the earlier entries instead of replacing them.
 */
package com.bx.lfjcus.entity.attention;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HaircutMyFocusService extends ServiceBaseEntity {
	private List<HaircutMyFocusItem> results;

	public HaircutMyFocusService() {
		// This fixed status string is only a default; a parsed status key overwrites it.
		this.status = "4100204";

		this.message = "";

		this.results = new ArrayList();
	}

	public List<HaircutMyFocusItem> getResults() {
		return this.results;
	}

	public void setResults(List<HaircutMyFocusItem> results) {
		if (this.results != results) {
			List tmp = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", tmp, this.results);
		}
	}

	public boolean parserJson(String json) {
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject jo = new JSONObject(json);
				return parserJson(jo);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return false;
		}
		return false;
	}

	public boolean parserJson(JSONObject jo) {
		if (jo == null)
			return false;
		try {
			Iterator it = jo.keys();
			String key = null;
			String tmpkey = null;
			Object val = null;
			while (it.hasNext()) {
				key = it.next().toString();
				if (jo.isNull(key)) {
					continue;
				}
				val = jo.get(key);
				if (val != null) {
					tmpkey = key.trim().toLowerCase();

					if (TextUtils.equals(tmpkey, "status")) {
						this.status = val.toString();
					}

					if (TextUtils.equals(tmpkey, "message")) {
						this.message = val.toString();
					}

					// Only a real JSONArray is read; a results value that is an object or a string
					// leaves the list unchanged.
					if ((TextUtils.equals(tmpkey, "results")) && ((val instanceof JSONArray))) {
						JSONArray jas = (JSONArray) val;
						int count = jas.length();
						for (int i = 0; i < count; i++) {
							// A non-object element throws JSONException, so the parse returns
							// false while the items before it stay added.
							JSONObject joi = jas.getJSONObject(i);
							HaircutMyFocusItem citem = new HaircutMyFocusItem();
							// The item's own success flag is ignored, so a partly parsed item is
							// still added.
							citem.parserJson(joi);
							this.results.add(citem);
						}
					}
				}
			}
		} catch (JSONException e) {
			return false;
		}
		return true;
	}
}
