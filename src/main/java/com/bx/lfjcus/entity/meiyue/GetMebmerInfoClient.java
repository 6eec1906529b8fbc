/*
 * Builds the get-member-info request. getJson writes action, userflag, userid and a "users" array,
 * serializing each MemberInfo through its own getJson. The text is then placed under "bxjson",
 * with optional BxDes encoding. parserJson reads the same keys back and appends parsed MemberInfo
 * objects to the users list. The list is created once in the constructor and handed out by
 * reference through getUsers, so callers can add items directly before requesting parameters.
 */
package com.bx.lfjcus.entity.meiyue;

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

/**
 * 获取会员信息
 * */
public class GetMebmerInfoClient extends ClientBaseEntity{
	//用户标识0顾客，1美约客
	private int userflag;
	//真实用户ID 
	private int userid;
	private List<MemberInfo> users;
	public GetMebmerInfoClient(){
action="1600826";
userflag = 0;
// userid starts at -1 while userflag starts at 0, so a request built without setUserid sends -1.
userid = -1;
users = new ArrayList<MemberInfo>();

			}
	public int getUserflag(){
		return userflag;
	}
	public void setUserflag(int userflag){
if(this.userflag!=userflag){
int tempuserflag = this.userflag;
this.userflag = userflag;
triggerAttributeChangeListener("userflag",tempuserflag,this.userflag);
}

	}
	public int getUserid(){
		return userid;
	}
	public void setUserid(int userid){
if(this.userid!=userid){
int tempuserid = this.userid;
this.userid = userid;
triggerAttributeChangeListener("userid",tempuserid,this.userid);
}

	}
	public List<MemberInfo> getUsers(){
		return users;
	}
	/**
	 * This swaps the list reference, so items added to the old list afterwards are no longer sent.
	 */
	public void setUsers(List<MemberInfo> users){
if(this.users!=users){
List<MemberInfo> tempusers = this.users;
this.users = users;
triggerAttributeChangeListener("users",tempusers,this.users);
}

	}
	@Override
	public HttpParams getHttpParams(){
		String json = getJsonString();
		HttpParams hp = null;
		// An empty string means getJson failed, and then null is returned instead of parameters.
		if(TextUtils.isEmpty(json)){
			hp = null;
		}else{
			
			String jsondes = null;
			try {
				if(BxDes.getSingleton().isEnable()){
					jsondes = BxDes.getSingleton().encode(json);
				}else{
					jsondes = json;
				}
			} catch (Exception e) {				
				e.printStackTrace();
			}
			
			hp = new HttpParams();
			hp.put("bxjson", jsondes);

		}
		return hp;
	}
	@Override
	public String getJsonString(){
			String jsonstring = "";
			try {
				JSONObject obj = getJson();
				if(obj == null){
					jsonstring = "";
				}else{
					jsonstring = obj.toString();
				}
			} catch (Exception e) {				
			}
			
			return jsonstring;
	}
	@Override
	public JSONObject getJson(){
		JSONObject obj = null;
		try {
			obj = new JSONObject();
obj.put("action",action);
obj.put("userflag",userflag);
obj.put("userid",userid);
JSONArray usersarray = new JSONArray();
// Items are written in list order, and an empty list gives "users":[].
for(int i=0;i<users.size();i++){
MemberInfo usersitem = users.get(i);
usersarray.put(usersitem.getJson());
}
obj.put("users",usersarray);
		} catch (JSONException e) {			
e.printStackTrace();
obj = null;
		}
		return obj;
	}
	@Override
	public boolean parserJson(String json){
	boolean isok = false;
	if(TextUtils.isEmpty(json)){
		isok = false;
	}else{
		try {
			JSONObject obj = new JSONObject(json);
			isok = parserJson(obj);
		} catch (JSONException e) {			
			e.printStackTrace();
		}
	}
	return isok;
}

@Override
public boolean parserJson(JSONObject json){
	boolean isok = false;
	if(json != null){
		try {
			@SuppressWarnings("unchecked")
			Iterator<String> it = json.keys();
			while(it.hasNext()){
				String key = it.next().toString();
				if(json.isNull(key)){
continue;
				}
				Object obj = json.get(key);
				if(obj == null){
					continue;
				}
				key = key.trim().toLowerCase();
if(TextUtils.equals(key, "action")){
action = obj.toString();
}
if(TextUtils.equals(key, "userflag")){
userflag = Integer.parseInt(obj.toString());
}
if(TextUtils.equals(key, "userid")){
userid = Integer.parseInt(obj.toString());
}
if(TextUtils.equals(key, "users")){
// A "users" value that is not an array is ignored. Each element must be an object, otherwise
// getJSONObject throws and parsing ends with false.
if(obj instanceof JSONArray){
JSONArray jas = (JSONArray)obj;
int count = jas.length();
for(int i=0;i<count;i++){
JSONObject joi = jas.getJSONObject(i);
MemberInfo citem = new MemberInfo() ;
citem.parserJson(joi);
// Items are appended to the existing list, which is not cleared first, so parsing the same input
// twice doubles the entries.
users.add(citem);
}
}
}
			}
			isok = true;
		} catch (JSONException e) {
			
		}
	}else{
		isok = false;
	}
	return isok;
}
}
