/*
 * Builds an outgoing request that carries userflag, userId, laopws and xinpws, and can read the
 * same fields back from JSON. getHttpParams calls getJsonString, which calls getJson. The
 * resulting JSON text goes through the BxDes singleton when that singleton is enabled, and is sent
 * under the single key bxjson. Setters notify the inherited attribute change listener only when
 * the value differs, while parserJson writes fields directly and notifies no one. The action code
 * set in the constructor travels with every request under the action key.
 */
package com.bx.lfjcus.entity.mine;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordClient extends ClientBaseEntity {

	 /**
	  * Starts at 0 and is sent as 0 if setUserflag is never called.
	  */
	 private int userflag =0;


	    /**
	     * Starts at -1 and is serialized as -1 if no id is ever set.
	     */
	    private int userId=-1;

	    /**
	     * Both strings start empty rather than null, so an unset request still serializes them as
	     * empty strings.
	     */
	    private String laopws="";

	    private String xinpws="";

	    public ChangePasswordClient() {
	        super();
	        // action is inherited state: getJson sends it and parserJson may overwrite it from
	        // incoming JSON.
	        this.action = "1600411";
	    }

	    public int getUserflag() {
	        return userflag;
	    }

	    public void setUserflag(int userflag) {
	        // The listener gets the field name, the old value and the new value, e.g. moving from
	        // 0 to 1 reports userflag, 0, 1; setting the same value again fires nothing.
	        if(this.userflag != userflag) {
	            int changedata = this.userflag;
	            this.userflag = userflag;
	            this.triggerAttributeChangeListener("userflag", changedata, this.userflag);
	        }
	    }

	    public int getUserId() {
	        return userId;
	    }

	    public void setUserId(int userId) {
	        if(this.userId != userId) {
	            int changedata = this.userId;
	            this.userId = userId;
	            this.triggerAttributeChangeListener("userId", changedata, this.userId);
	        }
	    }

	    public String getLaopws() {
	        return laopws;
	    }

	    public void setLaopws(String laopws) {
	        if(this.laopws != laopws) {
	            String changedata = this.laopws;
	            this.laopws = laopws;
	            this.triggerAttributeChangeListener("laopws", changedata, this.laopws);
	        }
	    }

	    public String getXinpws() {
	        return xinpws;
	    }

	    public void setXinpws(String xinpws) {
	        if(this.xinpws != xinpws) {
	            String changedata = this.xinpws;
	            this.xinpws = xinpws;
	            this.triggerAttributeChangeListener("xinpws", changedata, this.xinpws);
	        }
	    }

	    /**
	     * Returns null when getJsonString yields an empty string, so callers must handle a missing
	     * params object.
	     */
	    public HttpParams getHttpParams() {
	        HttpParams httpParams2 = null;
	        String jsonString = this.getJsonString();
	        if(!TextUtils.isEmpty(jsonString)) {
	            String jsonstr = null;
	            try {
	                // When BxDes is disabled the plain JSON text is sent. If encode throws, the
	                // exception is printed and jsonstr stays null, yet the params object is still
	                // built with bxjson mapped to null.
	                if (BxDes.getSingleton().isEnable()) {
	                    jsonstr = BxDes.getSingleton().encode(jsonString);
	                } else {
	                    jsonstr = jsonString;
	                }
	            } catch (Exception e) {
	                e.printStackTrace();
	            }
	            httpParams2 = new HttpParams();
	            httpParams2.put("bxjson", jsonstr);
	        }
	        return httpParams2;
	    }

	    public String getJsonString() {
	        // Starts empty, so a null object from getJson, or any exception while converting it,
	        // yields "", which getHttpParams treats as nothing to send.
	        String jsonString = "";
	        try {
	            JSONObject jsonObject = this.getJson();
	            if(jsonObject != null) {
	                jsonString = jsonObject.toString();
	            }
	        } catch (Exception e) {
	            ;
	        }
	        return jsonString;
	    }

	    public JSONObject getJson() {
	        JSONObject jsonObject = null;
	        try {
	            jsonObject = new JSONObject();
	            // Keys are written in the fields' own capitalization, e.g. userId, and parserJson
	            // accepts them back by lowercasing.
	            jsonObject.put("action", this.action);
	            jsonObject.put("userflag", this.userflag);
	            jsonObject.put("userId", this.userId);
	            jsonObject.put("laopws", this.laopws);
	            jsonObject.put("xinpws", this.xinpws);
	        } catch (JSONException e) {
	            // A JSONException discards the partly built object, so callers get null rather
	            // than a partial payload.
	            e.printStackTrace();
	            jsonObject = null;
	        }
	        return jsonObject;
	    }

	    /**
	     * Returns false for null, empty or malformed text; otherwise the result comes from the
	     * JSONObject overload.
	     */
	    public boolean parserJson(String jsonString) {
	        boolean result = false;
	        if(!TextUtils.isEmpty(jsonString)) {
	            try {
	                JSONObject jsonObject = new JSONObject(jsonString);
	                result = this.parserJson(jsonObject);
	            } catch (JSONException e) {
	                e.printStackTrace();
	            }
	        }
	        return result;
	    }

	    public boolean parserJson(JSONObject jsonObject) {
	        boolean result = false;
	        Iterator keys;
	        String key;
	        String value;
	        Object valueobk;
	        if(jsonObject != null) {
	            try {
	                // Visits every key. Keys whose value is JSON null are skipped, so they leave
	                // the current field value unchanged.
	                for(keys = jsonObject.keys(); keys.hasNext(); ) {
	                    key = keys.next().toString();
	                    if(!jsonObject.isNull(key) && (valueobk = jsonObject.get(key)) != null) {
	                        value = valueobk.toString();
	                        // Keys are trimmed and lowercased before matching, so " UserId " and
	                        // "userid" both set userId; unmatched keys are ignored.
	                        key = key.trim().toLowerCase();
	                        if(TextUtils.equals(key, "action")) {
	                            this.action = value;
	                        }
	                        if(TextUtils.equals(key, "userflag")) {
	                            // Integer.parseInt sits outside the JSONException catch. A
	                            // non-numeric value such as "abc" therefore throws
	                            // NumberFormatException to the caller, after any earlier keys have
	                            // already been applied.
	                            this.userflag = Integer.parseInt(value);
	                        }
	                        if(TextUtils.equals(key, "userid")) {
	                            this.userId = Integer.parseInt(value);
	                        }
	                        if(TextUtils.equals(key, "laopws")) {
	                            this.laopws = value;
	                        }
	                        if(TextUtils.equals(key, "xinpws")) {
	                            this.xinpws = value;
	                        }
	                    }
	                }
	                // Set once the loop finishes, even if no key matched a field.
	                result = true;
	            } catch (JSONException e) {
	                ;
	            }
	        }
	        return result;
	    }
}
