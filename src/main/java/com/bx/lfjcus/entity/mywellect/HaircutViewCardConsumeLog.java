/*
 * Holds one card consumption entry; HaircutViewCardConsumeLogService creates one per element of
 * its results array and fills it with parserJson(JSONObject). Setters report changes to
 * attribute-change listeners, while parsing assigns fields directly without notifying. orderId
 * starts at -1 and the strings at "", which is what the getters return for keys the entry lacks.
 */
package com.bx.lfjcus.entity.mywellect;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutViewCardConsumeLog extends ServiceBaseEntity//卡的消费记录
{
	private int orderId = -1;
	private String consumeTime = "";
	private String serviceItem = "";
	private String price = "";
	private String straffName = "";
	private String cardbalance = "";

	public int getOrderId() {
		return orderId;
	}

	public void setOrderId(int orderId) {
		if (this.orderId != orderId) {
			int oldValue = this.orderId;
			this.orderId = orderId;
			triggerAttributeChangeListener("orderId", oldValue, this.orderId);
		}
	}

	public String getConsumeTime() {
		return consumeTime;
	}

	/**
	 * The check compares references, so passing a different String object with the same text still
	 * counts as a change and fires the listener.
	 */
	public void setConsumeTime(String consumeTime) {
		if (this.consumeTime != consumeTime) {
			String oldValue = this.consumeTime;
			this.consumeTime = consumeTime;
			triggerAttributeChangeListener("consumeTime", oldValue, this.consumeTime);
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

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		if (this.price != price) {
			String oldValue = this.price;
			this.price = price;
			triggerAttributeChangeListener("price", oldValue, this.price);
		}
	}

	public String getStraffName() {
		return straffName;
	}

	public void setStraffName(String straffName) {
		if (this.straffName != straffName) {
			String oldValue = this.straffName;
			this.straffName = straffName;
			triggerAttributeChangeListener("straffName", oldValue, this.straffName);
		}
	}

	public String getCardbalance() {
		return cardbalance;
	}

	public void setCardbalance(String cardbalance) {
		if (this.cardbalance != cardbalance) {
			String oldValue = this.cardbalance;
			this.cardbalance = cardbalance;
			triggerAttributeChangeListener("cardbalance", oldValue, this.cardbalance);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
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
					// Keys whose value is JSON null are skipped, so the field keeps its default
					// rather than becoming the text "null".
					if(json.isNull(key))
						continue;
					Object val = json.get(key);
					if(val == null)
						continue;
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "orderid")) {
						orderId = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "consumetime")) {
						consumeTime = val.toString();
					}
					if (TextUtils.equals(key, "serviceitem")) {
						serviceItem = val.toString();
					}
					if (TextUtils.equals(key, "price")) {
						price = val.toString();
					}
					if (TextUtils.equals(key, "straffname")) {
						straffName = val.toString();
					}
					if (TextUtils.equals(key, "cardbalance")) {
						cardbalance = val.toString();
					}
				}
				result = true;
			}catch(JSONException e){}
		}
		return result;
	}
}
