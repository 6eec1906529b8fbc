/*
 * Holds one stylist contact entry: an integer id plus ten text fields such as names, store details
 * and job position, each defaulting to 0 or an empty string. Values enter in one of two ways. The
 * setters report each change to the inherited change listener with the old and new value.
 * parserJson assigns the fields straight from a JSON object without calling the setters, so
 * parsing raises no change events. parserJson(String) only turns text into a JSONObject and passes
 * it to parserJson(JSONObject).
 */
package com.bx.lfjcus.entity.contact;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutContactItem extends ServiceBaseEntity {
	/**
	 * Filled from the key sid with Integer.parseInt; stays 0 when the key is missing or holds JSON
	 * null.
	 */
	private int sid = 0;// 用户id;
	private String headimgurl = "";// 用户头像
	private String nickname = "";// 昵称
	private String realname = "";// 真实姓名
	private String storeName = "";// 门店名称
	private String startChart = "";// 星级
	private String storePhone = "";// 联系电话
	private String storeProvince = "";// 省份
	private String storeCity = "";// 城市
	private String storeDistrict = "";// 区域
	private String jobposition = "";// 职位
	
	public int getSid() {
		return sid;
	}
	public void setSid(int sid) {
		// The setter notifies only when the value differs. Ints compare by value here, but the
		// String setters below use !=, which in Java tests reference identity, so an equal but
		// distinct string still counts as a change and fires the listener.
		if (this.sid != sid) {
			int item = this.sid;
			this.sid = sid;
			// The listener receives the property name, then the previous value, then the new one.
			triggerAttributeChangeListener("sid", item, this.sid);
		}
	}
	public String getHeadimgurl() {
		return headimgurl;
	}
	public void setHeadimgurl(String headimgurl) {
		if (this.headimgurl != headimgurl) {
			String item = this.headimgurl;
			this.headimgurl = headimgurl;
			triggerAttributeChangeListener("headimgurl", item, this.headimgurl);
		}
	}
	public String getNickname() {
		return nickname;
	}
	public void setNickname(String nickname) {
		if (this.nickname != nickname) {
			String item = this.nickname;
			this.nickname = nickname;
			triggerAttributeChangeListener("nickname", item, this.nickname);
		}
	}
	public String getRealname() {
		return realname;
	}
	public void setRealname(String realname) {
		if (this.realname != realname) {
			String item = this.realname;
			this.realname = realname;
			triggerAttributeChangeListener("realname", item, this.realname);
		}
	}
	public String getStoreName() {
		return storeName;
	}
	public void setStoreName(String storeName) {
		if (this.storeName != storeName) {
			String item = this.storeName;
			this.storeName = storeName;
			triggerAttributeChangeListener("storeName", item, this.storeName);
		}
	}
	public String getStartChart() {
		return startChart;
	}
	public void setStartChart(String startChart) {
		if (this.startChart != startChart) {
			String item = this.startChart;
			this.startChart = startChart;
			triggerAttributeChangeListener("startChart", item, this.startChart);
		}
	}
	public String getStorePhone() {
		return storePhone;
	}
	public void setStorePhone(String storePhone) {
		if (this.storePhone != storePhone) {
			String item = this.storePhone;
			this.storePhone = storePhone;
			triggerAttributeChangeListener("storePhone", item, this.storePhone);
		}
	}
	public String getStoreProvince() {
		return storeProvince;
	}
	public void setStoreProvince(String storeProvince) {
		if (this.storeProvince != storeProvince) {
			String item = this.storeProvince;
			this.storeProvince = storeProvince;
			triggerAttributeChangeListener("storeProvince", item, this.storeProvince);
		}
	}
	public String getStoreCity() {
		return storeCity;
	}
	public void setStoreCity(String storeCity) {
		if (this.storeCity != storeCity) {
			String item = this.storeCity;
			this.storeCity = storeCity;
			triggerAttributeChangeListener("storeCity", item, this.storeCity);
		}
	}
	public String getStoreDistrict() {
		return storeDistrict;
	}
	public void setStoreDistrict(String storeDistrict) {
		if (this.storeDistrict != storeDistrict) {
			String item = this.storeDistrict;
			this.storeDistrict = storeDistrict;
			triggerAttributeChangeListener("storeDistrict", item, this.storeDistrict);
		}
	}
	public String getJobposition() {
		return jobposition;
	}
	public void setJobposition(String jobposition) {
		if (this.jobposition != jobposition) {
			String item = this.jobposition;
			this.jobposition = jobposition;
			triggerAttributeChangeListener("jobposition", item, this.jobposition);
		}
	}
	
	@Override
	public boolean parserJson(String jsonString) {
		boolean parserResult = false;
		// Null or empty text returns false and leaves every field untouched; malformed JSON prints
		// the stack trace and also returns false.
		if(!TextUtils.isEmpty(jsonString)){
			JSONObject json;
			try {
				json = new JSONObject(jsonString);
				parserResult = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
		}
		return parserResult;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean parserResult = false;
		if (json != null) {
			try {
				// Keys are visited in whatever order JSONObject yields them. Each key is trimmed
				// and lowercased before matching, so StoreName, storeName and " storename " all
				// set storeName.
				Iterator it = json.keys();
				String tagItem = null;
				while (it.hasNext()) {
					tagItem = it.next().toString();
					// Keys holding JSON null are skipped, so the field keeps its current value
					// rather than being cleared.
					if (!json.isNull(tagItem)) {
						Object valueItem = json.get(tagItem);
						if (valueItem != null) {
							tagItem = tagItem.trim().toLowerCase();
							if (TextUtils.equals(tagItem, "sid")) {
								// A value of 12 or "12" parses to 12. A non-numeric or decimal
								// value such as 12.5 throws NumberFormatException, which the
								// JSONException handler below does not catch, so it reaches the
								// caller with the fields parsed before it already set.
								sid = Integer.parseInt(valueItem.toString());
							}
							if (TextUtils.equals(tagItem, "headimgurl")) {
								headimgurl = valueItem.toString();
							}
							if (TextUtils.equals(tagItem, "nickname")) {
								nickname = valueItem.toString();
							}
							if (TextUtils.equals(tagItem, "realname")) {
								realname = valueItem.toString();
							}
							if (TextUtils.equals(tagItem, "storename")) {
								storeName = valueItem.toString();
							}
							if (TextUtils.equals(tagItem, "startchart")) {
								startChart = valueItem.toString();
							}
							if (TextUtils.equals(tagItem, "storephone")) {
								storePhone = valueItem.toString();
							}
							if (TextUtils.equals(tagItem, "storeprovince")) {
								storeProvince = valueItem.toString();
							}
							if (TextUtils.equals(tagItem, "storecity")) {
								storeCity = valueItem.toString();
							}
							if (TextUtils.equals(tagItem, "storedistrict")) {
								storeDistrict = valueItem.toString();
							}
							if (TextUtils.equals(tagItem, "jobposition")) {
								jobposition = valueItem.toString();
							}
						}
					}
				}
				// true means every key was visited; unknown keys are ignored. A JSONException
				// mid-loop returns false but keeps the fields assigned so far.
				parserResult = true;
			} catch (JSONException e) {
			}
		}
		return parserResult;
	}

}
