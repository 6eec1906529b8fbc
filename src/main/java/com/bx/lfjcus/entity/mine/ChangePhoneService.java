/*
 * Holds the status and message of a server reply and fills them from JSON text or a JSON object.
 * The constructor seeds a default status code and message, which remain for any key the reply
 * omits or sends as null. The string overload parses the text and passes the object to the object
 * overload, which copies matching values as strings.
 */
package com.bx.lfjcus.entity.mine;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePhoneService extends ServiceBaseEntity {
	  public ChangePhoneService() {
	        super();
	        this.status = "2600404";
	        this.message = "修改成功";
	    }

	    /**
	     * Returns false for null, empty or malformed text, in which case the constructor defaults
	     * are left as they were.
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
	                    if(!jsonObject.isNull(key) && (valueobk = jsonObject.get(key)) != null) {
	                        value = valueobk.toString();
	                        // Matching is case-insensitive and ignores surrounding spaces, so "
	                        // Status " updates status. Non-string values are converted with
	                        // toString, e.g. a numeric 0 becomes "0".
	                        key = key.trim().toLowerCase();
	                        if(TextUtils.equals(key, "status")) {
	                            this.status = value;
	                        }
	                        if(TextUtils.equals(key, "message")) {
	                            this.message = value;
	                        }
	                    }
	                }
	                // True after the loop even if neither status nor message was present.
	                result = true;
	            } catch (JSONException e) {
	                ;
	            }
	        }
	        return result;
	    }
}
