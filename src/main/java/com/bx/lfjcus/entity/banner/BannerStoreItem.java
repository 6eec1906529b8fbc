/*
 * Holds one store entry returned for a banner: ids, names, logo, region, coordinates, four minimum
 * prices, business hours, follower count and follow flag. Every field starts from its initializer
 * (0, 0D, an empty string, or "0" for followNum), since the class declares no constructor. Each
 * setter stores a new value and passes the old and new values to the inherited change listener
 * only when they differ. parserJson instead writes the fields directly from a JSON object, so
 * parsing notifies nothing. Text fields keep the server's text as it arrives, while the ids, the
 * follow flag and the coordinates are parsed into numbers.
 */
package com.bx.lfjcus.entity.banner;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Built only through the implicit no-argument constructor, so every instance starts from the field
 * initializers below.
 */
public class BannerStoreItem extends ServiceBaseEntity {
	// 店铺id
	private int stid = 0;

	/**
	 * 店铺id get
	 * 
	 * @return 店铺id
	 */
	public int getStid() {
		return stid;
	}

	/**
	 * 店铺id set
	 * 
	 * @param stid
	 *            店铺id
	 */
	public void setStid(int stid) {
		// Ints compare by value, so setting the same stid again fires no listener call.
		if (this.stid != stid) {
			int oldValue = this.stid;
			this.stid = stid;
			triggerAttributeChangeListener("stid", oldValue, this.stid);
		}
	}

	// bid
	private int bid = 0;

	/**
	 * bid get
	 * 
	 * @return bid
	 */
	public int getBid() {
		return bid;
	}

	/**
	 * bid set
	 * 
	 * @param bid
	 *            bid
	 */
	public void setBid(int bid) {
		if (this.bid != bid) {
			int oldValue = this.bid;
			this.bid = bid;
			triggerAttributeChangeListener("bid", oldValue, this.bid);
		}
	}

	// 店铺名
	private String storeName = "";

	/**
	 * 店铺名 get
	 * 
	 * @return 店铺名
	 */
	public String getStoreName() {
		return storeName;
	}

	/**
	 * 店铺名 set
	 * 
	 * @param storeName
	 *            店铺名
	 */
	public void setStoreName(String storeName) {
		// Strings compare by reference here. setStoreName(new String("A")) after "A" still fires
		// the listener, while passing the same object again does not.
		if (this.storeName != storeName) {
			String oldValue = this.storeName;
			this.storeName = storeName;
			triggerAttributeChangeListener("storeName", oldValue,
					this.storeName);
		}
	}

	// 店铺类型
	private String typeName = "";

	/**
	 * 店铺类型 get
	 * 
	 * @return 店铺类型
	 */
	public String getTypeName() {
		return typeName;
	}

	/**
	 * 店铺类型 set
	 * 
	 * @param typeName
	 *            店铺类型
	 */
	public void setTypeName(String typeName) {
		if (this.typeName != typeName) {
			String oldValue = this.typeName;
			this.typeName = typeName;
			triggerAttributeChangeListener("typeName", oldValue, this.typeName);
		}
	}

	// 店铺Logo
	private String storeLogo = "";

	/**
	 * 店铺Logo get
	 * 
	 * @return 店铺Logo
	 */
	public String getStoreLogo() {
		return storeLogo;
	}

	/**
	 * 店铺Logo set
	 * 
	 * @param storeLogo
	 *            店铺Logo
	 */
	public void setStoreLogo(String storeLogo) {
		if (this.storeLogo != storeLogo) {
			String oldValue = this.storeLogo;
			this.storeLogo = storeLogo;
			triggerAttributeChangeListener("storeLogo", oldValue,
					this.storeLogo);
		}
	}

	// 店铺省份
	private String storeProvince = "";

	/**
	 * 店铺省份 get
	 * 
	 * @return 店铺省份
	 */
	public String getStoreProvince() {
		return storeProvince;
	}

	/**
	 * 店铺省份 set
	 * 
	 * @param storeProvince
	 *            店铺省份
	 */
	public void setStoreProvince(String storeProvince) {
		if (this.storeProvince != storeProvince) {
			String oldValue = this.storeProvince;
			this.storeProvince = storeProvince;
			triggerAttributeChangeListener("storeProvince", oldValue,
					this.storeProvince);
		}
	}

	// 店铺城市
	private String storeCity = "";

	/**
	 * 店铺城市 get
	 * 
	 * @return 店铺城市
	 */
	public String getStoreCity() {
		return storeCity;
	}

	/**
	 * 店铺城市 set
	 * 
	 * @param storeCity
	 *            店铺城市
	 */
	public void setStoreCity(String storeCity) {
		if (this.storeCity != storeCity) {
			String oldValue = this.storeCity;
			this.storeCity = storeCity;
			triggerAttributeChangeListener("storeCity", oldValue,
					this.storeCity);
		}
	}

