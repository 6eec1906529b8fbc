/*
 * Builds the request that rates one order under action code 1600821. The caller sets userflag,
 * userId, orderId and comment, then getHttpParams serializes them through getJsonString and
 * getJson and sends the text under the "bxjson" parameter. The ids start at -1 and the rating at
 * 5, so an unset field is still sent with that default. Setters notify attribute-change listeners,
 * while parserJson writes fields directly and notifies no one.
 */
package com.bx.lfjcus.entity.mywellect;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutOrderCommentClient extends ClientBaseEntity//评价订单
{
	private int userflag = -1;
	private int userId = -1;
	private int orderId = -1;
	private int comment = 5;//1差评 3中评 5好评

	/**
	 * This action code goes out as the "action" key of every request built from this object.
	 */
	public HaircutOrderCommentClient()
	{
		action = "1600821";
	}

	public int getUserflag() {
		return userflag;
	}

	/**
	 * Listeners fire only when the value really changes, so calling setUserflag(2) twice fires a
	 * single event.
	 */
	public void setUserflag(int userflag) {
		if (this.userflag != userflag) {
			int oldValue = this.userflag;
			this.userflag = userflag;
			triggerAttributeChangeListener("userflag", oldValue, this.userflag);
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

	public int getComment() {
		return comment;
	}

	public void setComment(int comment) {
		if (this.comment != comment) {
			int oldValue = this.comment;
			this.comment = comment;
			triggerAttributeChangeListener("comment", oldValue, this.comment);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		// Returns null when there is nothing to send. Otherwise the JSON text is encoded by the
		// shared BxDes singleton when it is enabled, and passed as plain text when it is not.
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
		// Any failure while building yields "", which getHttpParams treats as no request.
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
			json.put("userflag", userflag);
			json.put("userId", userId);
			json.put("orderId", orderId);
			json.put("comment", comment);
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
					if (TextUtils.equals(key, "userflag")) {
						userflag = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "userid")) {
						userId = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "orderid")) {
						orderId = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "comment")) {
						comment = Integer.parseInt(val.toString());
					}
				}
				result = true;
			}catch(JSONException e){}
		}
		return result;
	}
}
