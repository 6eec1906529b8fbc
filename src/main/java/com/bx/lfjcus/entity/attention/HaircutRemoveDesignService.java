/*
 * Parses the reply to a remove-design request, which carries only a status and a message. Both
 * start as failure defaults and are overwritten by the matching response keys. parserJson(String)
 * returns false for empty or malformed text, and parserJson(JSONObject) returns true once all keys
 * are visited.
 */
package com.bx.lfjcus.entity.attention;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutRemoveDesignService extends ServiceBaseEntity{
	
	public HaircutRemoveDesignService() {
		// This status code and message stay in place when the response lacks those keys or has
		// them as JSON null.
		this.status = "4100306";
		this.message = "操作失败";
	}
	
	@Override
	public boolean parserJson(String jsonString) {
		boolean parser = false;
		if(!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json = new JSONObject(jsonString);
				parser = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return parser;
	}
	
	@Override
	public boolean parserJson(JSONObject json) {
		boolean parser = false;
		if(json != null) {
			try {
				Iterator<String> iterator = json.keys();
				String key = null;
				Object val = null;
				while(iterator.hasNext()) {
					key = iterator.next().toString();
					if(!json.isNull(key)) {
						val = json.get(key);
						if(val != null) {
							key = key.trim().toLowerCase();
							if(TextUtils.equals(key, "status")) {
								this.status = val.toString();
							}
							if(TextUtils.equals(key, "message")) {
								this.message = val.toString();
							}
						}
					}
				}
				parser = true;
			} catch (JSONException e) {
			}
		}
		return parser;
	}

}
