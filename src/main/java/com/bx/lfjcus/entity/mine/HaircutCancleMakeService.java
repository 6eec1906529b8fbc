/*
 * Holds the status and message of a server reply and fills them from JSON text or a JSON object.
 * The constructor seeds a default status code and message, kept whenever the reply lacks a key or
 * sends null for it. The string overload parses the text and delegates to the object overload,
 * which copies matching values as strings.
 */
package com.bx.lfjcus.entity.mine;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutCancleMakeService  extends ServiceBaseEntity {
	    public HaircutCancleMakeService() {
	        super();
	        this.status="4100406";
	        this.message="取消失败";
	    }

	    public boolean parserJson(String jsonString) {
	        boolean result = false;
	        // Returns false for null, empty or malformed text and leaves the constructor defaults
	        // in place.
	        if (!TextUtils.isEmpty(jsonString)) {
	            try {
	                JSONObject jsonObject = new JSONObject(jsonString);
	                result = parserJson(jsonObject);
	            } catch (JSONException e) {
	              e.printStackTrace();
	            }
	        }
	        return result;
	    }

	    public boolean parserJson(JSONObject jsonObject) {
	        boolean result = false;
	        if (jsonObject != null) {
	            try {
	                Iterator keys = jsonObject.keys();
	                while (keys.hasNext()) {
	                    String key = keys.next().toString();
	                    // Null values are skipped, so a reply with "status": null keeps the
	                    // default status.
	                    if (jsonObject.isNull(key))
	                        continue;
	                    else {
	                        Object valueobk = jsonObject.get(key);
	                        if (valueobk != null) {
	                            String value = valueobk.toString();
	                            // Case and surrounding spaces are ignored, so "STATUS" matches; a
	                            // numeric value such as 1 is stored as "1".
	                            key = key.trim().toLowerCase();
	                            if (TextUtils.equals(key, "status")) {
	                                status = value;
	                            }
	                            if (TextUtils.equals(key, "message")) {
	                                message = value;
	                            }
	                        }
	                    }
	                }
	                // True after the loop even when neither key was present.
	                result = true;
	            } catch (JSONException e) {
	                ;
	            }
	        }
	        return result;
	    }
}
