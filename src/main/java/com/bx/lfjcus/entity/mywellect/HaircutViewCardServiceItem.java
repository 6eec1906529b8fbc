/*
 * Holds one service entry of a card (id, name, remaining count, price, note) and is the element
 * type of the results list in HaircutViewCardServiceItemService. parserJson(String) builds a
 * JSONObject and delegates to parserJson(JSONObject), which matches trimmed, lower-cased keys and
 * writes the fields directly without firing change listeners. Setters notify listeners only when
 * the new value is not == to the stored one.
 */
package com.bx.lfjcus.entity.mywellect;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutViewCardServiceItem extends ServiceBaseEntity//卡的服务项目
{
	/**
	 * The id stays -1 when the response has no serviceid.
	 */
	private int serviceId = -1;
	private String serviceName = "";
	private int serviceNum = 0;//剩余次数
	private String price = "";
	private String note = "";

	public int getServiceId() {
		return serviceId;
	}

	public void setServiceId(int serviceId) {
		if (this.serviceId != serviceId) {
			int oldValue = this.serviceId;
			this.serviceId = serviceId;
			triggerAttributeChangeListener("serviceId", oldValue, this.serviceId);
		}
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		if (this.serviceName != serviceName) {
			String oldValue = this.serviceName;
			this.serviceName = serviceName;
			triggerAttributeChangeListener("serviceName", oldValue, this.serviceName);
		}
	}

	public int getServiceNum() {
		return serviceNum;
	}

	public void setServiceNum(int serviceNum) {
		if (this.serviceNum != serviceNum) {
			int oldValue = this.serviceNum;
			this.serviceNum = serviceNum;
			triggerAttributeChangeListener("serviceNum", oldValue, this.serviceNum);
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

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		// Null or empty text returns false; malformed JSON prints the stack trace and also returns
		// false.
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
					// A JSON null leaves the field unchanged.
					if(json.isNull(key))
						continue;
					Object val = json.get(key);
					if(val == null)
						continue;
					// Lower-casing lets "serviceId" or "ServiceID" both match "serviceid".
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "serviceid")) {
						// serviceid and servicenum go through Integer.parseInt on the value's
						// text, so 5 or "5" gives 5.
						serviceId = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "servicename")) {
						serviceName = val.toString();
					}
					if (TextUtils.equals(key, "servicenum")) {
						serviceNum = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "price")) {
						price = val.toString();
					}
					if (TextUtils.equals(key, "note")) {
						note = val.toString();
					}
				}
				// True once all keys are read, even if none matched; a JSONException returns false
				// with earlier fields already written.
				result = true;
			}catch(JSONException e){}
		}
		return result;
	}
}
