/*
 * Builds the request that sends a close date and time split into year, month, day, hour and
 * minute, together with straffid, makeId, userid and a user flag. getHttpParams calls
 * getJsonString, which calls getJson, so the fields should be set first. The JSON is encoded
 * through the BxDes singleton when that is enabled and sent under "bxjson". Setters fire
 * attribute-change listeners only when a value changes, and parserJson reads the same keys back
 * without firing them.
 */
package com.bx.lfjcus.entity.sorte;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class StaffUpdataTimeClient extends ClientBaseEntity {
	/**
	 * The ids default to -1 and the date and time parts to 0, and these defaults go into the JSON
	 * unchanged if no setter runs.
	 */
	private int straffid = -1;
	private int closeYear = 0;
	private int closeMonth = 0;
	private int closeDay = 0;
	private int closeHours = 0;
	private int closeMinute = 0;
	private int makeId = -1;
	/**
	 * userflag starts at 1, so it is sent as 1 unless setUserflag or parserJson changes it.
	 */
	private int userflag = 1;
	private int userid = -1;
	     
	 public StaffUpdataTimeClient() {
		// Sent in every body under the "action" key; parserJson can overwrite it.
		action = "1601013";
	 }
	public int getStraffid() {
		return straffid;
	}
	public void setStraffid (int straffid) {
         if( this.straffid != straffid) {
            int oldValue = this.straffid;
            this.straffid = straffid;
            triggerAttributeChangeListener("straffid", oldValue, this.straffid);
         }
    }
	public int getCloseYear() {
		return closeYear;
	}
	public void setCloseYear (int closeYear) {
         if( this.closeYear != closeYear) {
            int oldValue = this.closeYear;
            this.closeYear = closeYear;
            triggerAttributeChangeListener("closeYear", oldValue, this.closeYear);
         }
    }
	public int getCloseMonth() {
		return closeMonth;
	}
	public void setCloseMonth (int closeMonth) {
         if( this.closeMonth != closeMonth) {
            int oldValue = this.closeMonth;
            this.closeMonth = closeMonth;
            triggerAttributeChangeListener("closeMonth", oldValue, this.closeMonth);
         }
    }
	public int getCloseDay() {
		return closeDay;
	}
	public void setCloseDay (int closeDay) {
         if( this.closeDay != closeDay) {
            int oldValue = this.closeDay;
            this.closeDay = closeDay;
            triggerAttributeChangeListener("closeDay", oldValue, this.closeDay);
         }
    }
	public int getCloseHours() {
		return closeHours;
	}
	public void setCloseHours (int closeHours) {
         if( this.closeHours != closeHours) {
            int oldValue = this.closeHours;
            this.closeHours = closeHours;
            triggerAttributeChangeListener("closeHours", oldValue, this.closeHours);
         }
    }
	public int getCloseMinute() {
		return closeMinute;
	}
	public void setCloseMinute (int closeMinute) {
         if( this.closeMinute != closeMinute) {
            int oldValue = this.closeMinute;
            this.closeMinute = closeMinute;
            triggerAttributeChangeListener("closeMinute", oldValue, this.closeMinute);
         }
    }
	public int getMakeId() {
		return makeId;
	}
	public void setMakeId (int makeId) {
         if( this.makeId != makeId) {
            int oldValue = this.makeId;
            this.makeId = makeId;
            triggerAttributeChangeListener("makeId", oldValue, this.makeId);
         }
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
	public int getUserid() {
		return userid;
	}
	public void setUserid (int userid) {
         if( this.userid != userid) {
            int oldValue = this.userid;
            this.userid = userid;
            triggerAttributeChangeListener("userid", oldValue, this.userid);
         }
    }

	@Override
	public HttpParams getHttpParams() {
		String jsonString = getJsonString();
		// An empty string comes from getJsonString only when getJson failed, and then null is
		// returned instead of parameters.
		if (!(TextUtils.isEmpty(jsonString))) {
			String jsonStringc = null;
			// If encode throws, the trace is printed and jsonStringc stays null, and that null is
			// still put under "bxjson".
			try {
				// the payload is DES-encoded when encoding is enabled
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
			// Never returns null: failure of any kind gives "".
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
		// Every value is an int, so each key is written as a JSON number, for example
		// "closeMonth": 3. parserJson lowercases keys, so "closeMonth" is read back as
		// "closemonth".
		jo.put("action", this.action);
		jo.put("straffid", this.straffid);
		jo.put("closeYear", this.closeYear);
		jo.put("closeMonth", this.closeMonth);
		jo.put("closeDay", this.closeDay);
		jo.put("closeHours", this.closeHours);
		jo.put("closeMinute", this.closeMinute);
		jo.put("makeId", this.makeId);
		jo.put("userflag", this.userflag);
		jo.put("userid", this.userid);
		   
		} catch (JSONException e) {
			e.printStackTrace();
			jo = null;
		}
		return jo;
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean parsed = false;
		// Returns false for null or empty text, and for text that is not a JSON object after
		// printing the trace.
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
					// JSON null values are skipped, leaving the field at its current value.
					if (!(json.isNull(str))) {
						 Object val = json.get(str);
                         if (val != null) {
                              // keys are matched case-insensitively
                              str = str.trim().toLowerCase();
                              if (TextUtils.equals(str,"action")) {
                                this.action = val.toString();
                             }
                              if (TextUtils.equals(str,"straffid")) {
                                // Both 7 and "7" give 7. A value such as 7.5 becomes "7.5" and
                                // makes Integer.parseInt throw NumberFormatException, which the
                                // JSONException handler does not catch, so the exception reaches
                                // the caller with earlier fields already set.
                                this.straffid = Integer.parseInt(val.toString());
                             }
                              if (TextUtils.equals(str,"closeyear")) {
                                this.closeYear = Integer.parseInt(val.toString());
                             }
                              if (TextUtils.equals(str,"closemonth")) {
                                this.closeMonth = Integer.parseInt(val.toString());
                             }
                              if (TextUtils.equals(str,"closeday")) {
                                this.closeDay = Integer.parseInt(val.toString());
                             }
                              if (TextUtils.equals(str,"closehours")) {
                                this.closeHours = Integer.parseInt(val.toString());
                             }
                              if (TextUtils.equals(str,"closeminute")) {
                                this.closeMinute = Integer.parseInt(val.toString());
                             }
                              if (TextUtils.equals(str,"makeid")) {
                                this.makeId = Integer.parseInt(val.toString());
                             }
                              if (TextUtils.equals(str,"userflag")) {
                                this.userflag = Integer.parseInt(val.toString());
                             }
                              if (TextUtils.equals(str,"userid")) {
                                this.userid = Integer.parseInt(val.toString());
                             }
                    	}
                    }
                }
				// Set once all keys are visited, even if none matched.
				parsed = true;
			} catch (JSONException e) {
			}
		}
		return parsed;
	}	
}
