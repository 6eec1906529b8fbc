/*
 * Holds one stylist's profile header from a JSON reply: identity, location, job position, rest
 * day, the works, follow and fan counts, and a follow flag. The enclosing reply object hands it a
 * JSONObject, and parserJson walks every key, folds it to trimmed lower case and copies matching
 * values straight into the fields. Parsing fires no listeners. The setters fire the inherited
 * attribute change listener with the old and new value. Keys that are absent leave fields as they
 * were, so parsing twice merges both replies.
 */
package com.bx.lfjcus.entity.sorte;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A stylist's page header: who, when they rest (1-7 = Monday to Sunday, 0 none) and the counts.
 */
public class EmployeeViewWorkBaseInfo extends ServiceBaseEntity {
	/**
	 * Integer fields start at 0 and string fields at the empty string, so a reply that omits or
	 * nulls a key leaves these defaults in place rather than null.
	 */
	private int staffid = 0;
	private int storeId = 0;
	private String nickname = "";
	private String realname = "";
	private String sign = "";
	private String headimgurl = "";
	private String headimgurlAbb = "";
	private String province = "";
	private String city = "";
	private String jobposition = "";
	/**
	 * Not range-checked: parsing stores whatever integer arrives, so a value outside 0-7 passes
	 * through unchanged.
	 */
	private int resttime = 0;
	private int worksNum = 0;
	private int followNum = 0;
	private int fansNum = 0;
	private int followflag = 0;

	public int getStaffid() {
		return staffid;
	}

	/**
	 * The listener fires only when the value differs, so setting 5 over 5 is silent; the event
	 * carries the key "staffid", then the old value, then the new one. The other int setters
	 * follow the same pattern under their own keys.
	 */
	public void setStaffid(int value) {
		if (staffid != value) {
			int oldValue = staffid;
			staffid = value;
			triggerAttributeChangeListener("staffid", oldValue, staffid);
		}
	}

	public int getStoreId() {
		return storeId;
	}

	public void setStoreId(int value) {
		if (storeId != value) {
			int oldValue = storeId;
			storeId = value;
			triggerAttributeChangeListener("storeId", oldValue, storeId);
		}
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String value) {
		if (nickname != value) {
			String oldValue = nickname;
			nickname = value;
			triggerAttributeChangeListener("nickname", oldValue, nickname);
		}
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String value) {
		if (realname != value) {
			String oldValue = realname;
			realname = value;
			triggerAttributeChangeListener("realname", oldValue, realname);
		}
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String value) {
		if (sign != value) {
			String oldValue = sign;
			sign = value;
			triggerAttributeChangeListener("sign", oldValue, sign);
		}
	}

	public String getHeadimgurl() {
		return headimgurl;
	}

	public void setHeadimgurl(String value) {
		if (headimgurl != value) {
			String oldValue = headimgurl;
			headimgurl = value;
			triggerAttributeChangeListener("headimgurl", oldValue, headimgurl);
		}
	}

	public String getHeadimgurlAbb() {
		return headimgurlAbb;
	}

	public void setHeadimgurlAbb(String value) {
		if (headimgurlAbb != value) {
			String oldValue = headimgurlAbb;
			headimgurlAbb = value;
			triggerAttributeChangeListener("headimgurlAbb", oldValue, headimgurlAbb);
		}
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String value) {
		if (province != value) {
			String oldValue = province;
			province = value;
			triggerAttributeChangeListener("province", oldValue, province);
		}
	}

	public String getCity() {
		return city;
	}

	public void setCity(String value) {
		if (city != value) {
			String oldValue = city;
			city = value;
			triggerAttributeChangeListener("city", oldValue, city);
		}
	}

	public String getJobposition() {
		return jobposition;
	}

	public void setJobposition(String value) {
		if (jobposition != value) {
			String oldValue = jobposition;
			jobposition = value;
			triggerAttributeChangeListener("jobposition", oldValue, jobposition);
		}
	}

	public int getResttime() {
		return resttime;
	}

	public void setResttime(int value) {
		if (resttime != value) {
			int oldValue = resttime;
			resttime = value;
			triggerAttributeChangeListener("resttime", oldValue, resttime);
		}
	}

	public int getWorksNum() {
		return worksNum;
	}

