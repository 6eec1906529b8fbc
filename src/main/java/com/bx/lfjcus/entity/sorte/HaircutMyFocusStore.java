/*
 * Holds one store entry: storeName, storeLogo, sid, the four strings minPiece1 to minPiece4, and
 * businessHours. HaircutMyFocusStoreService creates one instance per element of its results array
 * and fills it through parserJson. Each setter changes a single field and passes the old and new
 * values to triggerAttributeChangeListener, but only when the field actually changes.
 */
package com.bx.lfjcus.entity.sorte;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutMyFocusStore extends ServiceBaseEntity {

	/** 商家名称 **/
	private String storeName;

	/** 商家Logo **/
	private String storeLogo;

	/** 商家id **/
	private int sid;

	/** 预约最小价格1 **/
	private String minPiece1;

	/** 预约最小价格2 **/
	private String minPiece2;

	/** 预约最小价格3 **/
	private String minPiece3;

	/** 预约最小价格4 **/
	private String minPiece4;

	/** 营业时间  **/
	private String businessHours;

	/**
	 * sid starts at -1 rather than 0, so a reply without sid leaves -1. The strings start empty,
	 * never null.
	 */
	public HaircutMyFocusStore() {
		super();
		storeName = "";
		storeLogo = "";
		sid = -1;
		minPiece1 = "";
		minPiece2 = "";
		minPiece3 = "";
		minPiece4 = "";
		businessHours = "";
	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String value) {
		// This is a reference comparison, so a new String with the same text still fires the
		// listener, while passing the same instance does nothing.
		if (this.storeName != value) {
			String oldValue = this.storeName;
			this.storeName = value;
			triggerAttributeChangeListener("storeName", oldValue,
					this.storeName);
		}
	}

	public String getStoreLogo() {
		return storeLogo;
	}

	public void setStoreLogo(String value) {
		if (this.storeLogo != value) {
			String oldValue = this.storeLogo;
			this.storeLogo = value;
			triggerAttributeChangeListener("storeLogo", oldValue,
					this.storeLogo);
		}
	}

	public int getSid() {
		return sid;
	}

	public void setSid(int value) {
		// Ints compare by value, so calling setSid(5) twice fires the listener once.
		if (this.sid != value) {
			int oldValue = this.sid;
			this.sid = value;
			triggerAttributeChangeListener("sid", oldValue, this.sid);
		}
	}

	public String getMinPiece1() {
		return minPiece1;
	}

	public void setMinPiece1(String value) {
		if (this.minPiece1 != value) {
			String oldValue = this.minPiece1;
			this.minPiece1 = value;
			triggerAttributeChangeListener("minPiece1", oldValue, this.minPiece1);
		}
	}

	public String getMinPiece2() {
		return minPiece2;
	}

	public void setMinPiece2(String value) {
		if (this.minPiece2 != value) {
			String oldValue = this.minPiece2;
			this.minPiece2 = value;
			triggerAttributeChangeListener("minPiece2", oldValue, this.minPiece2);
		}
	}

	public String getMinPiece3() {
		return minPiece3;
	}

	public void setMinPiece3(String value) {
		if (this.minPiece3 != value) {
			String oldValue = this.minPiece3;
			this.minPiece3 = value;
			triggerAttributeChangeListener("minPiece3", oldValue, this.minPiece3);
		}
	}

	public String getMinPiece4() {
		return minPiece4;
	}

	public void setMinPiece4(String value) {
		if (this.minPiece4 != value) {
			String oldValue = this.minPiece4;
			this.minPiece4 = value;
			triggerAttributeChangeListener("minPiece4", oldValue, this.minPiece4);
		}
	}

	public String getBusinessHours() {
		return businessHours;
	}

	public void setBusinessHours(String value) {
		if (this.businessHours != value) {
			String oldValue = this.businessHours;
			this.businessHours = value;
			triggerAttributeChangeListener("businessHours", oldValue, this.businessHours);
		}
	}
	@Override
	public boolean parserJson(String jsonString) {
		boolean ret = false;
		// Null or empty input returns false without touching any field, and malformed JSON prints
		// the stack trace and returns false.
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				ret = parserJson(jsonObject);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return ret;
	}

	@Override
	public boolean parserJson(JSONObject jsonObject) {
		boolean ret = false;
		if (null != jsonObject) {
			try {
				Iterator<?> it = jsonObject.keys();
				while (it.hasNext()) {
					String key = it.next().toString();
					// Keys holding JSON null are skipped, leaving the field at its default or
					// earlier value.
					if (jsonObject.isNull(key)) {
						continue;
					}
					Object value = jsonObject.get(key);
					if (null == value) {
						continue;
					}
					// Matching uses the trimmed lowercase key, so "storeName", "StoreName" and
					// "storename" all fill storeName. If a reply held two such spellings, the one
					// iterated last wins.
					key = key.trim().toLowerCase();

					if (TextUtils.equals(key, "storename")) {
						storeName = value.toString();
					}

					if (TextUtils.equals(key, "storelogo")) {
						storeLogo = value.toString();
					}

					if (TextUtils.equals(key, "sid")) {
						// sid is read through its text form, so 7 and "7" both give 7. A value
						// such as "7a" throws NumberFormatException, which escapes this method.
						sid = Integer.parseInt(value.toString());
					}

					if (TextUtils.equals(key, "minpiece1")) {
						// The minPiece values are kept as the text of what was received, so a
						// number 30 is stored as "30" and 29.5 as "29.5".
						minPiece1 = value.toString();
					}

					if (TextUtils.equals(key, "minpiece2")) {
						minPiece2 = value.toString();
					}

					if (TextUtils.equals(key, "minpiece3")) {
						minPiece3 = value.toString();
					}

					if (TextUtils.equals(key, "minpiece4")) {
						minPiece4 = value.toString();
					}

					if (TextUtils.equals(key, "businesshours")) {
						businessHours = value.toString();
					}
				}
				// Reached only when every key was handled. A JSONException jumps past this and
				// returns false, with earlier fields already set.
				ret = true;
			} catch (JSONException e) {
			}
		}
		return ret;
	}

}
