/*
 * Holds the detail of one voucher: the list-entry display fields, plus content and rule text and a
 * list of receivers. parserJson walks the keys once, trims and lower-cases each, and copies scalar
 * values into fields. For a vips array, it builds one ViewStoreTicketVipInfo per element and
 * appends it to the list. Setters notify attribute-change listeners on real changes, while parsing
 * writes fields directly. Absent keys keep the 0 or empty-text defaults.
 */
package com.bx.lfjcus.entity.hotactivity;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One voucher (fields as ViewStoreTicket) with its content, rule and receivers.
 */
public class ViewStoreTicketInfo extends ServiceBaseEntity {
	private String typename = "";
	private String atytheme = "";
	private String money = "";
	private String presentprice = "";
	private String starttime = "";
	private String endtime = "";
	private String storeicketimg = "";
	private String rightImage = "";
	private String storeLogo = "";
	/**
	 * Counts are parsed as ints; surplusnum 30 with pubNum 100 means 30 of 100 received.
	 */
	private int surplusnum = 0;
	private int pubNum = 0;
	private int ticketflag = 0;
	private String atycontent = "";
	private String atyrule = "";
	/**
	 * Starts empty and is never replaced, so it is the one list that parsing appends to.
	 */
	private List<ViewStoreTicketVipInfo> vips = new ArrayList<ViewStoreTicketVipInfo>();

	/**
	 * Returns the list itself, so a caller holding it sees later additions, and its own changes
	 * affect this object.
	 */
	public List<ViewStoreTicketVipInfo> getVips() {
		return vips;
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
		// Listeners fire only on a real change, with the old and the new value.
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

	public String getAtycontent() {
		return atycontent;
	}

	public void setAtycontent(String value) {
		if (atycontent != value) {
			String oldValue = atycontent;
			atycontent = value;
			triggerAttributeChangeListener("atycontent", oldValue, atycontent);
		}
	}

	public String getAtyrule() {
		return atyrule;
	}

	public void setAtyrule(String value) {
		if (atyrule != value) {
			String oldValue = atyrule;
			atyrule = value;
			triggerAttributeChangeListener("atyrule", oldValue, atyrule);
		}
	}

	@Override
	public boolean parserJson(String jsonstr) {
		boolean bresult = false;
		// Null or empty text returns false, as does text that is not a JSON object.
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
				// JSON null values are skipped and leave fields untouched; a null vips value
				// leaves the list as it is.
				if (json.isNull(property))
					continue;
				Object jsonresult = json.get(property);
				if (jsonresult == null)
					continue;

				// Keys are matched case-insensitively, so "storeLogo" matches "storelogo".
				property = property.trim().toLowerCase();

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

				if (TextUtils.equals(property, "rightimage")) {
					rightImage = jsonresult.toString();
				}

				if (TextUtils.equals(property, "storelogo")) {
					storeLogo = jsonresult.toString();
				}

				if (TextUtils.equals(property, "surplusnum")) {
					// Integers arrive through toString, so 5 and "5" both give 5.
					surplusnum = Integer.parseInt(jsonresult.toString());
				}

				if (TextUtils.equals(property, "pubnum")) {
					pubNum = Integer.parseInt(jsonresult.toString());
				}

				if (TextUtils.equals(property, "ticketflag")) {
					ticketflag = Integer.parseInt(jsonresult.toString());
				}

				if (TextUtils.equals(property, "atycontent")) {
					atycontent = jsonresult.toString();
				}

				if (TextUtils.equals(property, "atyrule")) {
					atyrule = jsonresult.toString();
				}
				// Only an array is read; a vips value of any other type is ignored.
				if (TextUtils.equals(property, "vips") && jsonresult instanceof JSONArray) {
					JSONArray array = (JSONArray) jsonresult;
					// Each element must be an object, since getJSONObject throws JSONException
					// otherwise. That ends the whole parse with false, keeping the vips already
					// added and leaving later keys unread.
					for (int i = 0; i < array.length(); i++) {
						ViewStoreTicketVipInfo vip = new ViewStoreTicketVipInfo();
						// The item's own parse result is not checked, so an item is added even if
						// it read nothing.
						vip.parserJson(array.getJSONObject(i));
						// Items append to the existing list, so parsing a second reply into the
						// same instance adds its receivers after the first ones; a reply with 3
						// receivers parsed twice leaves 6.
						vips.add(vip);
					}
				}
			}
			// True means every key was visited, so an empty object also returns true.
			success = true;
		} catch (JSONException ex) {
			// malformed content: report failure
		}
		return success;
	}

}
