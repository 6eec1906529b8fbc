/*
 * Holds the details of one order as read from a response: avatar, nickname, order time, service
 * item, like and dislike counts, amount and comment state. parserJson(String) builds a JSONObject
 * and hands it to parserJson(JSONObject), which matches trimmed, lower-cased keys and writes the
 * fields directly, so no change listener fires during parsing. HaircutViewOrderInfoService fills
 * one instance in place from the "results" object of its response. Setters store a value and
 * notify listeners only when it is not == to the stored one.
 */
package com.bx.lfjcus.entity.mywellect;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutViewOrderInfo extends ServiceBaseEntity//订单信息
{
	private String headimgurlAbb = "";
	private String nickname = "";
	private String ordertime = "";
	private String serviceItem = "";
	/**
	 * The counts start at 0 and stay 0 when the response omits them.
	 */
	private int goodNum = 0;//赞
	private int badNum = 0;//踩
	private String amount = "";
	private int comflag = 0;//0未评价 1评价过一次 2已评价

	public String getHeadimgurlAbb() {
		return headimgurlAbb;
	}

	public void setHeadimgurlAbb(String headimgurlAbb) {
		if (this.headimgurlAbb != headimgurlAbb) {
			String oldValue = this.headimgurlAbb;
			this.headimgurlAbb = headimgurlAbb;
			triggerAttributeChangeListener("headimgurlAbb", oldValue, this.headimgurlAbb);
		}
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		if (this.nickname != nickname) {
			String oldValue = this.nickname;
			this.nickname = nickname;
			triggerAttributeChangeListener("nickname", oldValue, this.nickname);
		}
	}

	public String getOrdertime() {
		return ordertime;
	}

	public void setOrdertime(String ordertime) {
		if (this.ordertime != ordertime) {
			String oldValue = this.ordertime;
			this.ordertime = ordertime;
			triggerAttributeChangeListener("ordertime", oldValue, this.ordertime);
		}
	}

	public String getServiceItem() {
		return serviceItem;
	}

	public void setServiceItem(String serviceItem) {
		if (this.serviceItem != serviceItem) {
			String oldValue = this.serviceItem;
			this.serviceItem = serviceItem;
			triggerAttributeChangeListener("serviceItem", oldValue, this.serviceItem);
		}
	}

	public int getGoodNum() {
		return goodNum;
	}

	public void setGoodNum(int goodNum) {
		// An unchanged count returns without notifying listeners.
		if (this.goodNum != goodNum) {
			int oldValue = this.goodNum;
			this.goodNum = goodNum;
			triggerAttributeChangeListener("goodNum", oldValue, this.goodNum);
		}
	}

	public int getBadNum() {
		return badNum;
	}

	public void setBadNum(int badNum) {
		if (this.badNum != badNum) {
			int oldValue = this.badNum;
			this.badNum = badNum;
			triggerAttributeChangeListener("badNum", oldValue, this.badNum);
		}
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		if (this.amount != amount) {
			String oldValue = this.amount;
			this.amount = amount;
			triggerAttributeChangeListener("amount", oldValue, this.amount);
		}
	}

	public int getComflag() {
		return comflag;
	}

	public void setComflag(int comflag) {
		if (this.comflag != comflag) {
			int oldValue = this.comflag;
			this.comflag = comflag;
			triggerAttributeChangeListener("comflag", oldValue, this.comflag);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		// Empty or null text returns false with no field touched; malformed JSON prints the stack
		// trace and returns false.
		if(!TextUtils.isEmpty(jsonString))
		{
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
		if(json != null)
		{
			try
			{
				Iterator<?> iterator = json.keys();
				while(iterator.hasNext())
				{
					String key = (String)iterator.next().toString();
					// JSON null values are skipped, keeping the current field value.
					if(json.isNull(key))
						continue;
					Object val = json.get(key);
					if(val == null)
						continue;
					// For example, a key "GoodNum" becomes "goodnum" and fills goodNum.
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "headimgurlabb")) {
						headimgurlAbb = val.toString();
					}
					if (TextUtils.equals(key, "nickname")) {
						nickname = val.toString();
					}
					if (TextUtils.equals(key, "ordertime")) {
						ordertime = val.toString();
					}
					if (TextUtils.equals(key, "serviceitem")) {
						serviceItem = val.toString();
					}
					if (TextUtils.equals(key, "goodnum")) {
						// Counts are parsed from the value's text: 3 or "3" gives 3.
						goodNum = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "badnum")) {
						badNum = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "amount")) {
						amount = val.toString();
					}
					if (TextUtils.equals(key, "comflag")) {
						comflag = Integer.parseInt(val.toString());
					}
				}
				// True once every key is read, even when none matched; a JSONException returns
				// false after earlier fields were set.
				result = true;
			}catch(JSONException e){}
		}
		return result;
	}
}
