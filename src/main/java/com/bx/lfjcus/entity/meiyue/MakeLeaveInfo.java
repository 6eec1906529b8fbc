/*
 * Holds one left-message entry read from a reply. parserJson fills the id, the sender's nickname
 * and two avatar addresses, the time, text, item title and a read flag from a JSON string or
 * object. Keys match case-insensitively, so "itemName" or "ITEMNAME" both fill itemName, and null
 * values are skipped. Setters report changes to the inherited attribute-change listeners, while
 * parsing assigns fields directly without notifying them.
 */
package com.bx.lfjcus.entity.meiyue;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 操作留言信息
 * */
public class MakeLeaveInfo extends ServiceBaseEntity{
	//留言ID信息
	private int infoId;
	//昵称
	private String nickname;
	//大头像地址
	private String headimg;
	//小头像地址
	private String headimgabb;
	//留言时间
	private String totime;
	//留言类容
	private String msg;
	//项目标题
	private String itemName;
	//留言读取标示 1：已读
	private int readFlag;
	public MakeLeaveInfo(){
// infoId starts at -1 and readFlag at 0; an entry parsed from a reply without those keys keeps
// these values.
infoId = -1;
nickname = "";
headimg = "";
headimgabb = "";
totime = "";
msg = "";
itemName = "";
readFlag = 0;

			}
	public int getInfoId(){
		return infoId;
	}
	public void setInfoId(int infoId){
// ints are compared by value, so repeating the same id fires no listener.
if(this.infoId!=infoId){
int tempinfoId = this.infoId;
this.infoId = infoId;
triggerAttributeChangeListener("infoId",tempinfoId,this.infoId);
}

	}
	public String getNickname(){
		return nickname;
	}
	public void setNickname(String nickname){
// Strings are compared by reference, so equal text in a new String instance still notifies
// listeners.
if(this.nickname!=nickname){
String tempnickname = this.nickname;
this.nickname = nickname;
triggerAttributeChangeListener("nickname",tempnickname,this.nickname);
}

	}
	public String getHeadimg(){
		return headimg;
	}
	public void setHeadimg(String headimg){
if(this.headimg!=headimg){
String tempheadimg = this.headimg;
this.headimg = headimg;
triggerAttributeChangeListener("headimg",tempheadimg,this.headimg);
}

	}
	public String getHeadimgabb(){
		return headimgabb;
	}
	public void setHeadimgabb(String headimgabb){
if(this.headimgabb!=headimgabb){
String tempheadimgabb = this.headimgabb;
this.headimgabb = headimgabb;
triggerAttributeChangeListener("headimgabb",tempheadimgabb,this.headimgabb);
}

	}
	public String getTotime(){
		return totime;
	}
	public void setTotime(String totime){
if(this.totime!=totime){
String temptotime = this.totime;
this.totime = totime;
triggerAttributeChangeListener("totime",temptotime,this.totime);
}

	}
	public String getMsg(){
		return msg;
	}
	public void setMsg(String msg){
if(this.msg!=msg){
String tempmsg = this.msg;
this.msg = msg;
triggerAttributeChangeListener("msg",tempmsg,this.msg);
}

	}
	public String getItemName(){
		return itemName;
	}
	public void setItemName(String itemName){
if(this.itemName!=itemName){
String tempitemName = this.itemName;
this.itemName = itemName;
triggerAttributeChangeListener("itemName",tempitemName,this.itemName);
}

	}
	public int getReadFlag(){
		return readFlag;
	}
	public void setReadFlag(int readFlag){
if(this.readFlag!=readFlag){
int tempreadFlag = this.readFlag;
this.readFlag = readFlag;
triggerAttributeChangeListener("readFlag",tempreadFlag,this.readFlag);
}

	}
	@Override
	public boolean parserJson(String json){
	boolean isok = false;
	// Null or empty text returns false without changing any field.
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
				// Null values are skipped, leaving the current field value untouched.
				if(json.isNull(key)){
continue;
				}
				Object obj = json.get(key);
				if(obj == null){
					continue;
				}
				key = key.trim().toLowerCase();
if(TextUtils.equals(key, "infoid")){
// The value goes through its text form, so 42 or "42" both store 42.
infoId = Integer.parseInt(obj.toString());
}
if(TextUtils.equals(key, "nickname")){
nickname = obj.toString();
}
if(TextUtils.equals(key, "headimg")){
headimg = obj.toString();
}
if(TextUtils.equals(key, "headimgabb")){
headimgabb = obj.toString();
}
if(TextUtils.equals(key, "totime")){
// totime is kept exactly as the text the reply sent; no date parsing happens here.
totime = obj.toString();
}
if(TextUtils.equals(key, "msg")){
msg = obj.toString();
}
if(TextUtils.equals(key, "itemname")){
itemName = obj.toString();
}
if(TextUtils.equals(key, "readflag")){
// Any integer is stored as given; no range check limits it to 0 or 1.
readFlag = Integer.parseInt(obj.toString());
}
			}
			// Unknown keys are ignored. A JSONException midway keeps earlier assignments and
			// returns false.
			isok = true;
		} catch (JSONException e) {
			
		}
	}else{
		isok = false;
	}
	return isok;
}
}
