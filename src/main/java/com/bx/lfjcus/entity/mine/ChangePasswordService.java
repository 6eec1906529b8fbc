/*
 * Holds the status and message of a server reply and fills them from JSON text or a JSON object.
 * The constructor seeds a default status code and message. These stay in place whenever the reply
 * omits a key or sets it to null. The string overload parses the text and hands the object to the
 * object overload, which copies the matching values.
 */
package com.bx.lfjcus.entity.mine;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordService extends ServiceBaseEntity {
    public ChangePasswordService() {
        super();
        this.status = "4600411";
        this.message = "修改失败";
    }

    /**
     * Returns false for null, empty or malformed text and leaves the defaults untouched.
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
                        // Keys are trimmed and lowercased, so "Status" or " MESSAGE " also match.
                        // Values of any JSON type are stored through toString, e.g. a numeric
                        // status 200 becomes the string "200".
                        key = key.trim().toLowerCase();
                        if(TextUtils.equals(key, "status")) {
                            this.status = value;
                        }
                        if(TextUtils.equals(key, "message")) {
                            this.message = value;
                        }
                    }
                }
                // True even when neither key appeared, so a true result does not mean status or
                // message was replaced.
                result = true;
            } catch (JSONException e) {
                ;
            }
        }
        return result;
    }
}
