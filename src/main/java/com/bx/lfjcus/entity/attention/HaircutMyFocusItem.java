/*
 * Holds one parsed result entry: person fields, store fields, a follow flag and coordinates.
 * Fields start as empty strings and zeros. parserJson overwrites only the fields whose keys appear
 * with non-null values, so missing data keeps these defaults. Each setter notifies the inherited
 * attribute-change listener with the old and new values when the value differs. Parsing assigns
 * fields directly and notifies no one. HaircutMyFocusService creates one instance per array
 * element and calls parserJson on it.
 */
package com.bx.lfjcus.entity.attention;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutMyFocusItem extends ServiceBaseEntity {
	private int sid;
	private String headimgurl;
	private String nickname;
	private int storeid;
	private String storeName;
	private String focusTime;
	private int focusNum;
	private String jobposition;
	private int followflag;
	private String storeLogo;
	private String storePhone;
	private String storeProvince;
	private String storeCity;
	private String storeDistrict;
	private double latitude;
	private double longitude;

	public HaircutMyFocusItem() {
		// Empty strings instead of null mean an unset text field reads as "" unless a setter
		// assigns null.
		this.sid = 0;

		this.headimgurl = "";

		this.nickname = "";

		this.storeid = 0;

		this.storeName = "";

		this.focusTime = "";

		this.focusNum = 0;

		this.jobposition = "";

		this.followflag = 0;

		this.storeLogo = "";

		this.storePhone = "";

		this.storeProvince = "";

		this.storeCity = "";

		this.storeDistrict = "";

		this.latitude = 0.0D;

		this.longitude = 0.0D;
	}

	public int getSid() {
		return this.sid;
	}

	public void setSid(int sid) {
		// Ints compare by value, so calling setSid(7) after a parse has already stored 7 fires
		// nothing.
		if (this.sid != sid) {
			int tmp = this.sid;
			this.sid = sid;
			// The listener receives the key name, the old value and then the new value; these key
			// names are camel case, unlike the lowercase keys that parserJson matches.
			triggerAttributeChangeListener("sid", tmp, this.sid);
		}
	}

	public String getHeadimgurl() {
		return this.headimgurl;
	}

	public void setHeadimgurl(String headimgurl) {
		if (this.headimgurl != headimgurl) {
			String tmp = this.headimgurl;
			this.headimgurl = headimgurl;
			triggerAttributeChangeListener("headimgurl", tmp, this.headimgurl);
		}
	}

	public String getNickname() {
		return this.nickname;
	}

	public void setNickname(String nickname) {
		if (this.nickname != nickname) {
			String tmp = this.nickname;
			this.nickname = nickname;
			triggerAttributeChangeListener("nickname", tmp, this.nickname);
		}
	}

	public int getStoreid() {
		return this.storeid;
	}

	public void setStoreid(int storeid) {
		if (this.storeid != storeid) {
			int tmp = this.storeid;
			this.storeid = storeid;
			triggerAttributeChangeListener("storeid", tmp, this.storeid);
		}
	}

	public String getStoreName() {
		return this.storeName;
	}

	public void setStoreName(String storeName) {
		if (this.storeName != storeName) {
			String tmp = this.storeName;
			this.storeName = storeName;
			triggerAttributeChangeListener("storeName", tmp, this.storeName);
		}
	}

	public String getFocusTime() {
		return this.focusTime;
	}

	public void setFocusTime(String focusTime) {
		if (this.focusTime != focusTime) {
			String tmp = this.focusTime;
			this.focusTime = focusTime;
			triggerAttributeChangeListener("focusTime", tmp, this.focusTime);
		}
	}

	public int getFocusNum() {
		return this.focusNum;
	}

	public void setFocusNum(int focusNum) {
		if (this.focusNum != focusNum) {
			int tmp = this.focusNum;
			this.focusNum = focusNum;
			triggerAttributeChangeListener("focusNum", tmp, this.focusNum);
		}
	}

	public String getJobposition() {
		return this.jobposition;
	}

	public void setJobposition(String jobposition) {
		if (this.jobposition != jobposition) {
			String tmp = this.jobposition;
			this.jobposition = jobposition;
			triggerAttributeChangeListener("jobposition", tmp, this.jobposition);
		}
	}

	public int getFollowflag() {
		return this.followflag;
	}

	public void setFollowflag(int followflag) {
		if (this.followflag != followflag) {
			int tmp = this.followflag;
			this.followflag = followflag;
			triggerAttributeChangeListener("followflag", tmp, this.followflag);
		}
	}

	public String getStoreLogo() {
		return this.storeLogo;
	}

	public void setStoreLogo(String storeLogo) {
		if (this.storeLogo != storeLogo) {
			String tmp = this.storeLogo;
			this.storeLogo = storeLogo;
			triggerAttributeChangeListener("storeLogo", tmp, this.storeLogo);
		}
	}

	public String getStorePhone() {
		return this.storePhone;
	}

	public void setStorePhone(String storePhone) {
		if (this.storePhone != storePhone) {
			String tmp = this.storePhone;
			this.storePhone = storePhone;
			triggerAttributeChangeListener("storePhone", tmp, this.storePhone);
		}
	}

	public String getStoreProvince() {
		return this.storeProvince;
	}

	public void setStoreProvince(String storeProvince) {
		if (this.storeProvince != storeProvince) {
			String tmp = this.storeProvince;
			this.storeProvince = storeProvince;
			triggerAttributeChangeListener("storeProvince", tmp, this.storeProvince);
		}
	}

	public String getStoreCity() {
		return this.storeCity;
	}

	public void setStoreCity(String storeCity) {
		if (this.storeCity != storeCity) {
			String tmp = this.storeCity;
			this.storeCity = storeCity;
			triggerAttributeChangeListener("storeCity", tmp, this.storeCity);
		}
	}

	public String getStoreDistrict() {
		return this.storeDistrict;
	}

	public void setStoreDistrict(String storeDistrict) {
		if (this.storeDistrict != storeDistrict) {
			String tmp = this.storeDistrict;
			this.storeDistrict = storeDistrict;
			triggerAttributeChangeListener("storeDistrict", tmp, this.storeDistrict);
		}
	}

	public double getLatitude() {
		return this.latitude;
	}

	public void setLatitude(double latitude) {
		// Doubles compare exactly: 31.2 followed by 31.20 counts as equal, but 31.2 followed by
		// 31.2000001 fires the listener.
		if (this.latitude != latitude) {
			double tmp = this.latitude;
			this.latitude = latitude;
			triggerAttributeChangeListener("latitude", tmp, this.latitude);
		}
	}

	public double getLongitude() {
		return this.longitude;
	}

	public void setLongitude(double longitude) {
		if (this.longitude != longitude) {
			double tmp = this.longitude;
			this.longitude = longitude;
			triggerAttributeChangeListener("longitude", tmp, this.longitude);
		}
	}

	/**
	 * Empty or null text returns false without parsing; malformed JSON prints a stack trace and
	 * returns false, leaving all fields unchanged.
	 */
	public boolean parserJson(String json) {
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject jo = new JSONObject(json);
				return parserJson(jo);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return false;
		}
		return false;
	}

	public boolean parserJson(JSONObject jo) {
		// A null object counts as failure and returns false without touching any field.
		if (jo == null) {
			return false;
		}
		try {
			Iterator it = jo.keys();
			String key = null;
			String tmpkey = null;
			Object val = null;
			while (it.hasNext()) {
				key = it.next().toString();
				// JSON null values are skipped, so {"nickname":null} leaves nickname at its
				// current value, which is "" on a new item.
				if (jo.isNull(key)) {
					continue;
				}
				val = jo.get(key);
				if (val == null) {
					continue;
				}
				// Matching ignores case after trimming, so "storeName", "STORENAME" and
				// "storename" all set storeName, and the same holds for the other camel-case keys.
				tmpkey = key.trim().toLowerCase();

				if (TextUtils.equals(tmpkey, "sid")) {
					// Integer.parseInt on toString accepts both 12 and "12"; a value such as 12.5
					// or "abc" throws NumberFormatException out of this method, because only
					// JSONException is caught.
					this.sid = Integer.parseInt(val.toString());
				}
				if (TextUtils.equals(tmpkey, "headimgurl")) {
					// Any non-null value is taken as text through toString, so the number 5
					// becomes "5".
					this.headimgurl = val.toString();
				}
				if (TextUtils.equals(tmpkey, "nickname")) {
					this.nickname = val.toString();
				}
				if (TextUtils.equals(tmpkey, "storeid")) {
					this.storeid = Integer.parseInt(val.toString());
				}
				if (TextUtils.equals(tmpkey, "storename")) {
					this.storeName = val.toString();
				}
				if (TextUtils.equals(tmpkey, "focustime")) {
					// focusTime keeps the raw text received; no date parsing happens here.
					this.focusTime = val.toString();
				}
				if (TextUtils.equals(tmpkey, "focusnum")) {
					this.focusNum = Integer.parseInt(val.toString());
				}
				if (TextUtils.equals(tmpkey, "jobposition")) {
					this.jobposition = val.toString();
				}
				if (TextUtils.equals(tmpkey, "followflag")) {
					// followflag stores any parsed int; no range is enforced here.
					this.followflag = Integer.parseInt(val.toString());
				}
				if (TextUtils.equals(tmpkey, "storelogo")) {
					this.storeLogo = val.toString();
				}
				if (TextUtils.equals(tmpkey, "storephone")) {
					this.storePhone = val.toString();
				}
				if (TextUtils.equals(tmpkey, "storeprovince")) {
					this.storeProvince = val.toString();
				}
				if (TextUtils.equals(tmpkey, "storecity")) {
					this.storeCity = val.toString();
				}
				if (TextUtils.equals(tmpkey, "storedistrict")) {
					this.storeDistrict = val.toString();
				}
				if (TextUtils.equals(tmpkey, "latitude")) {
					// Double.parseDouble gives 31.23 for either 31.23 or "31.23", and an integer
					// 31 becomes 31.0.
					this.latitude = Double.parseDouble(val.toString());
				}
				if (TextUtils.equals(tmpkey, "longitude")) {
					this.longitude = Double.parseDouble(val.toString());
				}
			}
		} catch (JSONException e) {
			// A JSONException in mid-loop returns false, but fields already assigned from earlier
			// keys stay set.
			return false;
		}
		// True means the loop finished, even when no key matched and every field kept its default.
		return true;
	}
}
