/*
 * Holds four integer counters that a server reply supplies: store collections, likes, points and
 * coupons. Each setter fires an attribute-change listener only when the value differs from the
 * current one. parserJson(JSONObject) reads all four from keys matched case-insensitively and
 * assigns them directly, without notifying listeners. parserJson(String) is a thin wrapper that
 * parses text first and returns false on empty or malformed input.
 */
package com.bx.lfjcus.entity.member;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SynHaircutIndexInfo extends ServiceBaseEntity {
	private int storeCollectNum; // 店主收藏数
	private int loveNum; // 点赞数
	private int integral; // 积分

	private int couponNum; // 优惠卷

	/**
	 * All counters start at zero, so a key that is absent or null in the JSON reads as zero.
	 */
	public SynHaircutIndexInfo() {
		storeCollectNum = 0;
		loveNum = 0;
		integral = 0;
		couponNum = 0;
	}

	public int getStoreCollectNum() {
		return storeCollectNum;
	}

	public void setStoreCollectNum(int storeCollectNum) {
		// This is a primitive comparison, so setting the same count again does nothing and sends
		// no notification.
		if (this.storeCollectNum != storeCollectNum) {
			int _old = this.storeCollectNum;
			this.storeCollectNum = storeCollectNum;
			this.triggerAttributeChangeListener("storeCollectNum", _old,
					this.storeCollectNum);
		}
	}

	public int getLoveNum() {
		return loveNum;
	}

	public void setLoveNum(int loveNum) {
		if (this.loveNum != loveNum) {
			int _old = this.loveNum;
			this.loveNum = loveNum;
			this.triggerAttributeChangeListener("loveNum", _old, this.loveNum);
		}
	}

	public int getIntegral() {
		return integral;
	}

	public void setIntegral(int integral) {
		if (this.integral != integral) {
			int _old = this.integral;
			this.integral = integral;
			this.triggerAttributeChangeListener("integral", _old, this.integral);
		}
	}

	public int getCouponNum() {
		return couponNum;
	}

	public void setCouponNum(int couponNum) {
		if (this.couponNum != couponNum) {
			int _old = this.couponNum;
			this.couponNum = couponNum;
			this.triggerAttributeChangeListener("couponNum", _old,
					this.couponNum);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.bx.frame.parser.ServiceBaseEntity#parserJson(java.lang.String)
	 */
	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		// Empty or null text returns false without any parse attempt. Malformed text prints the
		// JSONException and also returns false.
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json = new JSONObject(jsonString);
				result = this.parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.bx.frame.parser.ServiceBaseEntity#parserJson(org.json.JSONObject)
	 */
	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		if (null != json) {
			try {
				Iterator<?> keys = json.keys();
				while (keys.hasNext()) {
					String key = keys.next().toString();
					if (!json.isNull(key)) {
						Object val = json.get(key);
						if (null != val) {
							// Lower-casing the trimmed key lets "loveNum", "LOVENUM" and "
							// lovenum" all reach the same branch.
							key = key.trim().toLowerCase();
							if (TextUtils.equals(key, "storecollectnum")) {
								// The value goes through toString, so a JSON number 5 and the
								// string "5" both yield 5. A value such as "5.0" or "abc" makes
								// parseInt throw NumberFormatException, which is not a
								// JSONException and so leaves this method.
								storeCollectNum = Integer
										.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "lovenum")) {
								loveNum = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "integral")) {
								integral = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "couponnum")) {
								couponNum = Integer.parseInt(val.toString());
							}

						}
					}
				}
				// This line runs only after every key is read. If a JSONException stops the loop,
				// fields assigned before it keep their new values even though false is returned.
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}
}
