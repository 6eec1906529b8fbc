/*
 * Builds the request that marks or unmarks one work for a user and packs it for sending.
 * getHttpParams calls getJsonString, which calls getJson to write action, userflag, userId,
 * loveFlag and worksId into a JSONObject. The resulting text is passed through BxDes when its
 * singleton is enabled and sent as the single parameter bxjson. parserJson reads the same keys
 * back, so an object written by getJson can be restored from its own text.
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
 * Request to collect (loveFlag 1) or uncollect (loveFlag 0) a work.
 */
public class LevelHairstyleVaneClient extends ClientBaseEntity {
	/**
	 * getJson writes every field, so when no setter has run, -1 goes out for userflag, userId and
	 * worksId and 0 for loveFlag.
	 */
	private int userflag = -1;
	private int userId = -1;
	private int loveFlag = 0;
	private int worksId = -1;

	 /**
	  * The action code is kept in the inherited action field and written by getJson under the key
	  * action. parserJson can overwrite it from an incoming action key.
	  */
	 public LevelHairstyleVaneClient() {
		action = "1600603";
	 }
	public int getUserflag() {
		return userflag;
	}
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
	public int getLoveFlag() {
		return loveFlag;
	}
	/**
	 * Int setters notify triggerAttributeChangeListener only when the value differs from the
	 * current one.
	 */
	public void setLoveFlag (int loveFlag) {
         if( this.loveFlag != loveFlag) {
            int oldValue = this.loveFlag;
            this.loveFlag = loveFlag;
            triggerAttributeChangeListener("loveFlag", oldValue, this.loveFlag);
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

	@Override
	public HttpParams getHttpParams() {
		// An empty string here means getJson failed, and then null is returned instead of a
		// parameter set.
		String jsonString = getJsonString();
		if (!(TextUtils.isEmpty(jsonString))) {
			String jsonStringc = null;
			try {
				// With BxDes disabled, the plain JSON text is sent under bxjson; with it enabled,
				// the text returned by encode takes its place.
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
			// Any failure in getJson ends as "", the signal getHttpParams checks for.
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
		// Keys go out in camelCase such as worksId. parserJson lowercases incoming keys, so
		// worksId comes back as worksid and still matches.
		jo.put("action", this.action);
		jo.put("userflag", this.userflag);
		jo.put("userId", this.userId);
		jo.put("loveFlag", this.loveFlag);
		jo.put("worksId", this.worksId);
		} catch (JSONException e) {
			e.printStackTrace();
			jo = null;
		}
		return jo;
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean parsed = false;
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
					if (!(json.isNull(str))) {
						 Object val = json.get(str);
                         if (val != null) {
                              str = str.trim().toLowerCase();
                              if (TextUtils.equals(str,"action")) {
                                this.action = val.toString();
                             }
                              if (TextUtils.equals(str,"userflag")) {
                                // Calling toString before parseInt lets both 3 and "3" set
                                // userflag to 3.
                                this.userflag = Integer.parseInt(val.toString());
                             }
                              if (TextUtils.equals(str,"userid")) {
                                this.userId = Integer.parseInt(val.toString());
                             }
                              if (TextUtils.equals(str,"loveflag")) {
                                this.loveFlag = Integer.parseInt(val.toString());
                             }
                              if (TextUtils.equals(str,"worksid")) {
                                this.worksId = Integer.parseInt(val.toString());
                             }
                    	}
                    }
                }
				parsed = true;
			} catch (JSONException e) {
			}
		}
		return parsed;
	}	
}
