/*
 * Holds one points entry of a card, created by HaircutViewCardIntegralLogService for each element
 * of its results array. integral starts at 0, orderId at -1 and the strings at "". Setters notify
 * attribute-change listeners, while parserJson assigns fields directly.
 */
package com.bx.lfjcus.entity.mywellect;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutViewCardIntegralLog extends ServiceBaseEntity//卡的积分记录
{
	private String integralTime = "";
	private int integral = 0;//积分变化
	private String note = "";
	private int orderId = -1;

	public String getIntegralTime() {
		return integralTime;
	}

	/**
	 * Strings are compared by reference, so an equal but separate String still fires the listener.
	 */
	public void setIntegralTime(String integralTime) {
		if (this.integralTime != integralTime) {
			String oldValue = this.integralTime;
			this.integralTime = integralTime;
			triggerAttributeChangeListener("integralTime", oldValue, this.integralTime);
		}
	}

	public int getIntegral() {
		return integral;
	}

	public void setIntegral(int integral) {
		if (this.integral != integral) {
			int oldValue = this.integral;
			this.integral = integral;
			triggerAttributeChangeListener("integral", oldValue, this.integral);
		}
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		if (this.note != note) {
			String oldValue = this.note;
			this.note = note;
			triggerAttributeChangeListener("note", oldValue, this.note);
		}
	}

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
					if(json.isNull(key))
						continue;
					Object val = json.get(key);
					if(val == null)
						continue;
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "integraltime")) {
						integralTime = val.toString();
					}
					if (TextUtils.equals(key, "integral")) {
						integral = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "note")) {
						note = val.toString();
					}
					if (TextUtils.equals(key, "orderid")) {
						orderId = Integer.parseInt(val.toString());
					}
				}
				result = true;
			}catch(JSONException e){}
		}
		return result;
	}
}
