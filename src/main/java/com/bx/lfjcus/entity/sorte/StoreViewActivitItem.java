/*
 * Carries one store coupon or activity record: ids, amounts, validity times, image paths, counts
 * and activity texts. Every field starts at zero or an empty string, so a reply missing a key
 * leaves that default. parserJson(String) turns text into a JSONObject and delegates to
 * parserJson(JSONObject), which walks the keys once and converts each matching value by its field
 * type. It uses parseInt for ids and counts, parseDouble for money and presentprice, and toString
 * for the rest. Fields filled by parsing bypass the setters, so no change listeners fire.
 */
package com.bx.lfjcus.entity.sorte;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreViewActivitItem extends ServiceBaseEntity {
	// 卡劵ID
	private int ticketid;
	// 卡劵所属门店ID
	private int storeid;
	// 卡劵金额
	private double money;
	// 卡劵开始时间
	private String starttime;
	// 卡劵结束时间
	private String endtime;
	// 卡劵编号
	private String index;
	// 卡劵种类
	private String typename;
	// 缩略图
	private String storeicketimgabb;
	// 门店优惠劵图片
	private String storeicketimg;
	// 剩余数量
	private int surplusnum;
	// 卡劵标识
	private int ticketflag;
	// 活动规则
	private String atyrule;
	// 活动内容
	private String atycontent;
	// 活动时间
	private String atytime;
	// 活动主题
	private String atytheme;
	// 备注信息
	private String note;
	// 数量
	private int num;
	// 现价
	private double presentprice;

	public StoreViewActivitItem() {
		// Every String field starts empty rather than null, and parsing never stores null because
		// JSON null values are skipped. A getter can only return null after a setter was given
		// null.
		ticketid = 0;
		storeid = 0;
		money = 0;
		starttime = "";
		endtime = "";
		index = "";
		typename = "";
		storeicketimgabb = "";
		storeicketimg = "";
		surplusnum = 0;
		ticketflag = 0;
		atyrule = "";
		atycontent = "";
		atytime = "";
		atytheme = "";
		note = "";
		num = 0;
		presentprice = 0;
	}

	public int getTicketid() {
		return ticketid;
	}

	public void setTicketid(int value) {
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

	public double getMoney() {
		return money;
	}

	public void setMoney(double value) {
		// Doubles are compared with !=, so setting the same amount again sends no notification,
		// while any differing value does.
		if (money != value) {
			double oldValue = money;
			money = value;
			triggerAttributeChangeListener("money", oldValue, money);
		}
	}

	public String getStarttime() {
		return starttime;
	}

	public void setStarttime(String value) {
		// Strings are compared by reference, so an equal but distinct string still triggers the
		// listener with the old and new values.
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

	public String getIndex() {
		return index;
	}

	public void setIndex(String value) {
		if (index != value) {
			String oldValue = index;
			index = value;
			triggerAttributeChangeListener("index", oldValue, index);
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

	public String getStoreicketimgabb() {
		return storeicketimgabb;
	}

	public void setStoreicketimgabb(String value) {
		if (storeicketimgabb != value) {
			String oldValue = storeicketimgabb;
			storeicketimgabb = value;
			triggerAttributeChangeListener("storeicketimgabb", oldValue, storeicketimgabb);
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

	public String getAtytime() {
		return atytime;
	}

	public void setAtytime(String value) {
		if (atytime != value) {
			String oldValue = atytime;
			atytime = value;
			triggerAttributeChangeListener("atytime", oldValue, atytime);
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

	public String getNote() {
		return note;
	}

	public void setNote(String value) {
		if (note != value) {
			String oldValue = note;
			note = value;
			triggerAttributeChangeListener("note", oldValue, note);
		}
	}

	public int getNum() {
		return num;
	}

	public void setNum(int value) {
		if (num != value) {
			int oldValue = num;
			num = value;
			triggerAttributeChangeListener("num", oldValue, num);
		}
	}

	public double getPresentprice() {
		return presentprice;
	}

	public void setPresentprice(double value) {
		if (presentprice != value) {
			double oldValue = presentprice;
			presentprice = value;
			triggerAttributeChangeListener("presentprice", oldValue, presentprice);
		}
	}

	@Override
	public boolean parserJson(String str) {
		boolean bRet = false;
		// Empty or null text returns false immediately; text that is not a JSON object is logged
		// and returns false.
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

	@Override
	public boolean parserJson(JSONObject json) {
		boolean bRet = false;
		if (json != null) {
			try {
				Iterator<?> jsonDecoder = json.keys();
				while (jsonDecoder.hasNext()) {
					String key = jsonDecoder.next().toString();
					// A key mapped to JSON null is skipped, so that field keeps its current value
					// instead of being cleared.
					if (json.isNull(key)) {
						continue;
					}
					Object obj = json.get(key);
					if (obj == null) {
						continue;
					}
					// Lower-casing lets the reply send keys in any case: "TicketId" and "ticketID"
					// both fill ticketid.
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "ticketid")) {
						// Integer fields accept a JSON number or a numeric string through
						// toString, so 15 and "15" both give 15. However, 15.0 becomes "15.0" and
						// parseInt throws NumberFormatException. That exception is not a
						// JSONException, so it propagates to the caller with earlier fields
						// already set.
						ticketid = Integer.parseInt(obj.toString());
					}
					if (TextUtils.equals(key, "storeid")) {
						storeid = Integer.parseInt(obj.toString());
					}
					if (TextUtils.equals(key, "money")) {
						// money and presentprice use parseDouble, so 20, "20" and 19.9 all parse;
						// a non-numeric string throws NumberFormatException out of the method.
						money = Double.parseDouble(obj.toString());
					}
					if (TextUtils.equals(key, "starttime")) {
						// Times are kept as the raw text of the reply; no date parsing or checking
						// happens here.
						starttime = obj.toString();
					}
					if (TextUtils.equals(key, "endtime")) {
						endtime = obj.toString();
					}
					if (TextUtils.equals(key, "index")) {
						// index is stored as text, so a numeric JSON value such as 7 is kept as
						// "7".
						index = obj.toString();
					}
					if (TextUtils.equals(key, "typename")) {
						typename = obj.toString();
					}
					if (TextUtils.equals(key, "storeicketimgabb")) {
						storeicketimgabb = obj.toString();
					}
					if (TextUtils.equals(key, "storeicketimg")) {
						storeicketimg = obj.toString();
					}
					if (TextUtils.equals(key, "surplusnum")) {
						// surplusnum, ticketflag and num follow the same parseInt rule as the ids,
						// so fractional values such as 3.0 throw.
						surplusnum = Integer.parseInt(obj.toString());
					}
					if (TextUtils.equals(key, "ticketflag")) {
						ticketflag = Integer.parseInt(obj.toString());
					}
					if (TextUtils.equals(key, "atyrule")) {
						atyrule = obj.toString();
					}
					if (TextUtils.equals(key, "atycontent")) {
						atycontent = obj.toString();
					}
					if (TextUtils.equals(key, "atytime")) {
						atytime = obj.toString();
					}
					if (TextUtils.equals(key, "atytheme")) {
						atytheme = obj.toString();
					}
					if (TextUtils.equals(key, "note")) {
						note = obj.toString();
					}
					if (TextUtils.equals(key, "num")) {
						num = Integer.parseInt(obj.toString());
					}
					if (TextUtils.equals(key, "presentprice")) {
						presentprice = Double.parseDouble(obj.toString());
					}
				}
				// true is returned once the loop finishes. A JSONException leaves false but keeps
				// every field assigned before it.
				bRet = true;
			} catch (JSONException e) {
			}
		}
		return bRet;
	}
}
