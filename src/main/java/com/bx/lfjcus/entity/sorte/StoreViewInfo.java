/*
 * Holds one store's details parsed from a reply: text fields for name, logo, address, phone, type,
 * four lowest prices and business hours, an int follow flag, a list of banners and one voucher
 * object. The constructor sets every string to "" and creates an empty banner list and voucher, so
 * the getters return non-null values unless a setter is given null. parserJson(JSONObject) walks
 * the reply's keys and fills scalar fields directly. It builds a StoreBannerItem for each element
 * of "banners" and lets the existing voucher object parse "activita" itself.
 */
package com.bx.lfjcus.entity.sorte;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One store's details as the store screen shows them: header, lowest prices, banners and the
 * store's voucher (activita). Prices are "" or numeric text.
 */
public class StoreViewInfo extends ServiceBaseEntity {
	// 门店ID
	private int storeId;
	// 门店名称
	private String storeName;
	// 门店logo
	private String storeLogo;
	// 门店地址
	private String storeAddress;
	// 门店电话
	private String storeTel;
	// 门店类型
	private String storeType;
	// 剪发最低价
	private String minPrice1;
	// 染发最低价
	private String minPrice2;
	// 烫发最低价
	private String minPrice3;
	// 造型最低价
	private String minPrice4;
	// 营业开始时间
	private String startBusiness;
	// 营业结束时间
	private String endBusiness;
	// 0 未关注 1 已关注
	private int focusFlag;
	// 门店轮播图
	private List<StoreBannerItem> banners;
	// 门店优惠劵
	private StoreViewActivitItem activita;

	public StoreViewInfo() {
		storeId = 0;
		storeName = "";
		storeLogo = "";
		storeAddress = "";
		storeTel = "";
		storeType = "";
		minPrice1 = "";
		minPrice2 = "";
		minPrice3 = "";
		minPrice4 = "";
		startBusiness = "";
		endBusiness = "";
		focusFlag = 0;
		// The list is created here and parserJson only appends to it, so parsing a second reply
		// into the same object adds its banners after the earlier ones.
		banners = new ArrayList<StoreBannerItem>();
		// parserJson fills this object in place, so it must be non-null before a reply holding
		// "activita" is read. After setActivita(null), that step throws NullPointerException.
		activita = new StoreViewActivitItem();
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

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String value) {
		if (storeName != value) {
			String oldValue = storeName;
			storeName = value;
			triggerAttributeChangeListener("storeName", oldValue, storeName);
		}
	}

	public String getStoreLogo() {
		return storeLogo;
	}

	public void setStoreLogo(String value) {
		if (storeLogo != value) {
			String oldValue = storeLogo;
			storeLogo = value;
			triggerAttributeChangeListener("storeLogo", oldValue, storeLogo);
		}
	}

	public String getStoreAddress() {
		return storeAddress;
	}

	public void setStoreAddress(String value) {
		if (storeAddress != value) {
			String oldValue = storeAddress;
			storeAddress = value;
			triggerAttributeChangeListener("storeAddress", oldValue, storeAddress);
		}
	}

	public String getStoreTel() {
		return storeTel;
	}

	public void setStoreTel(String value) {
		if (storeTel != value) {
			String oldValue = storeTel;
			storeTel = value;
			triggerAttributeChangeListener("storeTel", oldValue, storeTel);
		}
	}

	public String getStoreType() {
		return storeType;
	}

	public void setStoreType(String value) {
		if (storeType != value) {
			String oldValue = storeType;
			storeType = value;
			triggerAttributeChangeListener("storeType", oldValue, storeType);
		}
	}

	public String getMinPrice1() {
		return minPrice1;
	}

	public void setMinPrice1(String value) {
		if (minPrice1 != value) {
			String oldValue = minPrice1;
			minPrice1 = value;
			triggerAttributeChangeListener("minPrice1", oldValue, minPrice1);
		}
	}

	public String getMinPrice2() {
		return minPrice2;
	}

	public void setMinPrice2(String value) {
		if (minPrice2 != value) {
			String oldValue = minPrice2;
			minPrice2 = value;
			triggerAttributeChangeListener("minPrice2", oldValue, minPrice2);
		}
	}

	public String getMinPrice3() {
		return minPrice3;
	}

	public void setMinPrice3(String value) {
		if (minPrice3 != value) {
			String oldValue = minPrice3;
			minPrice3 = value;
			triggerAttributeChangeListener("minPrice3", oldValue, minPrice3);
		}
	}

	public String getMinPrice4() {
		return minPrice4;
	}

	public void setMinPrice4(String value) {
		if (minPrice4 != value) {
			String oldValue = minPrice4;
			minPrice4 = value;
			triggerAttributeChangeListener("minPrice4", oldValue, minPrice4);
		}
	}

	public String getStartBusiness() {
		return startBusiness;
	}

	public void setStartBusiness(String value) {
		if (startBusiness != value) {
			String oldValue = startBusiness;
			startBusiness = value;
			triggerAttributeChangeListener("startBusiness", oldValue, startBusiness);
		}
	}

