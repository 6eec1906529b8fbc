/*
 * Reads the server's reply to the order rating request, keeping only status and message. Until a
 * reply overwrites them, status holds 4600821 and message holds the failure text set in the
 * constructor, so a reply lacking either key leaves that default in place.
 */
package com.bx.lfjcus.entity.mywellect;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutOrderCommentService extends ServiceBaseEntity//评价订单
{
	public HaircutOrderCommentService()
	{
		status = "4600821";
		message = "评价失败";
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
				}
				result = true;
			}catch(JSONException e){}
		}
		return result;
	}
}
