/*
 * Builds the request for action 1100203 as a JSON object with action and uid, and sends it as the
 * single bxjson parameter, passed through BxDes when that is enabled. parserJson reads action and
 * uid back from a JSON reply.
 */
package com.bx.lfjcus.entity.contact;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request for the user's stylists (联系人), action 1100203: sends action and uid.
 */
public class HaircutContactClient extends ClientBaseEntity {
    /**
     * Stays -1 until setUid gives a user.
     */
    private int uid;

    public HaircutContactClient() {
    	this.action = "1100203";
    	this.uid = -1;
    }

    public int getUid() {
        return this.uid;
    }

    public void setUid(int uid) {
        // Only a real change fires the attribute listener, with the old and new value.
        if (this.uid != uid) {
            int _old_val = this.uid;
            this.uid = uid;
            this.triggerAttributeChangeListener("uid", _old_val, this.uid);
        }
    }
    
	@Override
	public HttpParams getHttpParams() {
		String json = this.getJsonString();
		// An empty string, from a failed getJson, gives no parameters at all.
		if (TextUtils.isEmpty(json))
		    return null;
		
		// If encoding throws, this stays null and bxjson is sent as null.
		String json_des = null;
		try {
			if (BxDes.getSingleton().isEnable())
				json_des = BxDes.getSingleton().encode(json);
			else
				json_des = json;
		} catch (Exception e) {
			e.printStackTrace();
		}

		HttpParams result = new HttpParams();
		
		result.put("bxjson", json_des);
		
		return result;
	}

	@Override
	public String getJsonString() {
		String result = "";
		try {
			JSONObject json = this.getJson();
			// A null object becomes "", which getHttpParams takes as nothing to send.
			result = null == json ? "" : json.toString();
		} catch (Exception e) {

		}
		return result;
	}

	@Override
	public JSONObject getJson() {
		JSONObject result = null;
		try {
			result = new JSONObject();

			result.put("action", this.action);
			result.put("uid", this.uid);
		} catch (JSONException e) {
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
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
							// Keys are trimmed and lowercased first, so " UID" matches uid.
							key = key.trim().toLowerCase();
							if (TextUtils.equals(key, "action"))
								action = val.toString();
							if (TextUtils.equals(key, "uid"))
								uid = Integer.parseInt(val.toString());
						}
					}
				}
				// True once the object is walked, even when neither key was present.
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}
}
