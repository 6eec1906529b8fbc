/*
 * Holds a record of ten text fields and six integer fields, each defaulting to an empty string or
 * 0. The setters change one field and report the old and new value through
 * triggerAttributeChangeListener. The two parserJson methods fill fields straight from a JSON
 * response. The string overload only turns text into a JSONObject and passes it to the object
 * overload, so both share the same key matching and failure rules.
 */
package com.bx.lfjcus.entity.member;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutInfoModel extends ServiceBaseEntity{
	/**
	 * These defaults of "" and 0 are what callers read for any key that the parsed JSON leaves out
	 * or sets to null.
	 */
	private String nickName="";
	private String headImg="";
	private String sign="";
	private int score=0;
	private int fance=0;
	private String realName="";
	private int sex=0;
	private String birthday="";
	private String phone="";
	private String province="";
	private String city="";
	private String district="";
	private String address="";
	private int msgflag=0;
	private int makeflag=0;
	private int followflag=0;
	
	
	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		// The check compares references with !=, so the listener gets the previous and new value
		// whenever a different String object is passed, even one with equal text. Passing the same
		// object again calls nothing.
		if (this.nickName != nickName) {
			String item = this.nickName;
			this.nickName = nickName;
			triggerAttributeChangeListener("nickName", item, this.nickName);
		}
	}

	public String getHeadImg() {
		return headImg;
	}

	public void setHeadImg(String headImg) {
		if (this.headImg != headImg) {
			String item = this.headImg;
			this.headImg = headImg;
			triggerAttributeChangeListener("headImg", item, this.headImg);
		}
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		if (this.sign != sign) {
			String item = this.sign;
			this.sign = sign;
			triggerAttributeChangeListener("sign", item, this.sign);
		}
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		// For ints the != check compares values. Setting score from 3 to 3 makes no listener call,
		// while setting it from 3 to 4 reports (3, 4).
		if (this.score != score) {
			int item = this.score;
			this.score = score;
			triggerAttributeChangeListener("score", item, this.score);
		}
	}

	public int getFance() {
		return fance;
	}

	public void setFance(int fance) {
		if (this.fance != fance) {
			int item = this.fance;
			this.fance = fance;
			triggerAttributeChangeListener("fance", item, this.fance);
		}
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		if (this.realName != realName) {
			String item = this.realName;
			this.realName = realName;
			triggerAttributeChangeListener("realName", item, this.realName);
		}
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		if (this.sex != sex) {
			int item = this.sex;
			this.sex = sex;
			triggerAttributeChangeListener("sex", item, this.sex);
		}
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		if (this.birthday != birthday) {
			String item = this.birthday;
			this.birthday = birthday;
			triggerAttributeChangeListener("birthday", item, this.birthday);
		}
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		if (this.phone != phone) {
			String item = this.phone;
			this.phone = phone;
			triggerAttributeChangeListener("phone", item, this.phone);
		}
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		if (this.province != province) {
			String item = this.province;
			this.province = province;
			triggerAttributeChangeListener("province", item, this.province);
		}
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		if (this.city != city) {
			String item = this.city;
			this.city = city;
			triggerAttributeChangeListener("city", item, this.city);
		}
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		if (this.district != district) {
			String item = this.district;
			this.district = district;
			triggerAttributeChangeListener("district", item, this.district);
		}
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		if (this.address != address) {
			String item = this.address;
			this.address = address;
			triggerAttributeChangeListener("address", item, this.address);
		}
	}

	public int getMsgflag() {
		return msgflag;
	}

	public void setMsgflag(int msgflag) {
		if (this.msgflag != msgflag) {
			int item = this.msgflag;
			this.msgflag = msgflag;
			triggerAttributeChangeListener("msgflag", item, this.msgflag);
		}
	}

	public int getMakeflag() {
		return makeflag;
	}

	public void setMakeflag(int makeflag) {
		if (this.makeflag != makeflag) {
			int item = this.makeflag;
			this.makeflag = makeflag;
			triggerAttributeChangeListener("makeflag", item, this.makeflag);
		}
	}

	public int getFollowflag() {
		return followflag;
	}

	public void setFollowflag(int followflag) {
		if (this.followflag != followflag) {
			int item = this.followflag;
			this.followflag = followflag;
			triggerAttributeChangeListener("followflag", item, this.followflag);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		// Returns false without parsing when the text is null or empty. Text that is not valid
		// JSON prints the stack trace and also yields false.
		boolean result = false;
		if (!TextUtils.isEmpty(jsonString)) {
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
		if (json != null) {
			try {
				@SuppressWarnings("unchecked")
				Iterator<String> iterator = json.keys();
				// Keys are visited in the order json.keys() yields. Distinct keys such as "Score"
				// and " score" both map to score after normalising, so whichever is visited later
				// wins.
				while (iterator.hasNext()) {
					String key = iterator.next().toString();
					// Keys with a JSON null value are skipped, so a null leaves the field at its
					// current value instead of overwriting it.
					if (!json.isNull(key)) {
						Object val = json.get(key);
						if (val != null) {
							// Normalising makes matching tolerant of case and surrounding spaces,
							// so " NickName " becomes "nickname" and fills nickName. Keys that
							// match no field are ignored.
							key = key.trim().toLowerCase();
							if (TextUtils.equals(key, "nickname")) {
								// Fields are assigned directly instead of through the setters, so
								// parsing never calls triggerAttributeChangeListener.
								nickName = val.toString();
							}
							if (TextUtils.equals(key, "headimg")) {
								headImg = val.toString();
							}
							if (TextUtils.equals(key, "sign")) {
								sign = val.toString();
							}
							if (TextUtils.equals(key, "score")) {
								// Numbers go through toString and then Integer.parseInt. 12 parses
								// to 12, but 12.5 or "abc" throws NumberFormatException, which the
								// JSONException catch below does not handle, so it leaves this
								// method.
								score = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "fance")) {
								fance = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "realname")) {
								realName = val.toString();
							}
							if (TextUtils.equals(key, "sex")) {
								sex = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "birthday")) {
								birthday = val.toString();
							}
							if (TextUtils.equals(key, "phone")) {
								phone = val.toString();
							}
							if (TextUtils.equals(key, "province")) {
								province = val.toString();
							}
							if (TextUtils.equals(key, "city")) {
								city = val.toString();
							}
							if (TextUtils.equals(key, "district")) {
								district = val.toString();
							}
							if (TextUtils.equals(key, "address")) {
								address = val.toString();
							}
							if (TextUtils.equals(key, "msgflag")) {
								msgflag = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "makeflag")) {
								makeflag = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "followflag")) {
								followflag = Integer.parseInt(val.toString());
							}
						}
					}
				}
				// This is reached only after every key was handled. A JSONException part-way
				// returns false, but fields assigned before it keep their new values.
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}
	
	
	
}
