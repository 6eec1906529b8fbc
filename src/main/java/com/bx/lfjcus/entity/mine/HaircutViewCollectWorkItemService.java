/*
 * Holds the reply for one collected work's detail. parserJson(String) parses text and delegates to
 * parserJson(JSONObject). That method copies status and message and fills the
 * HaircutCollectWorksItem made in the constructor from a results object.
 */
package com.bx.lfjcus.entity.mine;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutViewCollectWorkItemService extends ServiceBaseEntity//收藏的作品详情
{
	private HaircutCollectWorksItem results;

	/**
	 * The default status code and failure message stand until the reply sends its own. results is
	 * non-null after construction until setResults is given null.
	 */
	public HaircutViewCollectWorkItemService()
	{
		status = "4600809";
		message = "获取失败";
		results = new HaircutCollectWorksItem();
	}

	public HaircutCollectWorksItem getResults() {
		return results;
	}

	/**
	 * Parsing fills the current results object instead of calling this, so only an explicit call
	 * here reports a new results object to the listener.
	 */
	public void setResults(HaircutCollectWorksItem results) {
		if (this.results != results) {
			HaircutCollectWorksItem oldValue = this.results;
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
					// Fills the results object in place; a results value that is not an object is skipped.
					if (TextUtils.equals(key, "results") && val instanceof JSONObject) {
						results.parserJson((JSONObject) val);
					}
				}
				// Set once all keys are read, so the result is true even when none matched.
				result = true;
			}catch(JSONException e){}
		}
		return result;
	}
}