	// 店铺区域
	private String storeDistrict = "";

	/**
	 * 店铺区域 get
	 * 
	 * @return 店铺区域
	 */
	public String getStoreDistrict() {
		return storeDistrict;
	}

	/**
	 * 店铺区域 set
	 * 
	 * @param storeDistrict
	 *            店铺区域
	 */
	public void setStoreDistrict(String storeDistrict) {
		if (this.storeDistrict != storeDistrict) {
			String oldValue = this.storeDistrict;
			this.storeDistrict = storeDistrict;
			triggerAttributeChangeListener("storeDistrict", oldValue,
					this.storeDistrict);
		}
	}

	// 纬度
	private double latitude = 0D;

	/**
	 * 纬度 get
	 * 
	 * @return 纬度
	 */
	public double getLatitude() {
		return latitude;
	}

	/**
	 * 纬度 set
	 * 
	 * @param latitude
	 *            纬度
	 */
	public void setLatitude(double latitude) {
		// For doubles, != treats NaN as different from itself, so setting NaN twice fires the
		// listener both times. 0.0 and -0.0 compare equal and fire nothing.
		if (this.latitude != latitude) {
			double oldValue = this.latitude;
			this.latitude = latitude;
			triggerAttributeChangeListener("latitude", oldValue, this.latitude);
		}
	}

	// 经度
	private double longitude = 0D;

	/**
	 * 经度 get
	 * 
	 * @return 经度
	 */
	public double getLongitude() {
		return longitude;
	}

	/**
	 * 经度 set
	 * 
	 * @param longitude
	 *            经度
	 */
	public void setLongitude(double longitude) {
		if (this.longitude != longitude) {
			double oldValue = this.longitude;
			this.longitude = longitude;
			triggerAttributeChangeListener("longitude", oldValue, this.longitude);
		}
	}

	// 最小价格1
	private String minPrice1 = "";

	/**
	 * 最小价格1 get
	 * 
	 * @return 最小价格1
	 */
	public String getMinPrice1() {
		return minPrice1;
	}

	/**
	 * 最小价格1 set
	 * 
	 * @param minPrice1
	 *            最小价格1
	 */
	public void setMinPrice1(String minPrice1) {
		// Prices are kept as text, so no numeric check or rounding happens: "12.50" stays "12.50".
		if (this.minPrice1 != minPrice1) {
			String oldValue = this.minPrice1;
			this.minPrice1 = minPrice1;
			triggerAttributeChangeListener("minPrice1", oldValue,
					this.minPrice1);
		}
	}

	// 最小价格2
	private String minPrice2 = "";

	/**
	 * 最小价格2 get
	 * 
	 * @return 最小价格2
	 */
	public String getMinPrice2() {
		return minPrice2;
	}

	/**
	 * 最小价格2 set
	 * 
	 * @param minPrice2
	 *            最小价格2
	 */
	public void setMinPrice2(String minPrice2) {
		if (this.minPrice2 != minPrice2) {
			String oldValue = this.minPrice2;
			this.minPrice2 = minPrice2;
			triggerAttributeChangeListener("minPrice2", oldValue,
					this.minPrice2);
		}
	}

	// 最小价格3
	private String minPrice3 = "";

	/**
	 * 最小价格3 get
	 * 
	 * @return 最小价格3
	 */
	public String getMinPrice3() {
		return minPrice3;
	}

	/**
	 * 最小价格3 set
	 * 
	 * @param minPrice3
	 *            最小价格3
	 */
	public void setMinPrice3(String minPrice3) {
		if (this.minPrice3 != minPrice3) {
			String oldValue = this.minPrice3;
			this.minPrice3 = minPrice3;
			triggerAttributeChangeListener("minPrice3", oldValue,
					this.minPrice3);
		}
	}

	// 最小价格4
	private String minPrice4 = "";

	/**
	 * 最小价格4 get
	 * 
	 * @return 最小价格4
	 */
	public String getMinPrice4() {
		return minPrice4;
	}

	/**
	 * 最小价格4 set
	 * 
	 * @param minPrice4
	 *            最小价格4
	 */
	public void setMinPrice4(String minPrice4) {
		if (this.minPrice4 != minPrice4) {
			String oldValue = this.minPrice4;
			this.minPrice4 = minPrice4;
			triggerAttributeChangeListener("minPrice4", oldValue,
					this.minPrice4);
		}
	}

	// 营业开始时间
	private String startBusiness = "";

	/**
	 * 营业开始时间 get
	 * 
	 * @return 营业开始时间
	 */
	public String getStartBusiness() {
		return startBusiness;
	}

	/**
	 * 营业开始时间 set
	 * 
	 * @param startBusiness
	 *            营业开始时间
	 */
	public void setStartBusiness(String startBusiness) {
		if (this.startBusiness != startBusiness) {
			String oldValue = this.startBusiness;
			this.startBusiness = startBusiness;
			triggerAttributeChangeListener("startBusiness", oldValue,
					this.startBusiness);
		}
	}

