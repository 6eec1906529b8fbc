/*
 * Parses the card wallet reply into status, message and a list of HaircutViewCardItem. There is
 * one item per object in the results array, each filled by that item's parserJson(JSONObject).
 */
package com.bx.lfjcus.entity.mywellect;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HaircutViewCardInfoService extends ServiceBaseEntity//我的卡包
{
	/**
	 * Starts as an empty ArrayList. setResults swaps in another list and notifies listeners only
	 * when the reference differs.
	 */
	private List<HaircutViewCardItem> results = null;

	public HaircutViewCardInfoService()
	{
		status = "4600804";
		message = "获取失败";
		results = new ArrayList<HaircutViewCardItem>();
	}

	public List<HaircutViewCardItem> getResults() {
		return results;
	}

	public void setResults(List<HaircutViewCardItem> results) {
		if (this.results != results) {
			List<HaircutViewCardItem> oldValue = this.results;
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
						if(val instanceof JSONArray)
						{
							JSONArray jas = (JSONArray)val;
							int count = jas.length();
							for(int i = 0; i < count; i++)
							{
								JSONObject joi = jas.getJSONObject(i);
								HaircutViewCardItem citem = new HaircutViewCardItem();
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
