/*
 * Builds the request for one work, carrying the location and hairstyle filters plus worksId and
 * worksNum. Callers set filters and ids through the setters. getHttpParams then calls
 * getJsonString, which calls getJson to write all twelve keys, and wraps the result as the bxjson
 * parameter, passing it through BxDes when enabled. parserJson restores the same fields from text,
 * matching keys without regard to case.
 */
package com.bx.lfjcus.entity.fenxiangbiao;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request for one work of the vane, with its neighbours under the same filters.
 */
public class ViewHairstyleVaneClient extends ClientBaseEntity {
	/**
	 * getJson writes every field, so unset text filters go out as "", userflag, userId and worksId
	 * as -1, and worksNum as 1.
	 */
	private int userflag = -1;
	private int userId = -1;
	private String province = "";
	private String city = "";
	private String district = "";
	private String type = "";
	private String length = "";
	private String feature = "";
	private String keyword = "";
	private int worksId = -1;
	private int worksNum = 1;

	 /**
	  * The action code lives in the inherited action field. getJson writes it under the key
	  * action, and parserJson may overwrite it.
	  */
	 public ViewHairstyleVaneClient() {
		action = "1600602";
	 }
	public int getUserflag() {
		return userflag;
	}
	/**
	 * Int setters fire triggerAttributeChangeListener with the old and new value only when the
	 * value differs.
	 */
	public void setUserflag (int userflag) {
         if( this.userflag != userflag) {
            int oldValue = this.userflag;
            this.userflag = userflag;
            triggerAttributeChangeListener("userflag", oldValue, this.userflag);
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
	public String getProvince() {
		return province;
	}
	/**
	 * Text setters hand the previous and new value to triggerAttributeChangeListener under the
	 * field's own name, as with province here.
	 */
	public void setProvince (String province) {
         if( this.province != province) {
            String oldValue = this.province;
            this.province = province;
            triggerAttributeChangeListener("province", oldValue, this.province);
         }
    }
	public String getCity() {
		return city;
	}
	public void setCity (String city) {
         if( this.city != city) {
            String oldValue = this.city;
            this.city = city;
            triggerAttributeChangeListener("city", oldValue, this.city);
         }
    }
	public String getDistrict() {
		return district;
	}
	public void setDistrict (String district) {
         if( this.district != district) {
            String oldValue = this.district;
            this.district = district;
            triggerAttributeChangeListener("district", oldValue, this.district);
         }
    }
	public String getType() {
		return type;
	}
	public void setType (String type) {
         if( this.type != type) {
            String oldValue = this.type;
            this.type = type;
            triggerAttributeChangeListener("type", oldValue, this.type);
         }
    }
	public String getLength() {
		return length;
	}
	public void setLength (String length) {
         if( this.length != length) {
            String oldValue = this.length;
            this.length = length;
            triggerAttributeChangeListener("length", oldValue, this.length);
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
	public String getKeyword() {
		return keyword;
	}
	public void setKeyword (String keyword) {
         if( this.keyword != keyword) {
            String oldValue = this.keyword;
            this.keyword = keyword;
            triggerAttributeChangeListener("keyword", oldValue, this.keyword);
         }
    }
	public int getWorksId() {
		return worksId;
	}
	public void setWorksId (int worksId) {
         if( this.worksId != worksId) {
            int oldValue = this.worksId;
            this.worksId = worksId;
            triggerAttributeChangeListener("worksId", oldValue, this.worksId);
         }
    }
	public int getWorksNum() {
		return worksNum;
	}
	/**
	 * worksNum starts at 1 rather than -1, and any int passed here, including 0 or a negative one,
	 * is stored and sent as is.
	 */
	public void setWorksNum (int worksNum) {
         if( this.worksNum != worksNum) {
            int oldValue = this.worksNum;
            this.worksNum = worksNum;
            triggerAttributeChangeListener("worksNum", oldValue, this.worksNum);
         }
    }

	@Override
	public HttpParams getHttpParams() {
		// getJsonString returns "" only when getJson returned null or threw. In that case no
		// parameters are built and null is returned.
		String jsonString = getJsonString();
		if (!(TextUtils.isEmpty(jsonString))) {
			String jsonStringc = null;
			try {
				// BxDes is a shared singleton, so whether the text is encoded depends on its
				// enabled state at call time, not on this object.
				if (BxDes.getSingleton().isEnable())
					jsonStringc = BxDes.getSingleton().encode(jsonString);
				else {
					jsonStringc = jsonString;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			HttpParams param = new HttpParams();
			// All request data travels in this one bxjson parameter.
			param.put("bxjson", jsonStringc);
			return param;
		}
		return null;
	}

	@Override
	public String getJsonString() {
		try {
			JSONObject jo = getJson();
			// A null JSONObject or any exception becomes "", which getHttpParams treats as nothing
			// to send.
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
		// Keys are camelCase here while parserJson lowercases incoming keys. So {"worksNum":5}
		// written here reads back as worksnum and sets worksNum to 5.
		jo.put("action", this.action);
		jo.put("userflag", this.userflag);
		jo.put("userId", this.userId);
		jo.put("province", this.province);
		jo.put("city", this.city);
		jo.put("district", this.district);
		jo.put("type", this.type);
		jo.put("length", this.length);
		jo.put("feature", this.feature);
		jo.put("keyword", this.keyword);
		jo.put("worksId", this.worksId);
		jo.put("worksNum", this.worksNum);
		} catch (JSONException e) {
			e.printStackTrace();
			jo = null;
		}
		return jo;
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean parsed = false;
		// Null or empty text gives false. Malformed text is logged and also gives false, leaving
		// every field unchanged.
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
					// Null values are skipped, so a filter sent as JSON null keeps its current
					// value instead of becoming the text "null".
					if (!(json.isNull(str))) {
						 Object val = json.get(str);
                         if (val != null) {
                              // Trimming and lowercasing let "Province" or " province " match
                              // province; unknown keys are ignored.
                              str = str.trim().toLowerCase();
                              if (TextUtils.equals(str,"action")) {
                                this.action = val.toString();
                             }
                              if (TextUtils.equals(str,"userflag")) {
                                // Numbers go through toString and parseInt, so 2 and "2" both set
                                // userflag to 2.
                                this.userflag = Integer.parseInt(val.toString());
                             }
                              if (TextUtils.equals(str,"userid")) {
                                this.userId = Integer.parseInt(val.toString());
                             }
                              if (TextUtils.equals(str,"province")) {
                                this.province = val.toString();
                             }
                              if (TextUtils.equals(str,"city")) {
                                this.city = val.toString();
                             }
                              if (TextUtils.equals(str,"district")) {
                                this.district = val.toString();
                             }
                              if (TextUtils.equals(str,"type")) {
                                this.type = val.toString();
                             }
                              if (TextUtils.equals(str,"length")) {
                                this.length = val.toString();
                             }
                              if (TextUtils.equals(str,"feature")) {
                                this.feature = val.toString();
                             }
                              if (TextUtils.equals(str,"keyword")) {
                                this.keyword = val.toString();
                             }
                              if (TextUtils.equals(str,"worksid")) {
                                this.worksId = Integer.parseInt(val.toString());
                             }
                              if (TextUtils.equals(str,"worksnum")) {
                                this.worksNum = Integer.parseInt(val.toString());
                             }
                    	}
                    }
                }
				// Reaching here means every key was examined. A JSONException skips this line and
				// returns false, keeping the fields already assigned.
				parsed = true;
			} catch (JSONException e) {
			}
		}
		return parsed;
	}	
}