	// 营业结束时间
	private String endBusiness = "";

	/**
	 * 营业结束时间 get
	 * 
	 * @return 营业结束时间
	 */
	public String getEndBusiness() {
		return endBusiness;
	}

	/**
	 * 营业结束时间 set
	 * 
	 * @param endBusiness
	 *            营业结束时间
	 */
	public void setEndBusiness(String endBusiness) {
		if (this.endBusiness != endBusiness) {
			String oldValue = this.endBusiness;
			this.endBusiness = endBusiness;
			triggerAttributeChangeListener("endBusiness", oldValue,
					this.endBusiness);
		}
	}

	// 关注人数
	private String followNum = "0";

	/**
	 * 关注人数 get
	 * 
	 * @return 关注人数
	 */
	public String getFollowNum() {
		return followNum;
	}

	/**
	 * 关注人数 set
	 * 
	 * @param followNum
	 *            关注人数
	 */
	public void setFollowNum(String followNum) {
		// The follower count is also text, and its default is "0" rather than an empty string.
		if (this.followNum != followNum) {
			String oldValue = this.followNum;
			this.followNum = followNum;
			triggerAttributeChangeListener("followNum", oldValue, this.followNum);
		}
	}

	// 关注标志0未关注1已关注
	private int focusFlag = 0;

	/**
	 * 关注标志0未关注1已关注 get
	 * 
	 * @return 关注标志0未关注1已关注
	 */
	public int getFocusFlag() {
		return focusFlag;
	}

	/**
	 * 关注标志0未关注1已关注 set
	 * 
	 * @param focusFlag
	 *            关注标志0未关注1已关注
	 */
	public void setFocusFlag(int focusFlag) {
		// Any int is accepted. Nothing here limits focusFlag to the values its comment lists.
		if (this.focusFlag != focusFlag) {
			int oldValue = this.focusFlag;
			this.focusFlag = focusFlag;
			triggerAttributeChangeListener("focusFlag", oldValue, this.focusFlag);
		}
	}

	/**
	 * Empty text returns false with the fields unchanged. Invalid JSON is logged and returns
	 * false.
	 */
	public boolean parserJson(String jsonString) {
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

	public boolean parserJson(JSONObject json) {
		boolean result = false;
		if (json != null) {
			try {
				Iterator<?> iterator = json.keys();
				while (iterator.hasNext()) {
					String key = iterator.next().toString();
					// JSON null values are skipped, leaving the field's initial or earlier value.
					if (json.isNull(key)) {
						continue;
					}

					Object val = json.get(key);
					if (val == null) {
						continue;
					}

					// Keys are trimmed and lowercased, so "StoreName" or " storeName " both reach
					// storename. Values are not trimmed.
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "stid")) {
						// Integer fields parse the value's text: 7 or "7" works, but "7.0" throws
						// NumberFormatException. That exception is not caught here, and the fields
						// handled before this key stay set.
						stid = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "bid")) {
						bid = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "storename")) {
						storeName = val.toString();
					}
					if (TextUtils.equals(key, "typename")) {
						typeName = val.toString();
					}
					if (TextUtils.equals(key, "storelogo")) {
						storeLogo = val.toString();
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
						// Double.parseDouble takes the value's text, so 31.2 or "31.2" both give
						// 31.2. An empty string throws NumberFormatException, which goes to the
						// caller.
						latitude = Double.parseDouble(val.toString());
					}
					if (TextUtils.equals(key, "longitude")) {
						longitude = Double.parseDouble(val.toString());
					}
					if (TextUtils.equals(key, "minprice1")) {
						// A numeric price such as 9.9 is stored through toString as "9.9", so the
						// text form of the server's number is kept.
						minPrice1 = val.toString();
					}
					if (TextUtils.equals(key, "minprice2")) {
						minPrice2 = val.toString();
					}
					if (TextUtils.equals(key, "minprice3")) {
						minPrice3 = val.toString();
					}
					if (TextUtils.equals(key, "minprice4")) {
						minPrice4 = val.toString();
					}
					if (TextUtils.equals(key, "startbusiness")) {
						startBusiness = val.toString();
					}
					if (TextUtils.equals(key, "endbusiness")) {
						endBusiness = val.toString();
					}
					if (TextUtils.equals(key, "follownum")) {
						// followNum takes either a number or text: 15 becomes "15".
						followNum = val.toString();
					}
					if (TextUtils.equals(key, "focusflag")) {
						// A flag sent as 1 or "1" parses, while "true" throws
						// NumberFormatException to the caller.
						focusFlag = Integer.parseInt(val.toString());
					}
				}
				// Reached after all keys, and unknown keys are ignored. A JSONException instead
				// leaves the earlier assignments in place and returns false.
				result = true;
			} catch (JSONException e) {

			}
		}
		return result;
	}
}
