/*
 * Builds an outgoing request that carries uid, flag, laoPhone, laoAuthCode, xinPhone and
 * xinAuthCode, and can read the same fields back from JSON. getHttpParams calls getJsonString,
 * which calls getJson. The JSON text is encoded by the BxDes singleton when enabled and sent under
 * the key bxjson. Setters report real changes to the inherited attribute change listener;
 * parserJson assigns fields silently. The action code fixed in the constructor is included in
 * every payload.
 */
package com.bx.lfjcus.entity.mine;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePhoneClient extends ClientBaseEntity {
	  /**
	   * uid defaults to -1 and flag to 0, and these defaults are sent unchanged when the setters
	   * are never called.
	   */
	  private int uid=-1;

	    private int flag=0;

	    /**
	     * The four string fields start as empty strings, so a fresh request serializes them as ""
	     * rather than omitting them.
	     */
	    private String laoPhone ="";

	    private String laoAuthCode ="";

	    private String xinPhone ="";

	    private String xinAuthCode="";

	    public ChangePhoneClient() {
	        super();
	        // Inherited action field, sent under action by getJson and overwritable by parserJson.
	        this.action = "1600404";
	    }

	    public int getUid() {
	        return uid;
	    }

	    public void setUid(int uid) {
	        // Only a differing value triggers the listener, e.g. changing uid from -1 to 42
	        // reports uid, -1, 42; repeating 42 does nothing.
	        if(this.uid != uid) {
	            int changedata = this.uid;
	            this.uid = uid;
	            this.triggerAttributeChangeListener("uid", changedata, this.uid);
	        }
	    }

	    public int getFlag() {
	        return flag;
	    }

	    public void setFlag(int flag) {
	        if(this.flag != flag) {
	            int changedata = this.flag;
	            this.flag = flag;
	            this.triggerAttributeChangeListener("flag", changedata, this.flag);
	        }
	    }

	    public String getLaoPhone() {
	        return laoPhone;
	    }

	    public void setLaoPhone(String laoPhone) {
	        if(this.laoPhone != laoPhone) {
	            String changedata = this.laoPhone;
	            this.laoPhone = laoPhone;
	            this.triggerAttributeChangeListener("laoPhone", changedata, this.laoPhone);
	        }
	    }

	    public String getLaoAuthCode() {
	        return laoAuthCode;
	    }

	    public void setLaoAuthCode(String laoAuthCode) {
	        if(this.laoAuthCode != laoAuthCode) {
	            String changedata = this.laoAuthCode;
	            this.laoAuthCode = laoAuthCode;
	            this.triggerAttributeChangeListener("laoAuthCode", changedata, this.laoAuthCode);
	        }
	    }

	    public String getXinPhone() {
	        return xinPhone;
	    }

	    public void setXinPhone(String xinPhone) {
	        if(this.xinPhone != xinPhone) {
	            String changedata = this.xinPhone;
	            this.xinPhone = xinPhone;
	            this.triggerAttributeChangeListener("xinPhone", changedata, this.xinPhone);
	        }
	    }

	    public String getXinAuthCode() {
	        return xinAuthCode;
	    }

	    public void setXinAuthCode(String xinAuthCode) {
	        if(this.xinAuthCode != xinAuthCode) {
	            String changedata = this.xinAuthCode;
	            this.xinAuthCode = xinAuthCode;
	            this.triggerAttributeChangeListener("xinAuthCode", changedata, this.xinAuthCode);
	        }
	    }

	    /**
	     * Returns null when the JSON string is empty, which happens only if getJson failed and
	     * returned null.
	     */
	    public HttpParams getHttpParams() {
	        HttpParams httpParams2 = null;
	        String jsonString = this.getJsonString();
	        if(!TextUtils.isEmpty(jsonString)) {
	            String jsonstr = null;
	            try {
	                // When encoding is disabled the raw JSON is sent. An exception during encode
	                // is printed and leaves jsonstr null, and bxjson is still put with that null.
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
	        // An empty default means a null object or any exception comes back as "", never as
	        // null.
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
	            // Keys keep mixed case such as laoPhone; parserJson matches them by lowercasing,
	            // so the two directions stay compatible.
	            jsonObject.put("action", this.action);
	            jsonObject.put("uid", this.uid);
	            jsonObject.put("flag", this.flag);
	            jsonObject.put("laoPhone", this.laoPhone);
	            jsonObject.put("laoAuthCode", this.laoAuthCode);
	            jsonObject.put("xinPhone", this.xinPhone);
	            jsonObject.put("xinAuthCode", this.xinAuthCode);
	        } catch (JSONException e) {
	            e.printStackTrace();
	            // On JSONException the half-filled object is dropped and null is returned.
	            jsonObject = null;
	        }
	        return jsonObject;
	    }

	    /**
	     * Returns false for null, empty or unparsable text; otherwise defers to the JSONObject
	     * overload.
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
	                for(keys = jsonObject.keys(); keys.hasNext(); ) {
	                    key = keys.next().toString();
	                    // JSON null values are skipped, leaving the matching field at its current
	                    // value.
	                    if(!jsonObject.isNull(key) && (valueobk = jsonObject.get(key)) != null) {
	                        value = valueobk.toString();
	                        // After trim and toLowerCase, "LaoPhone" becomes "laophone", which is
	                        // why the comparisons below use all-lowercase names.
	                        key = key.trim().toLowerCase();
	                        if(TextUtils.equals(key, "action")) {
	                            this.action = value;
	                        }
	                        if(TextUtils.equals(key, "uid")) {
	                            // A non-numeric uid or flag makes Integer.parseInt throw
	                            // NumberFormatException, which the JSONException catch does not
	                            // handle. Fields assigned before that key keep their new values.
	                            this.uid = Integer.parseInt(value);
	                        }
	                        if(TextUtils.equals(key, "flag")) {
	                            this.flag = Integer.parseInt(value);
	                        }
	                        if(TextUtils.equals(key, "laophone")) {
	                            this.laoPhone = value;
	                        }
	                        if(TextUtils.equals(key, "laoauthcode")) {
	                            this.laoAuthCode = value;
	                        }
	                        if(TextUtils.equals(key, "xinphone")) {
	                            this.xinPhone = value;
	                        }
	                        if(TextUtils.equals(key, "xinauthcode")) {
	                            this.xinAuthCode = value;
	                        }
	                    }
	                }
	                // True after every key is read, whether or not any of them matched.
	                result = true;
	            } catch (JSONException e) {
	                ;
	            }
	        }
	        return result;
	    }
}