	public String getEndBusiness() {
		return endBusiness;
	}

	public void setEndBusiness(String value) {
		if (endBusiness != value) {
			String oldValue = endBusiness;
			endBusiness = value;
			triggerAttributeChangeListener("endBusiness", oldValue, endBusiness);
		}
	}

	public int getFocusFlag() {
		return focusFlag;
	}

	public void setFocusFlag(int value) {
		if (focusFlag != value) {
			int oldValue = focusFlag;
			focusFlag = value;
			triggerAttributeChangeListener("focusFlag", oldValue, focusFlag);
		}
	}

	public List<StoreBannerItem> getBanners() {
		return banners;
	}

	/**
	 * Replaces the list reference itself, and later parsing appends to the new list. The listener
	 * fires only when a different list object is given.
	 */
	public void setBanners(List<StoreBannerItem> value) {
		if (banners != value) {
			List<StoreBannerItem> oldValue = banners;
			banners = value;
			triggerAttributeChangeListener("banners", oldValue, banners);
		}
	}

	public StoreViewActivitItem getActivita() {
		return activita;
	}

	public void setActivita(StoreViewActivitItem value) {
		if (activita != value) {
			StoreViewActivitItem oldValue = activita;
			activita = value;
			triggerAttributeChangeListener("activita", oldValue, activita);
		}
	}

	/**
	 * Returns false for null or "" and for text that is not a JSON object, printing the trace in
	 * the latter case. Otherwise returns the result of parserJson(JSONObject).
	 */
	@Override
	public boolean parserJson(String str) {
		boolean bRet = false;
		if (!TextUtils.isEmpty(str)) {
			try {
				JSONObject json = new JSONObject(str);
				bRet = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return bRet;
	}

	/**
	 * Keys are trimmed and lowercased before matching, so "storeId" and "StoreId" both fill
	 * storeId. Keys with JSON null values or no match leave the fields unchanged. Prices and hours
	 * keep the text form of whatever value arrived, so a number 25 becomes "25".
	 */
	@Override
	public boolean parserJson(JSONObject json) {
		boolean bRet = false;
		if (json != null) {
			try {
				Iterator<?> jsonDecoder = json.keys();
				while (jsonDecoder.hasNext()) {
					String key = jsonDecoder.next().toString();
					if (json.isNull(key)) {
						continue;
					}
					Object obj = json.get(key);
					if (obj == null) {
						continue;
					}
					key = key.trim().toLowerCase();
					// Integer.parseInt works on the text form, so 12 and "12" both give 12. "12.0"
					// or "" throws NumberFormatException, which the JSONException catch does not
					// stop.
					if (TextUtils.equals(key, "storeid")) {
						storeId = Integer.parseInt(obj.toString());
					}
					if (TextUtils.equals(key, "storename")) {
						storeName = obj.toString();
					}
					if (TextUtils.equals(key, "storelogo")) {
						storeLogo = obj.toString();
					}
					if (TextUtils.equals(key, "storeaddress")) {
						storeAddress = obj.toString();
					}
					if (TextUtils.equals(key, "storetel")) {
						storeTel = obj.toString();
					}
					if (TextUtils.equals(key, "storetype")) {
						storeType = obj.toString();
					}
					if (TextUtils.equals(key, "minprice1")) {
						minPrice1 = obj.toString();
					}
					if (TextUtils.equals(key, "minprice2")) {
						minPrice2 = obj.toString();
					}
					if (TextUtils.equals(key, "minprice3")) {
						minPrice3 = obj.toString();
					}
					if (TextUtils.equals(key, "minprice4")) {
						minPrice4 = obj.toString();
					}
					if (TextUtils.equals(key, "startbusiness")) {
						startBusiness = obj.toString();
					}
					if (TextUtils.equals(key, "endbusiness")) {
						endBusiness = obj.toString();
					}
					if (TextUtils.equals(key, "focusflag")) {
						focusFlag = Integer.parseInt(obj.toString());
					}
					// A "banners" value that is not an array is ignored. An array of two objects
					// adds two items. A non-object element makes getJSONObject throw
					// JSONException, which ends the loop and the whole parse with false, keeping
					// the items already added.
					if (TextUtils.equals(key, "banners") && (obj instanceof JSONArray)) {
						JSONArray jas = (JSONArray) obj;
						for (int i = 0; i < jas.length(); i++) {
							StoreBannerItem bitem = new StoreBannerItem();
							bitem.parserJson(jas.getJSONObject(i));
							banners.add(bitem);
						}
					}
					// The existing voucher object parses the nested object itself; a non-object
					// value under "activita" is ignored.
					if (TextUtils.equals(key, "activita") && (obj instanceof JSONObject)) {
						activita.parserJson((JSONObject) obj);
					}
				}
				// Reached only after every key has been seen, so true means no JSONException
				// occurred, not that any key matched.
				bRet = true;
			} catch (JSONException e) {
			}
		}
		return bRet;
	}
}
