/*
 * Sends the request for action "1600704", which submits a stylist's entry against a demand: who
 * sends it (userId, userflag), which demand it is for (desingId), its text, a time and a price
 * range. Setters report each change to the base class listener hook. getJson packs the fields,
 * getJsonString turns them into text, and getHttpParams sends that text, BxDes-encoded when
 * enabled, as the parameter bxjson. parserJson loads the same fields back from JSON.
 */
package com.bx.lfjcus.entity.mydesige;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request for action "1600704": a stylist's proposal on a demand.
 */
public class MyDesingClient extends ClientBaseEntity {
	private int userflag;
	private int userId;
	private int desingId;
	private String content;
	private String time;
	/**
	 * Prices are kept as text both when sent and when parsed, so nothing here checks that they are
	 * numbers or that the start price is below the end price.
	 */
	private String startPrice;
	private String endPrice;

	/**
	 * Both ids start at -1 and all strings start empty, so an unset field is sent as -1 or "".
	 */
	public MyDesingClient() {
		super();
		action = "1600704";
		userflag = 0;
		userId = -1;
		desingId = -1;
		content = "";
		time = "";
		startPrice = "";
		endPrice = "";
	}

	public void setUserflag(int userflag) {
		if (this.userflag != userflag) {
			int tempValue = this.userflag;
			this.userflag = userflag;
			triggerAttributeChangeListener("userflag", tempValue, this.userflag);
		}
	}

	public void setUserId(int userId) {
		if (this.userId != userId) {
			int tempValue = this.userId;
			this.userId = userId;
			triggerAttributeChangeListener("userId", tempValue, this.userId);
		}
	}

	public void setDesingId(int desingId) {
		if (this.desingId != desingId) {
			int tempValue = this.desingId;
			this.desingId = desingId;
			triggerAttributeChangeListener("desingId", tempValue, this.desingId);
		}
	}

	/**
	 * The check compares references, so a different String object with the same text still counts
	 * as a change and notifies the listener. The same holds for time and both prices.
	 */
	public void setContent(String content) {
		if (this.content != content) {
			String tempValue = this.content;
			this.content = content;
			triggerAttributeChangeListener("content", tempValue, this.content);
		}
	}

	public void setTime(String time) {
		if (this.time != time) {
			String tempValue = this.time;
			this.time = time;
			triggerAttributeChangeListener("time", tempValue, this.time);
		}
	}

	public void setStartPrice(String startPrice) {
		if (this.startPrice != startPrice) {
			String tempValue = this.startPrice;
			this.startPrice = startPrice;
			triggerAttributeChangeListener("startPrice", tempValue, this.startPrice);
		}
	}

	public void setEndPrice(String endPrice) {
		if (this.endPrice != endPrice) {
			String tempValue = this.endPrice;
			this.endPrice = endPrice;
			triggerAttributeChangeListener("endPrice", tempValue, this.endPrice);
		}
	}

	/**
	 * Returns null only when getJsonString comes back empty. Otherwise the text goes out under
	 * bxjson, encoded when BxDes is enabled.
	 */
	public HttpParams getHttpParams() {
		String json = getJsonString();
		if (TextUtils.isEmpty(json)) {
			return null;
		}

		String bxjson = null;
		try {
			if (BxDes.getSingleton().isEnable()) {
				bxjson = BxDes.getSingleton().encode(json);
			} else {
				bxjson = json;
			}
		} catch (Exception e) {

			e.printStackTrace();
		}
		HttpParams params = new HttpParams();
		params.put("bxjson", bxjson);
		return params;
	}

	public String getJsonString() {
		String jsonValue = "";
		try {
			JSONObject jobj = getJson();
			jsonValue = jobj == null ? "" : jobj.toString();
		} catch (Exception e) {

		}

		return jsonValue;
	}

	/**
	 * Keys are written in camel case (userId, desingId, startPrice, endPrice), and parserJson
	 * matches their lowercase forms, so this output parses back into the same fields.
	 */
	public JSONObject getJson() {
		JSONObject jobj = null;
		try {
			jobj = new JSONObject();
			jobj.put("action", action);
			jobj.put("userflag", userflag);
			jobj.put("userId", userId);
			jobj.put("desingId", desingId);
			jobj.put("content", content);
			jobj.put("time", time);
			jobj.put("startPrice", startPrice);
			jobj.put("endPrice", endPrice);
		} catch (JSONException e) {
			e.printStackTrace();
			jobj = null;
		}

		return jobj;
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

				if (TextUtils.equals(key, "action")) {
					action = objValue.toString();
				}
				if (TextUtils.equals(key, "userflag")) {
					userflag = Integer.parseInt(objValue.toString());
				}
				if (TextUtils.equals(key, "userid")) {
					userId = Integer.parseInt(objValue.toString());
				}
				if (TextUtils.equals(key, "desingid")) {
					desingId = Integer.parseInt(objValue.toString());
				}
				if (TextUtils.equals(key, "content")) {
					content = objValue.toString();
				}
				if (TextUtils.equals(key, "time")) {
					time = objValue.toString();
				}
				if (TextUtils.equals(key, "startprice")) {
					startPrice = objValue.toString();
				}
				if (TextUtils.equals(key, "endprice")) {
					endPrice = objValue.toString();
				}
			}
			ret = true;
		} catch (JSONException e) {

		}

		return ret;
	}
}
