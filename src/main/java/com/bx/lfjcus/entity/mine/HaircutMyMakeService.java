/*
 * Parses the appointment list response: status and message strings plus a results array whose
 * elements each become a HaircutMyMake parsed by that class's own parserJson. The constructor
 * presets a failure status and message, so they stay in place when the response lacks those keys.
 */
package com.bx.lfjcus.entity.mine;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HaircutMyMakeService extends ServiceBaseEntity//我的预约
{
	private List<HaircutMyMake> results = null;

	public HaircutMyMakeService()
	{
		status = "4100208";
		message = "获取失败";
		// The list is created once here; parsing appends to it, so parsing a second response adds
		// its entries after the first.
		results = new ArrayList<HaircutMyMake>();
	}
	public List<HaircutMyMake> getResults() {
		return results;
	}
	public void setResults(List<HaircutMyMake> results) {
		if (this.results != results) {
			List<HaircutMyMake> oldValue = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", oldValue, this.results);
		}
	}
	

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		if(!TextUtils.isEmpty(jsonString))
		{
			try {
				JSONObject json = new JSONObject(jsonString);
				result = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		if(json != null)
		{
			try
			{
				Iterator<?> iterator = json.keys();
				while(iterator.hasNext())
				{
					String key = (String)iterator.next().toString();
					if(json.isNull(key))
						continue;
					Object val = json.get(key);
					if(val == null)
						continue;
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "status")) {
						status = val.toString();
					}
					if (TextUtils.equals(key, "message")) {
						message = val.toString();
					}
					if (TextUtils.equals(key, "results")) {
						// A results value that is not an array is ignored, leaving the list
						// unchanged.
						if(val instanceof JSONArray)
						{
							JSONArray jas = (JSONArray)val;
							int count = jas.length();
							for(int i = 0; i < count; i++)
							{
								// getJSONObject throws JSONException if an element is not an
								// object; parsing then returns false with the earlier elements
								// already added.
								JSONObject joi = jas.getJSONObject(i);
								HaircutMyMake citem = new HaircutMyMake();
								citem.parserJson(joi);
								results.add(citem);
							}
						}
					}
				}
				result = true;
			}catch(JSONException e){}
		}
		return result;
	}
}
