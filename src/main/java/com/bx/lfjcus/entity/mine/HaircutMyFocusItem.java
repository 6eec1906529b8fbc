/*
 * Holds one followed entry from a server response: the person's id, avatar address, nickname and
 * job position, a follow count and flag, the follow time as text, and the store's id, name, logo,
 * phone, address parts and coordinates. Each setter stores a new value and reports the old and new
 * value to the base class's change listener. parserJson instead copies matching keys of a JSON
 * object straight into the fields, so parsing raises no change events. The String overload of
 * parserJson only turns text into a JSONObject and hands it to the JSONObject overload.
 */
package com.bx.lfjcus.entity.mine;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutMyFocusItem extends ServiceBaseEntity//我的关注
{
	/**
	 * Numeric and text fields start at 0 or an empty string, and parsing leaves a field at that
	 * value when its key is missing or null in the response.
	 */
	private int sid = 0;
        private String headimgurl = "";
        private String nickname = "";
	private int storeid = 0;
	private String storeName  = "";
	/**
	 * Kept exactly as the server sends it; nothing here parses it into a date.
	 */
	private String focusTime  = "";//关注时间
	private int focusNum = 0;
	private String jobposition = "";
	private int followflag = 0;
	private String storeLogo  = "";
	private String storePhone = "";
	private String storeProvince  = "";
	private String storeCity = "";
	private String storeDistrict  = "";
	/**
	 * Both coordinates default to 0 and are read with Double.parseDouble, so a response may send
	 * them as numbers or as numeric strings such as "31.23".
	 */
	private double latitude = 0;//纬度
	private double longitude =0;//经度
	public int getSid() {
		return sid;
	}
	public void setSid(int sid) {
		// The listener fires only when the value actually changes; setting sid to the value it
		// already holds does nothing.
		if (this.sid != sid) {
			int oldValue = this.sid;
			this.sid = sid;
			triggerAttributeChangeListener("sid", oldValue, this.sid);
		}
	}

        public String getHeadimgurl() {
		return headimgurl;
	}
	public void setHeadimgurl(String headimgurl) {
		// For text fields the check uses != on the String references, so the listener fires
		// whenever a different String object is passed in, even if its characters match.
		if (this.headimgurl != headimgurl) {
			String oldValue = this.headimgurl;
			this.headimgurl = headimgurl;
			triggerAttributeChangeListener("headimgurl", oldValue, this.headimgurl);
		}
	}

        public String getNickname() {
		return nickname;
	}
	public void setNickname(String nickname) {
		if (this.nickname != nickname) {
			String oldValue = this.nickname;
			this.nickname = nickname;
			triggerAttributeChangeListener("nickname", oldValue, this.nickname);
		}
	}

	public int getStoreid() {
		return storeid;
	}
	public void setStoreid(int storeid) {
		if (this.storeid != storeid) {
			int oldValue = this.storeid;
			this.storeid = storeid;
			triggerAttributeChangeListener("storeid", oldValue, this.storeid);
		}
	}

	public String getStoreName() {
		return storeName;
	}
	public void setStoreName(String storeName) {
		if (this.storeName != storeName) {
			String oldValue = this.storeName;
			this.storeName = storeName;
			triggerAttributeChangeListener("storeName", oldValue, this.storeName);
		}
	}

	public String getFocusTime() {
		return focusTime;
	}
	public void setFocusTime(String focusTime) {
		if (this.focusTime != focusTime) {
			String oldValue = this.focusTime;
			this.focusTime = focusTime;
			triggerAttributeChangeListener("focusTime", oldValue, this.focusTime);
		}
	}

	public int getFocusNum() {
		return focusNum;
	}
	public void setFocusNum(int focusNum) {
		if (this.focusNum != focusNum) {
			int oldValue = this.focusNum;
			this.focusNum = focusNum;
			triggerAttributeChangeListener("focusNum", oldValue, this.focusNum);
		}
	}

	public String getJobposition() {
		return jobposition;
	}
	public void setJobposition(String jobposition) {
		if (this.jobposition != jobposition) {
			String oldValue = this.jobposition;
			this.jobposition = jobposition;
			triggerAttributeChangeListener("jobposition", oldValue, this.jobposition);
		}
	}

	public int getFollowflag() {
		return followflag;
	}
	public void setFollowflag(int followflag) {
		if (this.followflag != followflag) {
			int oldValue = this.followflag;
			this.followflag = followflag;
			triggerAttributeChangeListener("followflag", oldValue, this.followflag);
		}
	}

	public String getStoreLogo() {
		return storeLogo;
	}
	public void setStoreLogo(String storeLogo) {
		if (this.storeLogo != storeLogo) {
			String oldValue = this.storeLogo;
			this.storeLogo = storeLogo;
			triggerAttributeChangeListener("storeLogo", oldValue, this.storeLogo);
		}
	}

	public String getStorePhone() {
		return storePhone;
	}
	public void setStorePhone(String storePhone) {
		if (this.storePhone != storePhone) {
			String oldValue = this.storePhone;
			this.storePhone = storePhone;
			triggerAttributeChangeListener("storePhone", oldValue, this.storePhone);
		}
	}

	public String getStoreProvince() {
		return storeProvince;
	}
	public void setStoreProvince(String storeProvince) {
		if (this.storeProvince != storeProvince) {
			String oldValue = this.storeProvince;
			this.storeProvince = storeProvince;
			triggerAttributeChangeListener("storeProvince", oldValue, this.storeProvince);
		}
	}

	public String getStoreCity() {
		return storeCity;
	}
	public void setStoreCity(String storeCity) {
		if (this.storeCity != storeCity) {
			String oldValue = this.storeCity;
			this.storeCity = storeCity;
			triggerAttributeChangeListener("storeCity", oldValue, this.storeCity);
		}
	}

	public String getStoreDistrict() {
		return storeDistrict;
	}
	public void setStoreDistrict(String storeDistrict) {
		if (this.storeDistrict != storeDistrict) {
			String oldValue = this.storeDistrict;
			this.storeDistrict = storeDistrict;
			triggerAttributeChangeListener("storeDistrict", oldValue, this.storeDistrict);
		}
	}

	public double getLatitude() {
		return latitude;
	}
	public void setLatitude(double latitude) {
		if (this.latitude != latitude) {
			double oldValue = this.latitude;
			this.latitude = latitude;
			triggerAttributeChangeListener("latitude", oldValue, this.latitude);
		}
	}

	public double getLongitude() {
		return longitude;
	}
	public void setLongitude(double longitude) {
		if (this.longitude != longitude) {
			double oldValue = this.longitude;
			this.longitude = longitude;
			triggerAttributeChangeListener("longitude", oldValue, this.longitude);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		// Null or empty text returns false without parsing; malformed JSON is caught, its stack
		// trace printed, and false returned, leaving every field as it was.
		boolean result = false;
		if(!TextUtils.isEmpty(jsonString))
		{
			try {
				JSONObject json = new JSONObject(jsonString);
				result = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		if(json != null)
		{
			try
			{
				// Keys are walked in whatever order JSONObject yields them; since each key matches
				// at most one branch below, the order does not change the outcome.
				Iterator<?> iterator = json.keys();
				while(iterator.hasNext())
				{
					String key = (String)iterator.next().toString();
					// isNull is true both for JSON null and for an absent key, so a null value in
					// the response never overwrites the current field.
					if(json.isNull(key))
						continue;
					Object val = json.get(key);
					if(val == null)
						continue;
					// Keys are trimmed and lower-cased before matching, so " StoreName" and
					// "storename" both fill storeName; unknown keys fall through every branch and
					// are ignored.
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "sid")) {
						// Integer.parseInt on the value's text accepts 7 or "7" but throws
						// NumberFormatException for values such as 7.5 or ""; that exception is
						// not a JSONException, so it leaves this method uncaught.
						sid = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "headimgurl")) {
						headimgurl =  val.toString();
					}
					if (TextUtils.equals(key, "nickname")) {
						nickname = val.toString();
					}
					if (TextUtils.equals(key, "storeid")) {
						storeid = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "storename")) {
						storeName = val.toString();
					}
					if (TextUtils.equals(key, "focustime")) {
						focusTime = val.toString();
					}
					if (TextUtils.equals(key, "focusnum")) {
						focusNum = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "jobposition")) {
						jobposition = val.toString();
					}
					if (TextUtils.equals(key, "followflag")) {
						followflag = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "storelogo")) {
						storeLogo = val.toString();
					}
					if (TextUtils.equals(key, "storephone")) {
						storePhone = val.toString();
					}
					if (TextUtils.equals(key, "storeprovince")) {
						storeProvince = val.toString();
					}
					if (TextUtils.equals(key, "storecity")) {
						storeCity = val.toString();
					}
					if (TextUtils.equals(key, "storedistrict")) {
						storeDistrict = val.toString();
					}
					if (TextUtils.equals(key, "latitude")) {
						latitude = Double.parseDouble(val.toString());
					}
					if (TextUtils.equals(key, "longitude")) {
						longitude = Double.parseDouble(val.toString());
					}
				}
				// Reached only when the whole loop ran; a JSONException part way through returns
				// false but keeps the fields already assigned.
				result = true;
			}catch(JSONException e){}
		}
		return result;
	}
}
