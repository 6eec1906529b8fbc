/*
 * Builds the request for a user's appointment list. The user id, the page number and a flag are
 * serialised with the fixed action code into a JSON object. getHttpParams turns that object into a
 * single "bxjson" form parameter, encoded by the BxDes singleton when it is enabled. parserJson
 * reads the same four keys back into the fields.
 */
package com.bx.lfjcus.entity.mine;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/*
 *我的预约
 */
public class HaircutMyMakeClient extends ClientBaseEntity {
	
	/**
	 * With no setter calls the request carries uid -1, pages 1 and flag 1.
	 */
	private	int uid = -1;
	//用户的id
	private int pages = 1;
	//第几页
	private int flag = 1;
	public HaircutMyMakeClient()
	{
		// Action code sent as the "action" key of every request built by this class.
		action = "1100208";
	}
	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		if (this.uid != uid) {
			int oldValue = this.uid;
			this.uid = uid;
			triggerAttributeChangeListener("uid", oldValue, this.uid);
		}
	}

	public int getPages() {
		return pages;
	}

	public void setPages(int pages) {
		if (this.pages != pages) {
			int oldValue = this.pages;
			this.pages = pages;
			triggerAttributeChangeListener("pages", oldValue, this.pages);
		}
	}
	
	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		if (this.flag != flag) {
			int oldValue = this.flag;
			this.flag = flag;
			triggerAttributeChangeListener("flag", oldValue, this.flag);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		HttpParams params = null;
		String item = getJsonString();
		// An empty JSON string, which happens when getJson fails, yields null instead of params.
		if(TextUtils.isEmpty(item))
			params = null;
		else{
			String desItem = null;
			try {
				// If encoding throws, the exception is printed and desItem stays null, yet params
				// are still built with a null "bxjson" value.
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
			// Default fields produce {"action":"1100208","uid":-1,"pages":1,"flag":1}.
			json = new JSONObject();
			json.put("action", action);
			json.put("uid", uid);
			json.put("pages", pages);
			json.put("flag", flag);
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
					// Keys are matched trimmed and lower-cased, so JSON produced by getJson parses
					// back into the same values.
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "action")) {
						action = val.toString();
					}
					if (TextUtils.equals(key, "uid")) {
						uid = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "pages")) {
						pages = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "flag")) {
						flag = Integer.parseInt(val.toString());
					}
				}
				result = true;
			}catch(JSONException e){}
		}
		return result;
	}
}
