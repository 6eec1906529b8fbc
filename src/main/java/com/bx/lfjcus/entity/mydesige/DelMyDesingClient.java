/*
 * Request for action "1600706" carrying four integers: userflag, userId, mydesingId and desingId.
 * getJson puts the action and these fields into a JSONObject, getJsonString serializes it, and
 * getHttpParams passes the text through BxDes encoding when enabled and stores it as the single
 * "bxjson" parameter. parserJson reads the same fields back, matching keys after lowercasing, so
 * it accepts the keys getJson writes.
 */
package com.bx.lfjcus.entity.mydesige;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class DelMyDesingClient extends ClientBaseEntity {
	private int userflag;
	private int userId;
	private int mydesingId;
	private int desingId;
	
	public DelMyDesingClient() {
		super();
		action = "1600706";
		// Unset ids go out as -1 and userflag as 0; nothing here checks that they were set before
		// getHttpParams is called.
		userflag = 0;
		userId = -1;
		mydesingId = -1;
		desingId = -1;
	}

	public int getUserflag() {
		return userflag;
	}

	public void setUserflag(int userflag) {
		if (this.userflag != userflag) {
			int tempValue = this.userflag;
			this.userflag = userflag;
			triggerAttributeChangeListener("userflag", tempValue, this.userflag);
		}
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		if (this.userId != userId) {
			int tempValue = this.userId;
			this.userId = userId;
			triggerAttributeChangeListener("userId", tempValue, this.userId);
		}
	}

	public int getMydesingId() {
		return mydesingId;
	}

	public void setMydesingId(int mydesingId) {
		if (this.mydesingId != mydesingId) {
			int tempValue = this.mydesingId;
			this.mydesingId = mydesingId;
			triggerAttributeChangeListener("mydesingId", tempValue, this.mydesingId);
		}
	}

	public int getDesingId() {
		return desingId;
	}

	public void setDesingId(int desingId) {
		if (this.desingId != desingId) {
			int tempValue = this.desingId;
			this.desingId = desingId;
			triggerAttributeChangeListener("desingId", tempValue, this.desingId);
		}
	}

	public HttpParams getHttpParams() {
		String json = getJsonString();
		// The JSON is empty only when getJson returned null after a JSONException, and then the
		// caller gets null instead of params.
		if (TextUtils.isEmpty(json)) {
			return null;
		}

		String bxjson = null;
		try {
			// If encode throws, the stack trace is printed and "bxjson" is put with a null value.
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

	public JSONObject getJson() {
		JSONObject jobj = null;
		try {
			jobj = new JSONObject();
			jobj.put("action", action);
			jobj.put("userflag", userflag);
			// Keys are written in camel case such as "userId"; parserJson lowercases incoming keys
			// and compares them with "userid", so it still reads this output back.
			jobj.put("userId", userId);
			jobj.put("mydesingId", mydesingId);
			jobj.put("desingId", desingId);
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
					// Values go through toString and Integer.parseInt, so a numeric 3 and a string
					// "3" both set the field to 3.
					userflag = Integer.parseInt(objValue.toString());
				}
				
				if (TextUtils.equals(key, "userid")) {
					userId = Integer.parseInt(objValue.toString());
				}
				
				if (TextUtils.equals(key, "mydesingid")) {
					mydesingId = Integer.parseInt(objValue.toString());
				}
				
				if (TextUtils.equals(key, "desingid")) {
					desingId = Integer.parseInt(objValue.toString());
				}
			}
			// true means the keys were walked without a JSONException, not that any field was
			// found.
			ret = true;
		} catch (JSONException e) {

		}

		return ret;
	}
}
