/*
 * Builds the request for a store lookup by serializing the lookup fields and the inherited action
 * code to JSON and packing them into an HTTP parameter. getHttpParams calls getJsonString, which
 * calls getJson, so the fields must be set before getHttpParams runs. The JSON text is encoded by
 * the BxDes singleton when that reports itself enabled. Setters notify attribute-change listeners
 * only on a real change. parserJson reads the same keys back into the fields, matching them
 * case-insensitively and without notifying anyone.
 */
package com.bx.lfjcus.entity.sorte;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HarcutHairdressingStoreClient extends ClientBaseEntity {
	private int uid = -1;
	private String province = "";
	private String city = "";
	private String district = "";
	private String storeType = "";
	/**
	 * Defaults sent when no setter is called are pages 1, accessPattern 1 and distance 10; uid
	 * goes out as -1 and the text fields as empty strings.
	 */
	private int pages = 1;
	private double latitude = 0.0;
	private double longitude = 0.0;
	private int accessPattern = 1;
	private int distance = 10;
	private String keyword = "";
	     
	 public HarcutHairdressingStoreClient() {
		// This code travels in every JSON body under the "action" key, and parserJson can
		// overwrite it.
		action = "1100501";
	 }
	public int getUid() {
		return uid;
	}
	public void setUid (int uid) {
         if( this.uid != uid) {
            int oldValue = this.uid;
            this.uid = uid;
            triggerAttributeChangeListener("uid", oldValue, this.uid);
         }
    }
	public String getProvince() {
		return province;
	}
	public void setProvince (String province) {
         // Reference comparison, as in every String setter here: equal text held in a different
         // String object still fires the listener.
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
	public String getStoreType() {
		return storeType;
	}
	public void setStoreType (String storeType) {
         if( this.storeType != storeType) {
            String oldValue = this.storeType;
            this.storeType = storeType;
            triggerAttributeChangeListener("storeType", oldValue, this.storeType);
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
	public double getLatitude() {
		return latitude;
	}
	public void setLatitude (double latitude) {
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
	public int getAccessPattern() {
		return accessPattern;
	}
	public void setAccessPattern (int accessPattern) {
         if( this.accessPattern != accessPattern) {
            int oldValue = this.accessPattern;
            this.accessPattern = accessPattern;
            triggerAttributeChangeListener("accessPattern", oldValue, this.accessPattern);
         }
    }
	public int getDistance() {
		return distance;
	}
	public void setDistance (int distance) {
         if( this.distance != distance) {
            int oldValue = this.distance;
            this.distance = distance;
            triggerAttributeChangeListener("distance", oldValue, this.distance);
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

	@Override
	public HttpParams getHttpParams() {
		String jsonString = getJsonString();
		// getJsonString yields an empty string only when getJson failed; in that case no
		// parameters are built and null is returned.
		if (!(TextUtils.isEmpty(jsonString))) {
			String jsonStringc = null;
			// If encode throws, the trace is printed and jsonStringc stays null, and that null is
			// still stored under "bxjson" below.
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
			// The whole body, encoded or plain, travels under the single parameter name "bxjson".
			param.put("bxjson", jsonStringc);
			return param;
		}
		return null;
	}

	@Override
	public String getJsonString() {
		try {
			JSONObject jo = getJson();
			// Never returns null: a failed build or any exception gives "".
			return (jo == null) ? "" : jo.toString();
		} catch (Exception e) {
		}
		return "";
	}

	@Override
	public JSONObject getJson() {
		JSONObject jo = null;
		try {
		// Keys are written in camelCase, such as "storeType" and "accessPattern"; parserJson
		// lowercases incoming keys, so it can read this output back.
		jo = new JSONObject();
		jo.put("action", this.action);
		jo.put("uid", this.uid);
		jo.put("province", this.province);
		jo.put("city", this.city);
		jo.put("district", this.district);
		jo.put("storeType", this.storeType);
		jo.put("pages", this.pages);
		// JSONObject.put rejects NaN and infinite doubles with JSONException. A latitude of NaN
		// therefore makes this method return null, getJsonString return "" and getHttpParams
		// return null.
		jo.put("latitude", this.latitude);
		jo.put("longitude", this.longitude);
		jo.put("accessPattern", this.accessPattern);
		jo.put("distance", this.distance);
		jo.put("keyword", this.keyword);
		   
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
					// JSON null values are skipped, so the field keeps its current value rather
					// than becoming "null".
					if (!(json.isNull(str))) {
						 Object val = json.get(str);
                         if (val != null) {
                              // keys are matched case-insensitively
                              str = str.trim().toLowerCase();
                              // The "action" key is accepted too, so parsing a previously built
                              // body restores its action code.
                              if (TextUtils.equals(str,"action")) {
                                this.action = val.toString();
                             }
                              if (TextUtils.equals(str,"uid")) {
                                this.uid = Integer.parseInt(val.toString());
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
                              if (TextUtils.equals(str,"storetype")) {
                                this.storeType = val.toString();
                             }
                              if (TextUtils.equals(str,"pages")) {
                                // Both 2 and "2" give 2. A value such as 2.0 becomes "2.0", and
                                // Integer.parseInt throws NumberFormatException, which escapes the
                                // JSONException handler with earlier fields already written.
                                this.pages = Integer.parseInt(val.toString());
                             }
                              if (TextUtils.equals(str,"latitude")) {
                                this.latitude = Double.parseDouble(val.toString());
                             }
                              if (TextUtils.equals(str,"longitude")) {
                                this.longitude = Double.parseDouble(val.toString());
                             }
                              if (TextUtils.equals(str,"accesspattern")) {
                                this.accessPattern = Integer.parseInt(val.toString());
                             }
                              if (TextUtils.equals(str,"distance")) {
                                this.distance = Integer.parseInt(val.toString());
                             }
                              if (TextUtils.equals(str,"keyword")) {
                                this.keyword = val.toString();
                             }
                    	}
                    }
                }
				// Set once all keys are visited, whether or not any matched.
				parsed = true;
			} catch (JSONException e) {
			}
		}
		return parsed;
	}	
}
