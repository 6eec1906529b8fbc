/*
 * Builds the request body for action 1601203 from userfalg, userId, hairId and feature, and reads
 * the same body back. The call chain for sending is getHttpParams, then getJsonString, then
 * getJson. The JSON text is encoded by BxDes when that is enabled, and is then placed under a
 * single "bxjson" parameter. Each setter calls triggerAttributeChangeListener with the old and new
 * value only when the value differs.
 */
package com.bx.lfjcus.entity.chengehead;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request that keeps a composed hair-style picture (sent as the file part "image").
 */
public class ChangedHairStyleImageClient extends ClientBaseEntity {
	/**
	 * These defaults (-1 and "") go into the body unchanged for any setter that is never called.
	 */
	private int userfalg = -1;
	private int userId = -1;
	private int hairId = -1;
	private String feature = "";

	 public ChangedHairStyleImageClient() {
		// The constructor sets this action first; parserJson replaces it if the parsed JSON
		// carries an "action" key.
		action = "1601203";
	 }
	public int getUserfalg() {
		return userfalg;
	}
	public void setUserfalg (int userfalg) {
         // Setting the value it already holds returns without notifying anyone.
         if( this.userfalg != userfalg) {
            int oldValue = this.userfalg;
            this.userfalg = userfalg;
            triggerAttributeChangeListener("userfalg", oldValue, this.userfalg);
         }
    }
	public int getUserId() {
		return userId;
	}
	public void setUserId (int userId) {
         if( this.userId != userId) {
            int oldValue = this.userId;
            this.userId = userId;
            triggerAttributeChangeListener("userId", oldValue, this.userId);
         }
    }
	public int getHairId() {
		return hairId;
	}
	public void setHairId (int hairId) {
         if( this.hairId != hairId) {
            int oldValue = this.hairId;
            this.hairId = hairId;
            triggerAttributeChangeListener("hairId", oldValue, this.hairId);
         }
    }
	public String getFeature() {
		return feature;
	}
	public void setFeature (String feature) {
         if( this.feature != feature) {
            String oldValue = this.feature;
            this.feature = feature;
            triggerAttributeChangeListener("feature", oldValue, this.feature);
         }
    }

	@Override
	public HttpParams getHttpParams() {
		// getJsonString gives "" only when getJson failed, so a null return here means the body
		// could not be built.
		String jsonString = getJsonString();
		if (!(TextUtils.isEmpty(jsonString))) {
			String jsonStringc = null;
			try {
				// When BxDes is disabled the plain JSON text is sent.
				if (BxDes.getSingleton().isEnable())
					jsonStringc = BxDes.getSingleton().encode(jsonString);
				else {
					jsonStringc = jsonString;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			HttpParams param = new HttpParams();
			param.put("bxjson", jsonStringc);
			return param;
		}
		return null;
	}

	@Override
	public String getJsonString() {
		try {
			JSONObject jo = getJson();
			// Turning a null object into "" is what makes getHttpParams return null instead of
			// sending an empty body.
			return (jo == null) ? "" : jo.toString();
		} catch (Exception e) {
		}
		return "";
	}

	@Override
	public JSONObject getJson() {
		JSONObject jo = null;
		try {
		jo = new JSONObject();
		jo.put("action", this.action);
		// The keys are written in mixed case ("userId", "hairId"). parserJson lowercases incoming
		// keys, so it matches them as "userid" and "hairid".
		jo.put("userfalg", this.userfalg);
		jo.put("userId", this.userId);
		jo.put("hairId", this.hairId);
		jo.put("feature", this.feature);
		} catch (JSONException e) {
			e.printStackTrace();
			// A partly built object is dropped, so the caller sees null rather than half the
			// fields.
			jo = null;
		}
		return jo;
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean parsed = false;
		// A null or empty string returns false and leaves every field as it was.
		if( !TextUtils.isEmpty (jsonString) ) {
			try {
				JSONObject jo = new JSONObject(jsonString);
				parsed = parserJson(jo);
			} catch( JSONException e) {
				e.printStackTrace();
			}
		}
		return parsed;
	}
	
	@Override
	public boolean parserJson(JSONObject json) {
		boolean parsed = false;
		if (json != null) {
			try {
				Iterator<?> iterator = json.keys();
				while (iterator.hasNext()) {
					String str = iterator.next().toString();
					// JSON null values are skipped, so the field keeps its earlier value.
					if (!(json.isNull(str))) {
						 Object val = json.get(str);
                         if (val != null) {
                              // For example, the key " UserId " becomes "userid" and sets userId.
                              str = str.trim().toLowerCase();
                              if (TextUtils.equals(str,"action")) {
                                this.action = val.toString();
                             }
                              if (TextUtils.equals(str,"userfalg")) {
                                // Numbers are read through their text, so both 12 and "12" give
                                // 12.
                                this.userfalg = Integer.parseInt(val.toString());
                             }
                              if (TextUtils.equals(str,"userid")) {
                                this.userId = Integer.parseInt(val.toString());
                             }
                              if (TextUtils.equals(str,"hairid")) {
                                this.hairId = Integer.parseInt(val.toString());
                             }
                              if (TextUtils.equals(str,"feature")) {
                                this.feature = val.toString();
                             }
                    	}
                    }
                }
				// Reaching this line returns true even when no key matched; unknown keys are
				// ignored.
				parsed = true;
			} catch (JSONException e) {
			}
		}
		return parsed;
	}	
}
