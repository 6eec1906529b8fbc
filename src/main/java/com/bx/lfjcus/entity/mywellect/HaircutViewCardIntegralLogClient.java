/*
 * Builds the request for one card's points history under action code 1600808. It carries the same
 * five ids as the consumption request: user flag, userId, vipId, cardId and storeId, each -1 until
 * set. getHttpParams serializes them through getJsonString and getJson and sends the text under
 * "bxjson", encoded first when BxDes is enabled. Setters notify listeners only on a real change,
 * and parserJson copies values back without notifying.
 */
package com.bx.lfjcus.entity.mywellect;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutViewCardIntegralLogClient extends ClientBaseEntity//卡的积分记录
{
	/**
	 * The field and its JSON key are both spelled userfalg, and getJson and parserJson must agree
	 * on that spelling.
	 */
	private int userfalg = -1;
	private int userId = -1;
	private int vipId = -1;
	private int cardId = -1;
	private int storeId = -1;

	public HaircutViewCardIntegralLogClient()
	{
		action = "1600808";
	}

	public int getUserfalg() {
		return userfalg;
	}

	public void setUserfalg(int userfalg) {
		if (this.userfalg != userfalg) {
			int oldValue = this.userfalg;
			this.userfalg = userfalg;
			triggerAttributeChangeListener("userfalg", oldValue, this.userfalg);
		}
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		if (this.userId != userId) {
			int oldValue = this.userId;
			this.userId = userId;
			triggerAttributeChangeListener("userId", oldValue, this.userId);
		}
	}

	public int getVipId() {
		return vipId;
	}

	public void setVipId(int vipId) {
		if (this.vipId != vipId) {
			int oldValue = this.vipId;
			this.vipId = vipId;
			triggerAttributeChangeListener("vipId", oldValue, this.vipId);
		}
	}

	public int getCardId() {
		return cardId;
	}

	public void setCardId(int cardId) {
		if (this.cardId != cardId) {
			int oldValue = this.cardId;
			this.cardId = cardId;
			triggerAttributeChangeListener("cardId", oldValue, this.cardId);
		}
	}

	public int getStoreId() {
		return storeId;
	}

	public void setStoreId(int storeId) {
		if (this.storeId != storeId) {
			int oldValue = this.storeId;
			this.storeId = storeId;
			triggerAttributeChangeListener("storeId", oldValue, this.storeId);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		// Encoding runs only when the shared BxDes instance reports itself enabled; when it is
		// disabled, the raw JSON text is the parameter value.
		HttpParams params = null;
		String item = getJsonString();
		if(TextUtils.isEmpty(item))
			params = null;
		else{
			String desItem = null;
			try {
				if(BxDes.getSingleton().isEnable())
					desItem = BxDes.getSingleton().encode(item);
				else
					desItem = item;
			} catch (Exception e) {
				e.printStackTrace();
			}
			params = new HttpParams();
			params.put("bxjson", desItem);
		}
		return params;
	}

	@Override
	public String getJsonString() {
		// Swallows every exception and returns "", so the caller sees an empty request rather than
		// an error.
		String s = "";
		try{
			JSONObject json = getJson();
			s = (json == null) ? "" : json.toString();
		}catch(Exception e){}
		return s;
	}

	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("action", action);
			json.put("userfalg", userfalg);
			json.put("userId", userId);
			json.put("vipId", vipId);
			json.put("cardId", cardId);
			json.put("storeId", storeId);
		} catch (JSONException e) {
			e.printStackTrace();
			json = null;
		}
		return json;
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
					if (TextUtils.equals(key, "action")) {
						action = val.toString();
					}
					if (TextUtils.equals(key, "userfalg")) {
						userfalg = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "userid")) {
						userId = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "vipid")) {
						vipId = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "cardid")) {
						cardId = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "storeid")) {
						storeId = Integer.parseInt(val.toString());
					}
				}
				result = true;
			}catch(JSONException e){}
		}
		return result;
	}
}
