/*
 * Holds the details of one followed store, as read from a server JSON object, and exposes them
 * through getters and change-reporting setters. parserJson(String) turns text into a JSONObject
 * and hands it to parserJson(JSONObject). That method visits every key and copies matching values
 * straight into the fields. Each setter stores a new value only when it differs from the current
 * one, then passes the field name, the old value and the new value to
 * triggerAttributeChangeListener. Parsing assigns fields directly, so it reports no changes to
 * listeners.
 */
package com.bx.lfjcus.entity.attention;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * HaircutMyFocusStoreService creates one instance for each element of a response's results array
 * and fills it through parserJson(JSONObject); an instance can also parse standalone JSON text.
 */
public class HaircutMyFocusStore extends ServiceBaseEntity{
	
	private String storeName = ""; //门店名称
	private String storeLogo = ""; //门店logo
	/**
	 * Stays -1 unless the parsed JSON carries a non-null sid key.
	 */
	private int sid = -1; //门店id
	/**
	 * The four price fields are kept as text because parsing copies the value's toString(); a
	 * numeric 25 in the JSON becomes "25", and the text is never checked as a number.
	 */
	private String minPiece1 = ""; //门店入门价格(发型)
	private String minPiece2 = ""; //门店入门价格(护发)
	private String minPiece3 = ""; //门店入门价格(美甲)
	private String minPiece4 = ""; //门店入门价格(皮肤护理)
	private String businessHours = ""; //营业时间
	/**
	 * Parsed with Integer.parseInt on the value's text, so both 12 and "12" give 12.
	 */
	private int focusNum = 0; //关注人数
	/**
	 * Parsed the same way as focusNum; any whole number is accepted, not only 0 and 1.
	 */
	private int followflag = 0; //关注标志(0款式未关注,1款式已关注)
	private String storePhone = ""; //门店联系方式
	private String storeProvince = ""; //门店所在地省份
	private String storeCity = ""; //门店所在地城市
	private String storeDistrict = ""; //门店所在地区县
	private String storeAddress = ""; //门店地址
	/**
	 * Zero until parsed; parsing takes a number or numeric text, so "30.25" becomes 30.25.
	 */
	private double latitude = 0; //门店地址的经纬度(纬度)
	private double longitude = 0; //门店地址的经纬度(经度)
	
	public String getStoreName() {
		return storeName;
	}
	public void setStoreName(String storeName) {
		// The old value is saved before assignment so the listener receives both the before and
		// the after value; passing the current value again fires nothing.
		if(this.storeName != storeName) {
			String tmp = this.storeName;
			this.storeName = storeName;
			triggerAttributeChangeListener("storeName", tmp, this.storeName);
		}
	}
	public String getStoreLogo() {
		return storeLogo;
	}
	public void setStoreLogo(String storeLogo) {
		if(this.storeLogo != storeLogo) {
			String tmp = this.storeLogo;
			this.storeLogo = storeLogo;
			triggerAttributeChangeListener("storeLogo", tmp, this.storeLogo);
		}
	}
	public int getSid() {
		return sid;
	}
	public void setSid(int sid) {
		// For the int fields the comparison is by value: after setSid(5), a second setSid(5) skips
		// the assignment and fires no event.
		if(this.sid != sid) {
			int tmp = this.sid;
			this.sid = sid;
			triggerAttributeChangeListener("sid", tmp, this.sid);
		}
	}
	public String getMinPiece1() {
		return minPiece1;
	}
	public void setMinPiece1(String minPiece1) {
		if(this.minPiece1 != minPiece1) {
			String tmp = this.minPiece1;
			this.minPiece1 = minPiece1;
			triggerAttributeChangeListener("minPiece1", tmp, this.minPiece1);
		}
	}
	public String getMinPiece2() {
		return minPiece2;
	}
	public void setMinPiece2(String minPiece2) {
		if(this.minPiece2 != minPiece2) {
			String tmp = this.minPiece2;
			this.minPiece2 = minPiece2;
			triggerAttributeChangeListener("minPiece2", tmp, this.minPiece2);
		}
	}
	public String getMinPiece3() {
		return minPiece3;
	}
	public void setMinPiece3(String minPiece3) {
		if(this.minPiece3 != minPiece3) {
			String tmp = this.minPiece3;
			this.minPiece3 = minPiece3;
			triggerAttributeChangeListener("minPiece3", tmp, this.minPiece3);
		}
	}
	public String getMinPiece4() {
		return minPiece4;
	}
	public void setMinPiece4(String minPiece4) {
		if(this.minPiece4 != minPiece4) {
			String tmp = this.minPiece4;
			this.minPiece4 = minPiece4;
			triggerAttributeChangeListener("minPiece4", tmp, this.minPiece4);
		}
	}
	public String getBusinessHours() {
		return businessHours;
	}
	public void setBusinessHours(String businessHours) {
		if(this.businessHours != businessHours) {
			String tmp = this.businessHours;
			this.businessHours = businessHours;
			triggerAttributeChangeListener("businessHours", tmp, this.businessHours);
		}
	}
	public int getFocusNum() {
		return focusNum;
	}
	public void setFocusNum(int focusNum) {
		if(this.focusNum != focusNum) {
			int tmp = this.focusNum;
			this.focusNum = focusNum;
			triggerAttributeChangeListener("focusNum", tmp, this.focusNum);
		}
	}
	public int getFollowflag() {
		return followflag;
	}
	public void setFollowflag(int followflag) {
		if(this.followflag != followflag) {
			int tmp = this.followflag;
			this.followflag = followflag;
			triggerAttributeChangeListener("followflag", tmp, this.followflag);
		}
	}
	public String getStorePhone() {
		return storePhone;
	}
	public void setStorePhone(String storePhone) {
		if(this.storePhone != storePhone) {
			String tmp = this.storePhone;
			this.storePhone = storePhone;
			triggerAttributeChangeListener("storePhone", tmp, this.storePhone);
		}
	}
	public String getStoreProvince() {
		return storeProvince;
	}
	public void setStoreProvince(String storeProvince) {
		if(this.storeProvince != storeProvince) {
			String tmp = this.storeProvince;
			this.storeProvince = storeProvince;
			triggerAttributeChangeListener("storeProvince", tmp, this.storeProvince);
		}
	}
	public String getStoreCity() {
		return storeCity;
	}
	public void setStoreCity(String storeCity) {
		if(this.storeCity != storeCity) {
			String tmp = this.storeCity;
			this.storeCity = storeCity;
			triggerAttributeChangeListener("storeCity", tmp, this.storeCity);
		}
	}
	public String getStoreDistrict() {
		return storeDistrict;
	}
	public void setStoreDistrict(String storeDistrict) {
		if(this.storeDistrict != storeDistrict) {
			String tmp = this.storeDistrict;
			this.storeDistrict = storeDistrict;
			triggerAttributeChangeListener("storeDistrict", tmp, this.storeDistrict);
		}
	}
	public String getStoreAddress() {
		return storeAddress;
	}
	public void setStoreAddress(String storeAddress) {
		if(this.storeAddress != storeAddress) {
			String tmp = this.storeAddress;
			this.storeAddress = storeAddress;
			triggerAttributeChangeListener("storeAddress", tmp, this.storeAddress);
		}
	}
	public double getLatitude() {
		return latitude;
	}
	public void setLatitude(double latitude) {
		if(this.latitude != latitude) {
			double tmp = this.latitude;
			this.latitude = latitude;
			triggerAttributeChangeListener("latitude", tmp, this.latitude);
		}
	}
	public double getLongitude() {
		return longitude;
	}
	public void setLongitude(double longitude) {
		if(this.longitude != longitude) {
			double tmp = this.longitude;
			this.longitude = longitude;
			triggerAttributeChangeListener("longitude", tmp, this.longitude);
		}
	}
	
