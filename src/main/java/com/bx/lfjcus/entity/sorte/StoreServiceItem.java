/*
 * Describes one selectable service entry: a numeric id and a display name read from a JSON object,
 * plus a selection flag that is never read from or written to JSON. Parsing goes from text to
 * JSONObject to a key loop. That loop writes the fields directly, so unlike the setters it fires
 * no change listener.
 */
package com.bx.lfjcus.entity.sorte;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreServiceItem extends ServiceBaseEntity {
	// 服务ID
	private int sericeId;
	// 服务名字
	private String serviceName;
	// 是否被选中
	private boolean isSelected;

	public StoreServiceItem() {
		sericeId = 0;
		serviceName = "";
	}

	public int getSericeId() {
		return sericeId;
	}

	public void setSericeId(int value) {
		if (sericeId != value) {
			int oldValue = sericeId;
			sericeId = value;
			triggerAttributeChangeListener("sericeId", oldValue, sericeId);
		}
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String value) {
		// Strings are compared by reference here, so an equal but separate string still counts as
		// a change and notifies listeners.
		if (serviceName != value) {
			String oldValue = serviceName;
			serviceName = value;
			triggerAttributeChangeListener("serviceName", oldValue, serviceName);
		}
	}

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
					// After lower-casing, the JSON key "sericeId" arrives here as "sericeid". A
					// non-numeric value makes parseInt throw NumberFormatException, which the
					// JSONException handler below does not catch, so it reaches the caller.
					if (TextUtils.equals(key, "sericeid")) {
						sericeId = Integer.parseInt(obj.toString());
					}
					if (TextUtils.equals(key, "servicename")) {
						serviceName = obj.toString();
					}
				}
				bRet = true;
			} catch (JSONException e) {
			}
		}
		return bRet;
	}

	public boolean isSelected() {
		return isSelected;
	}

	/**
	 * This is a plain assignment with no change notification, unlike the other setters.
	 */
	public void setIsSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
}
