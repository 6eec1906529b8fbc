/*
 * Holds the server reply carrying a hairdresser's information: status, message and a nested
 * HaircutInfoModel. parserJson(String) parses the text and delegates. parserJson(JSONObject)
 * copies status and message directly and lets the nested model parse any "results" object itself.
 */
package com.bx.lfjcus.entity.member;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发型师信息服务类
 */
public class SynHaircutPersonInfoService extends ServiceBaseEntity {
	/**发型师信息实体*/
	private HaircutInfoModel results;
	
	/**
	 * Starts with a preset status and a message saying the fetch failed, so a reply lacking those
	 * keys keeps them.
	 */
	public SynHaircutPersonInfoService() {
		super();
		this.status = "4100102";
		this.message = "获取失败";
		this.results = new HaircutInfoModel();
	}

	public HaircutInfoModel getResults() {
		return results;
	}

	public void setResults(HaircutInfoModel results) {
		// This compares references, so only a different instance triggers the change listener.
		if (this.results != results) {
			HaircutInfoModel _old = this.results;
			this.results = results;
			this.triggerAttributeChangeListener("results", _old, this.results);
		}
	}

	/* (non-Javadoc)
	* @see com.bx.frame.parser.ServiceBaseEntity#parserJson(java.lang.String)
	*/ 
	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		// Empty or null input returns false at once. Malformed JSON prints the exception and also
		// returns false.
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json = new JSONObject(jsonString);
				result = this.parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return result;
	}

	/* (non-Javadoc)
	* @see com.bx.frame.parser.ServiceBaseEntity#parserJson(org.json.JSONObject)
	*/ 
	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		if (null != json) {
			try {
				Iterator<?> keys = json.keys();
				while (keys.hasNext()) {
					String key = keys.next().toString();
					if (!json.isNull(key)) {
						Object val = json.get(key);
						if (null != val) {
							key = key.trim().toLowerCase();
							if (TextUtils.equals(key, "status"))
								status = val.toString();
							if (TextUtils.equals(key, "message"))
								message = val.toString();
							// Only a JSON object under "results" is used, and it is parsed into
							// the existing model, so values it omits are left unchanged.
							if (TextUtils.equals(key, "results"))
								if (val instanceof JSONObject)
									this.results.parserJson((JSONObject)val);
						}
					}
				}
				// Reached only after every key is processed without a JSONException.
				result = true;
			} catch (JSONException e) {

			}
		}
		return result;
	}
	
}
