/*
 * Builds the request that removes collected items for a user. The user id and a list of collection
 * ids are written with the fixed action code into a JSON object. getHttpParams sends that object's
 * text as the "bxjson" parameter, encoded by BxDes when enabled. parserJson reads action and uid
 * back from a JSON object.
 */
package com.bx.lfjcus.entity.mine;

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

/*
 * 删除我的收藏
 */
public class HaircutRemoveMyCollectClient extends ClientBaseEntity {
	
	private	int uid = -1;
	//用户的id
	private	List<Integer> cids;
	//收藏id数组
	public HaircutRemoveMyCollectClient()
	{
		action = "1100207";
		// Starts as an empty list, so a request built without adding ids carries "cids":[].
		cids = new ArrayList<Integer>();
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
        /**
         * Returns the live list, so callers can add ids to it directly instead of calling setCids.
         */
        public List<Integer> getCids() {
		return cids;
	}

	public void setCids(List<Integer> cids) {
		if (this.cids != cids) {
			List<Integer> oldValue = this.cids;
			this.cids = cids;
			triggerAttributeChangeListener("cids", oldValue, this.cids);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		HttpParams params = null;
		String item = getJsonString();
		// Null params result when getJson failed and getJsonString returned an empty string.
		if(TextUtils.isEmpty(item))
			params = null;
		else{
			String desItem = null;
			try {
				// An encoding exception is printed and leaves desItem null, which is still put
				// under "bxjson".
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
			json = new JSONObject();
			json.put("action", action);
			json.put("uid", uid);
			JSONArray data = new JSONArray();
                        // Ids are copied in list order, so cids [3, 8] become the array [3,8]. A
                        // null list makes size() throw NullPointerException, which getJsonString
                        // catches and turns into an empty string.
                        for(int i=0;i<cids.size();i++){
				data.put(cids.get(i));
			}
                        
			json.putOpt("cids", data);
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
					if (TextUtils.equals(key, "uid")) {
						uid = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "cids")) {
						
					}
				}
				result = true;
			}catch(JSONException e){}
		}
		return result;
	}
}
