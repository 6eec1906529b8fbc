/*
 * Holds one voucher from a store's voucher list and fills it from a JSON object. parserJson walks
 * the object's keys once, trims and lower-cases each, and copies matching values into the fields;
 * the five numeric ones go through Integer.parseInt, and unknown keys are ignored. Setters notify
 * attribute-change listeners, while parsing assigns fields directly and fires nothing. Fields
 * start at 0 or empty text, so a key absent from the reply keeps that default.
 */
package com.bx.lfjcus.entity.hotactivity;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One of a store's vouchers. typename "1" is a trial voucher; surplusnum is how many were received of pubNum; ticketflag: 1 can be received, 2 none left, 3 received, 4 used, 5 past.
 */
public class ViewStoreTicket extends ServiceBaseEntity {
	/**
	 * Identifier fields stay 0 until a reply or setter supplies them.
	 */
	private int ticketid = 0;
	private int storeid = 0;
	private String typename = "";
	private String atytheme = "";
	/**
	 * Money and price are kept as text: whatever toString gives for the JSON value, so 9.9 becomes
	 * "9.9".
	 */
	private String money = "";
	private String presentprice = "";
	private String starttime = "";
	private String endtime = "";
	private String storeicketimg = "";
	private String rightImage = "";
	private String storeLogo = "";
	/**
	 * With surplusnum 30 and pubNum 100, 30 of the 100 have been received.
	 */
	private int surplusnum = 0;
	private int pubNum = 0;
	private int ticketflag = 0;

	public int getTicketid() {
		return ticketid;
	}

	public void setTicketid(int value) {
		// Listeners fire only when the value changes, carrying the old and the new value.
		if (ticketid != value) {
			int oldValue = ticketid;
			ticketid = value;
			triggerAttributeChangeListener("ticketid", oldValue, ticketid);
		}
	}

	public int getStoreid() {
		return storeid;
	}

	public void setStoreid(int value) {
		if (storeid != value) {
			int oldValue = storeid;
			storeid = value;
			triggerAttributeChangeListener("storeid", oldValue, storeid);
		}
	}

	public String getTypename() {
		return typename;
	}

	public void setTypename(String value) {
		if (typename != value) {
			String oldValue = typename;
			typename = value;
			triggerAttributeChangeListener("typename", oldValue, typename);
		}
	}

	public String getAtytheme() {
		return atytheme;
	}

	public void setAtytheme(String value) {
		if (atytheme != value) {
			String oldValue = atytheme;
			atytheme = value;
			triggerAttributeChangeListener("atytheme", oldValue, atytheme);
		}
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String value) {
		if (money != value) {
			String oldValue = money;
			money = value;
			triggerAttributeChangeListener("money", oldValue, money);
		}
	}

	public String getPresentprice() {
		return presentprice;
	}

	public void setPresentprice(String value) {
		if (presentprice != value) {
			String oldValue = presentprice;
			presentprice = value;
			triggerAttributeChangeListener("presentprice", oldValue, presentprice);
		}
	}

	public String getStarttime() {
		return starttime;
	}

	public void setStarttime(String value) {
		if (starttime != value) {
			String oldValue = starttime;
			starttime = value;
			triggerAttributeChangeListener("starttime", oldValue, starttime);
		}
	}

	public String getEndtime() {
		return endtime;
	}

	public void setEndtime(String value) {
		if (endtime != value) {
			String oldValue = endtime;
			endtime = value;
			triggerAttributeChangeListener("endtime", oldValue, endtime);
		}
	}

	public String getStoreicketimg() {
		return storeicketimg;
	}

	public void setStoreicketimg(String value) {
		if (storeicketimg != value) {
			String oldValue = storeicketimg;
			storeicketimg = value;
			triggerAttributeChangeListener("storeicketimg", oldValue, storeicketimg);
		}
	}

	public String getRightImage() {
		return rightImage;
	}

	public void setRightImage(String value) {
		if (rightImage != value) {
			String oldValue = rightImage;
			rightImage = value;
			triggerAttributeChangeListener("rightImage", oldValue, rightImage);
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

	public int getSurplusnum() {
		return surplusnum;
	}

	public void setSurplusnum(int value) {
		if (surplusnum != value) {
			int oldValue = surplusnum;
			surplusnum = value;
			triggerAttributeChangeListener("surplusnum", oldValue, surplusnum);
		}
	}

	public int getPubNum() {
		return pubNum;
	}

	public void setPubNum(int value) {
		if (pubNum != value) {
			int oldValue = pubNum;
			pubNum = value;
			triggerAttributeChangeListener("pubNum", oldValue, pubNum);
		}
	}

	public int getTicketflag() {
		return ticketflag;
	}

	public void setTicketflag(int value) {
		if (ticketflag != value) {
			int oldValue = ticketflag;
			ticketflag = value;
			triggerAttributeChangeListener("ticketflag", oldValue, ticketflag);
		}
	}

	@Override
	public boolean parserJson(String jsonstr) {
		boolean bresult = false;
		// Null or empty text returns false, and text that is not a JSON object is caught and
		// returns false too.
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
				// JSON null values are skipped, keeping the field's current value.
				if (json.isNull(property))
					continue;
				Object jsonresult = json.get(property);
				if (jsonresult == null)
					continue;

				// Lower-casing lets wire keys such as "rightImage" and "storeLogo" match the
				// lower-case names checked below.
				property = property.trim().toLowerCase();

				if (TextUtils.equals(property, "ticketid")) {
					// toString before parseInt accepts both a JSON number and a numeric string, so
					// 12 and "12" both give 12.
					ticketid = Integer.parseInt(jsonresult.toString());
				}

				if (TextUtils.equals(property, "storeid")) {
					storeid = Integer.parseInt(jsonresult.toString());
				}

				if (TextUtils.equals(property, "typename")) {
					typename = jsonresult.toString();
				}

				if (TextUtils.equals(property, "atytheme")) {
					atytheme = jsonresult.toString();
				}

				if (TextUtils.equals(property, "money")) {
					money = jsonresult.toString();
				}

				if (TextUtils.equals(property, "presentprice")) {
					presentprice = jsonresult.toString();
				}

				if (TextUtils.equals(property, "starttime")) {
					starttime = jsonresult.toString();
				}

				if (TextUtils.equals(property, "endtime")) {
					endtime = jsonresult.toString();
				}

				if (TextUtils.equals(property, "storeicketimg")) {
					storeicketimg = jsonresult.toString();
				}

				// The field is camel case but the key is compared in lower case, so "rightImage",
				// "RightImage" and "rightimage" all land here.
				if (TextUtils.equals(property, "rightimage")) {
					rightImage = jsonresult.toString();
				}

				if (TextUtils.equals(property, "storelogo")) {
					storeLogo = jsonresult.toString();
				}

				if (TextUtils.equals(property, "surplusnum")) {
					surplusnum = Integer.parseInt(jsonresult.toString());
				}

				if (TextUtils.equals(property, "pubnum")) {
					pubNum = Integer.parseInt(jsonresult.toString());
				}

				// The stored flag is whatever number arrives; no range check limits it to the
				// codes listed for the class.
				if (TextUtils.equals(property, "ticketflag")) {
					ticketflag = Integer.parseInt(jsonresult.toString());
				}
			}
			// True means all keys were visited, not that any known key was present, so an empty
			// object also returns true.
			success = true;
		} catch (JSONException ex) {
			// malformed content: report failure
		}
		return success;
	}

}
