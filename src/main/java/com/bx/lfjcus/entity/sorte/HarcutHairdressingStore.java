/*
 * Holds one store record read from a JSON object and lets other code watch its fields for changes.
 * Each setter stores the new value and, only when it differs from the old one, calls
 * triggerAttributeChangeListener with the field name, the old value and the new value.
 * parserJson(String) turns text into a JSONObject and passes it to parserJson(JSONObject). That
 * method writes matching keys straight into the fields, bypassing the setters, so parsing fires no
 * change events. Any key the JSON leaves out or sets to null keeps the field's current value.
 */
package com.bx.lfjcus.entity.sorte;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HarcutHairdressingStore extends ServiceBaseEntity {
	private String storeName = "";
	private String storeLogo = "";
	/**
	 * Stays -1 until a JSON "sid" key or setSid supplies a value.
	 */
	private int sid = -1;
	/**
	 * The four minimum prices are kept as strings exactly as the JSON gives them, so "12.50" stays
	 * "12.50"; no numeric parsing happens for them.
	 */
	private String minPrice1 = "0";
	private String minPrice2 = "0";
	private String minPrice3 = "0";
	private String minPrice4 = "0";
	private String businessHours = "";
	private int focusFlag = 0;
	private double latitude = 0.0;
	private double longitude = 0.0;
	private int focusNum = 0;

	public String getStoreName() {
		return storeName;
	}
	public void setStoreName (String storeName) {
         // Strings are compared by reference, so a different String object with the same text
         // still counts as a change and fires the listener, while the same reference (including
         // null to null) fires nothing.
         if( this.storeName != storeName) {
            String oldValue = this.storeName;
            this.storeName = storeName;
            triggerAttributeChangeListener("storeName", oldValue, this.storeName);
         }
    }
	public String getStoreLogo() {
		return storeLogo;
	}
	public void setStoreLogo (String storeLogo) {
         if( this.storeLogo != storeLogo) {
            String oldValue = this.storeLogo;
            this.storeLogo = storeLogo;
            triggerAttributeChangeListener("storeLogo", oldValue, this.storeLogo);
         }
    }
	public int getSid() {
		return sid;
	}
	public void setSid (int sid) {
         if( this.sid != sid) {
            int oldValue = this.sid;
            this.sid = sid;
            triggerAttributeChangeListener("sid", oldValue, this.sid);
         }
    }
	public String getMinPrice1() {
		return minPrice1;
	}
	public void setMinPrice1 (String minPrice1) {
         if( this.minPrice1 != minPrice1) {
            String oldValue = this.minPrice1;
            this.minPrice1 = minPrice1;
            triggerAttributeChangeListener("minPrice1", oldValue, this.minPrice1);
         }
    }
	public String getMinPrice2() {
		return minPrice2;
	}
	public void setMinPrice2 (String minPrice2) {
         if( this.minPrice2 != minPrice2) {
            String oldValue = this.minPrice2;
            this.minPrice2 = minPrice2;
            triggerAttributeChangeListener("minPrice2", oldValue, this.minPrice2);
         }
    }
	public String getMinPrice3() {
		return minPrice3;
	}
	public void setMinPrice3 (String minPrice3) {
         if( this.minPrice3 != minPrice3) {
            String oldValue = this.minPrice3;
            this.minPrice3 = minPrice3;
            triggerAttributeChangeListener("minPrice3", oldValue, this.minPrice3);
         }
    }
	public String getMinPrice4() {
		return minPrice4;
	}
	public void setMinPrice4 (String minPrice4) {
         if( this.minPrice4 != minPrice4) {
            String oldValue = this.minPrice4;
            this.minPrice4 = minPrice4;
            triggerAttributeChangeListener("minPrice4", oldValue, this.minPrice4);
         }
    }
	public String getBusinessHours() {
		return businessHours;
	}
	public void setBusinessHours (String businessHours) {
         if( this.businessHours != businessHours) {
            String oldValue = this.businessHours;
            this.businessHours = businessHours;
            triggerAttributeChangeListener("businessHours", oldValue, this.businessHours);
         }
    }
	public int getFocusFlag() {
		return focusFlag;
	}
	public void setFocusFlag (int focusFlag) {
         if( this.focusFlag != focusFlag) {
            int oldValue = this.focusFlag;
            this.focusFlag = focusFlag;
            triggerAttributeChangeListener("focusFlag", oldValue, this.focusFlag);
         }
    }
	public double getLatitude() {
		return latitude;
	}
	public void setLatitude (double latitude) {
         // For doubles, != treats NaN as unequal to itself, so setting NaN while the field already
         // holds NaN still fires the listener.
         if( this.latitude != latitude) {
            double oldValue = this.latitude;
            this.latitude = latitude;
            triggerAttributeChangeListener("latitude", oldValue, this.latitude);
         }
    }
	public double getLongitude() {
		return longitude;
	}
	public void setLongitude (double longitude) {
         if( this.longitude != longitude) {
            double oldValue = this.longitude;
            this.longitude = longitude;
            triggerAttributeChangeListener("longitude", oldValue, this.longitude);
         }
    }
	public int getFocusNum() {
		return focusNum;
	}
	public void setFocusNum (int focusNum) {
         if( this.focusNum != focusNum) {
            int oldValue = this.focusNum;
            this.focusNum = focusNum;
            triggerAttributeChangeListener("focusNum", oldValue, this.focusNum);
         }
    }
	
	 @Override
	 public boolean parserJson(String jsonString) {
		 // Returns false for null or empty text and for text that is not a JSON object; in the
		 // second case the stack trace is printed and the exception goes no further.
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
		// A null object yields false without touching any field.
		if (json != null) {
			try {
				Iterator<?> iterator = json.keys();
				while (iterator.hasNext()) {
					String str = iterator.next().toString();
					// Keys whose value is JSON null are skipped, so the field keeps its current
					// value instead of becoming the text "null".
					if (!(json.isNull(str))) {
						 Object val = json.get(str);
                         if (val != null) {
                              // keys are matched case-insensitively
                              str = str.trim().toLowerCase();
                              // Each key is tested against every field name in turn, and unknown
                              // keys match none and are ignored. Two keys that differ only in
                              // case, such as "sid" and "SID", land in the same field, and
                              // whichever is iterated later wins.
                              if (TextUtils.equals(str,"storename")) {
                                this.storeName = val.toString();
                             }
                              if (TextUtils.equals(str,"storelogo")) {
                                this.storeLogo = val.toString();
                             }
                              if (TextUtils.equals(str,"sid")) {
                                // Going through val.toString() lets both 12 and "12" parse to 12.
                                // A decimal such as 12.0 becomes "12.0", and Integer.parseInt
                                // throws NumberFormatException, which the JSONException handler
                                // below does not catch. The exception reaches the caller with the
                                // earlier keys already written.
                                this.sid = Integer.parseInt(val.toString());
                             }
                              if (TextUtils.equals(str,"minprice1")) {
                                this.minPrice1 = val.toString();
                             }
                              if (TextUtils.equals(str,"minprice2")) {
                                this.minPrice2 = val.toString();
                             }
                              if (TextUtils.equals(str,"minprice3")) {
                                this.minPrice3 = val.toString();
                             }
                              if (TextUtils.equals(str,"minprice4")) {
                                this.minPrice4 = val.toString();
                             }
                              if (TextUtils.equals(str,"businesshours")) {
                                this.businessHours = val.toString();
                             }
                              if (TextUtils.equals(str,"focusflag")) {
                                this.focusFlag = Integer.parseInt(val.toString());
                             }
                              if (TextUtils.equals(str,"latitude")) {
                                // A whole-number value also works here: 30 becomes "30" and parses
                                // to 30.0.
                                this.latitude = Double.parseDouble(val.toString());
                             }
                              if (TextUtils.equals(str,"longitude")) {
                                this.longitude = Double.parseDouble(val.toString());
                             }
                              if (TextUtils.equals(str,"focusnum")) {
                                this.focusNum = Integer.parseInt(val.toString());
                             }
                    	}
                    }
                }
				// Reached once every key has been visited, even when none matched, so an empty
				// object {} returns true.
				parsed = true;
			} catch (JSONException e) {
			}
		}
		return parsed;
	}	
}
