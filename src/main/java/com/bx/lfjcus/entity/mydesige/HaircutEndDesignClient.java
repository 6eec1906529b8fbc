/*
 * Request for action "1100305" that sends uid and did. getHttpParams calls getJsonString, which
 * calls getJson to put action, uid and did into a JSONObject; the text is encoded through BxDes
 * when that is enabled and sent as the single "bxjson" parameter. parserJson reads "action", "uid"
 * and "did" back, matched case-insensitively.
 */
package com.bx.lfjcus.entity.mydesige;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutEndDesignClient extends ClientBaseEntity {
    private int uid;
    private int did;
    
    public HaircutEndDesignClient() {
    	super();
		action = "1100305";
		// Both ids start at -1, which is what is sent if their setters are never called.
		uid = -1;
		did = -1;
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		if (this.uid != uid) {
			int tempValue = this.uid;
			this.uid = uid;
			triggerAttributeChangeListener("uid", tempValue, this.uid);
		}
	}
	public int getDid() {
		return did;
	}

	public void setDid(int did) {
		// The listener gets the old and new values only when did really changes; setting -1 on a
		// new object fires nothing.
		if (this.did != did) {
			int tempValue = this.did;
			this.did = did;
			triggerAttributeChangeListener("did", tempValue, this.did);
		}
	}
	
	public HttpParams getHttpParams() {
		String json = getJsonString();
		// null is returned, not empty params, when getJson failed.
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

	public JSONObject getJson() {
		JSONObject jobj = null;
		try {
			jobj = new JSONObject();
			jobj.put("action", action);
			jobj.put("uid", uid);
			jobj.put("did", did);
		} catch (JSONException e) {
			e.printStackTrace();
			// Returning null makes getJsonString yield "" and getHttpParams yield null.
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
				
				if (TextUtils.equals(key, "uid")) {
					// Example: {"UID":"7"} is lowercased to "uid" and parseInt("7") sets uid to 7.
					uid = Integer.parseInt(objValue.toString());
				}
				
				if (TextUtils.equals(key, "did")) {
					did = Integer.parseInt(objValue.toString());
				}
			}
			ret = true;
		} catch (JSONException e) {

		}

		return ret;
	}
}
