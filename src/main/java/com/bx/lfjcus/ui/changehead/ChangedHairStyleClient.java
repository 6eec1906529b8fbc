/*
 * Builds the request for one page of hair-style templates. getJson puts the action code and the
 * filter fields into a JSONObject, and getJsonString turns it into text. getHttpParams encodes
 * that text with BxDes when encoding is enabled and sends it as the single form field "bxjson".
 * parserJson reads the same keys back, so a request can be rebuilt from its own JSON.
 */
package com.bx.lfjcus.ui.changehead;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request for the style templates of the hair-style change, filtered by sex, length and type, one page.
 */
public class ChangedHairStyleClient extends ClientBaseEntity {
	private int userflag = -1;
	private int sex = 0;
	private String hairLength = "";
	private String hairstyle = "";
	/**
	 * Page number of the result list, starting at 1.
	 */
	private int pages = 1;

	 public ChangedHairStyleClient() {
		// Fixed for this request type; getJson sends it under "action".
		action = "1601201";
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
	public int getSex() {
		return sex;
	}
	public void setSex (int sex) {
         if( this.sex != sex) {
            int oldValue = this.sex;
            this.sex = sex;
            triggerAttributeChangeListener("sex", oldValue, this.sex);
         }
    }
	public String getHairLength() {
		return hairLength;
	}
	public void setHairLength (String hairLength) {
         if( this.hairLength != hairLength) {
            String oldValue = this.hairLength;
            this.hairLength = hairLength;
            triggerAttributeChangeListener("hairLength", oldValue, this.hairLength);
         }
    }
	public String getHairstyle() {
		return hairstyle;
	}
	public void setHairstyle (String hairstyle) {
         if( this.hairstyle != hairstyle) {
            String oldValue = this.hairstyle;
            this.hairstyle = hairstyle;
            triggerAttributeChangeListener("hairstyle", oldValue, this.hairstyle);
         }
    }
	public int getPages() {
		return pages;
	}
	public void setPages (int pages) {
         if( this.pages != pages) {
            int oldValue = this.pages;
            this.pages = pages;
            triggerAttributeChangeListener("pages", oldValue, this.pages);
         }
    }

	@Override
	public HttpParams getHttpParams() {
		String jsonString = getJsonString();
		// An empty string comes only from a failed getJson; in that case no params are built and
		// the caller gets null.
		if (!(TextUtils.isEmpty(jsonString))) {
			String jsonStringc = null;
			try {
				// Encoding is switched on or off through the BxDes singleton; when it is off, the
				// plain JSON goes out unchanged.
				if (BxDes.getSingleton().isEnable())
					jsonStringc = BxDes.getSingleton().encode(jsonString);
				else {
					jsonStringc = jsonString;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// If encode throws, the stack trace is printed, and jsonStringc is still null when it
			// is put under "bxjson".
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
			// Any exception here is swallowed and turned into an empty string, which getHttpParams
			// reads as failure.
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
		jo.put("userflag", this.userflag);
		jo.put("sex", this.sex);
		// Keys are written in camel case, such as "hairLength", while parserJson lowercases keys
		// before matching, so this JSON parses back into the same fields.
		jo.put("hairLength", this.hairLength);
		jo.put("hairstyle", this.hairstyle);
		jo.put("pages", this.pages);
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
		// Returns true only when all keys are read; fields set before a JSONException stay set.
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
                                // Numeric fields are parsed from text, so 2 and "2" both work, but
                                // a non-integer value throws NumberFormatException past the
                                // JSONException catch.
                                this.userflag = Integer.parseInt(val.toString());
                             }
                              if (TextUtils.equals(str,"sex")) {
                                this.sex = Integer.parseInt(val.toString());
                             }
                              if (TextUtils.equals(str,"hairlength")) {
                                this.hairLength = val.toString();
                             }
                              if (TextUtils.equals(str,"hairstyle")) {
                                this.hairstyle = val.toString();
                             }
                              if (TextUtils.equals(str,"pages")) {
                                this.pages = Integer.parseInt(val.toString());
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
