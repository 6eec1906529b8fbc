/*
 * Builds an outgoing request carrying vipId and makeId, and can read them back from JSON.
 * getHttpParams calls getJsonString, which calls getJson. The JSON text is encoded by the BxDes
 * singleton when that singleton is enabled and sent under the key bxjson. Setters notify the
 * inherited attribute change listener only on a real change, while parserJson assigns fields
 * directly. The action code set in the constructor is sent with every payload.
 */
package com.bx.lfjcus.entity.mine;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutCancleMakeClient extends ClientBaseEntity {
	 /**
	  * vipId defaults to 0 and makeId to -1; both are serialized as-is if never set.
	  */
	 private int vipId =0;
	    private int makeId =-1;

	    public HaircutCancleMakeClient() {
	        super();
	        // Inherited action field; getJson sends it and parserJson may replace it.
	        this.action="1100406";
	    }

	    public int getVipId() {
	        return vipId;
	    }

	    public void setVipId(int vipId) {
	        // Reports the old and new value, e.g. 0 to 7 gives vipId, 0, 7; setting 7 again fires
	        // nothing.
	        if (this.vipId != vipId) {
	            int oldata = this.vipId;
	            this.vipId = vipId;
	            this.triggerAttributeChangeListener("vipId", oldata, this.vipId);
	        }
	    }

	    public int getMakeId() {
	        return makeId;
	    }

	    public void setMakeId(int makeId) {
	        if (this.makeId != makeId) {
	            int oldata = this.makeId;
	            this.makeId = makeId;
	            this.triggerAttributeChangeListener("makeId", oldata, this.makeId);
	        }
	    }

	    /**
	     * Returns null when getJsonString is empty, so callers must check before sending.
	     */
	    @Override
	    public HttpParams getHttpParams() {
	        HttpParams params = null;
	        String jsonString = getJsonString();
	        if (!TextUtils.isEmpty(jsonString)) {
	            String jsonstr = null;
	            try {
	                // The raw JSON is used when BxDes is disabled. If encode throws, jsonstr stays
	                // null but params is still created with bxjson set to null.
	                if (BxDes.getSingleton().isEnable()) {
	                    jsonstr = BxDes.getSingleton().encode(jsonString);
	                } else {
	                    jsonstr = jsonString;
	                }

	            } catch (Exception e) {
	               e.printStackTrace();
	            }

	            params = new HttpParams();
	            params.put("bxjson", jsonstr);
	        }
	        return params;
	    }

	    public String getJsonString() {
	        // An empty default makes a null object or any swallowed exception come back as "".
	        String jsonString = "";

	        try {
	            JSONObject jsonObject = getJson();
	            if (jsonObject != null) {
	                jsonString = jsonObject.toString();
	            }
	        } catch (Exception e) {
	            
	        }

	        return jsonString;

	    }

	    public JSONObject getJson() {
	        JSONObject jsonObject = null;
	        try {
	            jsonObject = new JSONObject();
	            // Keys are written as vipId and makeId; parserJson matches their lowercased forms.
	            jsonObject.put("action", action);
	            jsonObject.put("vipId", vipId);
	            jsonObject.put("makeId",makeId);
	        } catch (JSONException e) {
	            e.printStackTrace();
	            // A failure returns null instead of a partly filled object.
	            jsonObject = null;
	        }
	        return jsonObject;
	    }

	    /**
	     * Returns false for null, empty or malformed text; otherwise the result of the JSONObject
	     * overload.
	     */
	    public boolean parserJson(String jsonString) {
	        boolean result = false;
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

	                    // A JSON null value is skipped, so the field keeps its current value.
	                    if (jsonObject.isNull(key)) {
	                        
	                        continue;
	                    } else {
	                        Object valueobk = jsonObject.get(key);
	                        if (valueobk != null) {
	                            String value = valueobk.toString();
	                            // Trimming and lowercasing let "VipId" or " makeid " match the
	                            // lowercase names below; other keys are ignored.
	                            key = key.trim().toLowerCase();
	                            if (TextUtils.equals(key, "action")) {
	                                action = value;
	                            }
	                            if (TextUtils.equals(key, "vipid")) {
	                                // Integer.parseInt is not covered by the JSONException catch,
	                                // so a non-numeric id propagates NumberFormatException after
	                                // earlier keys were applied.
	                                vipId = Integer.parseInt(value);
	                            }
	                            if (TextUtils.equals(key, "makeid"))
	                            {
	                                makeId = Integer.parseInt(value);

	                            }
	                        }
	                    }
	                }
	                // True once every key is read, even if none matched.
	                result = true;

	            } catch (JSONException e) {
	                ;
	            }
	        }
	        return result;
	    }
}