	public void setWorksNum(int value) {
		if (worksNum != value) {
			int oldValue = worksNum;
			worksNum = value;
			triggerAttributeChangeListener("worksNum", oldValue, worksNum);
		}
	}

	public int getFollowNum() {
		return followNum;
	}

	public void setFollowNum(int value) {
		if (followNum != value) {
			int oldValue = followNum;
			followNum = value;
			triggerAttributeChangeListener("followNum", oldValue, followNum);
		}
	}

	public int getFansNum() {
		return fansNum;
	}

	public void setFansNum(int value) {
		if (fansNum != value) {
			int oldValue = fansNum;
			fansNum = value;
			triggerAttributeChangeListener("fansNum", oldValue, fansNum);
		}
	}

	public int getFollowflag() {
		return followflag;
	}

	public void setFollowflag(int value) {
		if (followflag != value) {
			int oldValue = followflag;
			followflag = value;
			triggerAttributeChangeListener("followflag", oldValue, followflag);
		}
	}

	/**
	 * Returns false for null or empty text, and for text that is not a JSON object, in which case
	 * it prints the JSONException. Otherwise it returns what the JSONObject overload returns.
	 */
	@Override
	public boolean parserJson(String jsonstr) {
		boolean bresult = false;
		if (!TextUtils.isEmpty(jsonstr)) {
			try {
				JSONObject json = new JSONObject(jsonstr);
				bresult = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return bresult;
	}

	/**
	 * Returns false only for a null argument or a JSONException while reading; an empty object, or
	 * one with no recognised keys, still returns true with every field unchanged.
	 */
	@Override
	public boolean parserJson(JSONObject json) {
		boolean success = false;
		if (json == null)
			return success;
		try {
			String property = "";
			Iterator<?> iterator = null;
			iterator = json.keys();
			while (iterator.hasNext()) {
				property = iterator.next().toString();
				// Keys whose value is JSON null are skipped, so "city": null keeps the previous
				// city instead of storing the text "null".
				if (json.isNull(property))
					continue;
				Object jsonresult = json.get(property);
				if (jsonresult == null)
					continue;

				// Folding lets "StaffId", " staffid " and "STAFFID" all match; if two such
				// variants appear, the one later in iteration wins.
				property = property.trim().toLowerCase();

				if (TextUtils.equals(property, "staffid")) {
					// The value's text is parsed, so both 42 and "42" give 42. Text such as "4.5"
					// makes Integer.parseInt throw NumberFormatException, which the JSONException
					// handler does not catch; fields written earlier in the loop stay written.
					staffid = Integer.parseInt(jsonresult.toString());
				}

				if (TextUtils.equals(property, "storeid")) {
					storeId = Integer.parseInt(jsonresult.toString());
				}

				if (TextUtils.equals(property, "nickname")) {
					// String fields accept any value type: the number 7 becomes "7", and a nested
					// object becomes its JSON text.
					nickname = jsonresult.toString();
				}

				if (TextUtils.equals(property, "realname")) {
					realname = jsonresult.toString();
				}

				if (TextUtils.equals(property, "sign")) {
					sign = jsonresult.toString();
				}

				if (TextUtils.equals(property, "headimgurl")) {
					headimgurl = jsonresult.toString();
				}

				if (TextUtils.equals(property, "headimgurlabb")) {
					headimgurlAbb = jsonresult.toString();
				}

				if (TextUtils.equals(property, "province")) {
					province = jsonresult.toString();
				}

				if (TextUtils.equals(property, "city")) {
					city = jsonresult.toString();
				}

				if (TextUtils.equals(property, "jobposition")) {
					jobposition = jsonresult.toString();
				}

				if (TextUtils.equals(property, "resttime")) {
					resttime = Integer.parseInt(jsonresult.toString());
				}

				if (TextUtils.equals(property, "worksnum")) {
					worksNum = Integer.parseInt(jsonresult.toString());
				}

				if (TextUtils.equals(property, "follownum")) {
					followNum = Integer.parseInt(jsonresult.toString());
				}

				if (TextUtils.equals(property, "fansnum")) {
					fansNum = Integer.parseInt(jsonresult.toString());
				}

				if (TextUtils.equals(property, "followflag")) {
					followflag = Integer.parseInt(jsonresult.toString());
				}
			}
			success = true;
		} catch (JSONException ex) {
			// malformed content: report failure
		}
		return success;
	}

}
