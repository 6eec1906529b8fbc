/*
 * Builds the request that removes designs from a user's follow list: a user id, a list of design
 * ids and a fixed action code. getHttpParams gets its text from getJsonString, which serialises
 * getJson. For that reason uid and did must be set before getHttpParams. parserJson reads action
 * and uid back from JSON.
 */
package com.bx.lfjcus.entity.attention;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/* 移除我关注的款式 */
public class HaircutRemoveDesignClient extends ClientBaseEntity{
	
	private int uid = -1; //用户id
	/**
	 * Starts empty. getDid returns this same list object, so ids added to it are sent without
	 * calling setDid.
	 */
	private List<Integer> did = new ArrayList<Integer>(); //关注款式的id组
	
	public HaircutRemoveDesignClient() {
		this.action = "1100306";
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		if(this.uid != uid) {
			int temp = this.uid;
			this.uid = uid;
			triggerAttributeChangeListener("uid", temp, this.uid);
		}
	}

	public List<Integer> getDid() {
		return did;
	}

	/**
	 * The listener fires only when a different list object is passed in; changing the contents of
	 * the current list fires nothing.
	 */
	public void setDid(List<Integer> did) {
		if(this.did != did) {
			List<Integer> temp = this.did;
			this.did = did;
			triggerAttributeChangeListener("did", temp, this.did);
		}
	}
	
	@Override
	public HttpParams getHttpParams() {
		String jsonString = getJsonString();
		HttpParams params = null;
		if(TextUtils.isEmpty(jsonString)) {
			params = null;
		} else {
			String content = null;
			try {
				if(BxDes.getSingleton().isEnable()) {
					content = BxDes.getSingleton().encode(jsonString);
				} else {
					content = jsonString;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			params = new HttpParams();
			params.put("bxjson", content);
		}
		return params;
	}
	
	@Override
	public String getJsonString() {
		// A null from getJson or any exception while serialising gives an empty string, so
		// getHttpParams returns null.
		String req = "";
		try {
			JSONObject json = getJson();
			if(json == null) {
				req = "";
			} else {
				req = json.toString();
			}
		} catch (Exception e) {
		}
		return req;
	}
	
	@Override
	public JSONObject getJson() {
		// An empty did list still sends "did":[]. With uid 7 and ids 3 and 5 the result is
		// {"action":"1100306","uid":7,"did":[3,5]}.
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("action", this.action);
			json.put("uid", this.uid);
			JSONArray jas = new JSONArray();
			// Ids are copied in list order into a new array, so later edits to did do not change a
			// JSONObject that was already built.
			for(int i = 0; i < this.did.size(); i++) {
				jas.put(this.did.get(i));
			}
			json.put("did", jas);
		} catch (JSONException e) {
			json = null;
			e.printStackTrace();
		}
		return json;
	}
	
	@Override
	public boolean parserJson(String jsonString) {
		boolean parser = false;
		if(!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json = new JSONObject(jsonString);
				parser = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return parser;
	}
	
	@Override
	public boolean parserJson(JSONObject json) {
		boolean parser = false;
		if(json != null) {
			try {
				Iterator<String> iterator = json.keys();
				String key = null;
				Object val = null;
				while(iterator.hasNext()) {
					key = iterator.next().toString();
					if(!json.isNull(key)) {
						val = json.get(key);
						if(val != null) {
							key = key.trim().toLowerCase();
							if(TextUtils.equals(key, "action")) {
								this.action = val.toString();
							}
							if(TextUtils.equals(key, "uid")) {
								// Integer.parseInt on the value's text accepts 7 or "7".
								this.uid = Integer.parseInt(val.toString());
							}
							if(TextUtils.equals(key, "did")) {
								
							}
						}
					}
				}
				parser = true;
			} catch (JSONException e) {
			}
		}
		return parser;
	}

}