	@Override
	public boolean parserJson(String jsonString) {
		boolean parser = false;
		if(!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json = new JSONObject(jsonString);
				parser = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return parser;
	}
	
	@Override
	public boolean parserJson(JSONObject json) {
		boolean parser = false;
		if(json != null) {
			try {
				Iterator<String> iterator = json.keys();
				String key = null;
				Object val = null;
				while(iterator.hasNext()) {
					key = iterator.next().toString();
					// Keys whose value is JSON null are skipped, so the field keeps its default or
					// its earlier parsed value.
					if(!json.isNull(key)) {
						val = json.get(key);
						if(val != null) {
							// Keys are trimmed and lowercased before matching, so "StoreName" and
							// " storeName " both reach storename; keys not listed below are
							// ignored.
							key = key.trim().toLowerCase();
							if(TextUtils.equals(key, "storename")) {
								this.storeName = val.toString();
							}
							if(TextUtils.equals(key, "storelogo")) {
								this.storeLogo = val.toString();
							}
							if(TextUtils.equals(key, "sid")) {
								// parseInt works on the value's text: 12 or "12" both give 12,
								// while 12.5 has the text "12.5", which parseInt rejects with
								// NumberFormatException.
								this.sid = Integer.parseInt(val.toString());
							}
							if(TextUtils.equals(key, "minpiece1")) {
								this.minPiece1 = val.toString();
							}
							if(TextUtils.equals(key, "minpiece2")) {
								this.minPiece2 = val.toString();
							}
							if(TextUtils.equals(key, "minpiece3")) {
								this.minPiece3 = val.toString();
							}
							if(TextUtils.equals(key, "minpiece4")) {
								this.minPiece4 = val.toString();
							}
							if(TextUtils.equals(key, "businesshours")) {
								this.businessHours = val.toString();
							}
							if(TextUtils.equals(key, "focusnum")) {
								this.focusNum = Integer.parseInt(val.toString());
							}
							if(TextUtils.equals(key, "followflag")) {
								this.followflag = Integer.parseInt(val.toString());
							}
							if(TextUtils.equals(key, "storephone")) {
								this.storePhone = val.toString();
							}
							if(TextUtils.equals(key, "storeprovince")) {
								this.storeProvince = val.toString();
							}
							if(TextUtils.equals(key, "storecity")) {
								this.storeCity = val.toString();
							}
							if(TextUtils.equals(key, "storedistrict")) {
								this.storeDistrict = val.toString();
							}
							if(TextUtils.equals(key, "storeaddress")) {
								this.storeAddress = val.toString();
							}
							if(TextUtils.equals(key, "latitude")) {
								// parseDouble also works on the value's text: 30.25 or "30.25"
								// both give 30.25.
								this.latitude = Double.parseDouble(val.toString());
							}
							if(TextUtils.equals(key, "longitude")) {
								this.longitude = Double.parseDouble(val.toString());
							}
						}
					}
				}
				parser = true;
			} catch (JSONException e) {
			}
		}
		return parser;
	}

}
