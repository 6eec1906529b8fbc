/*
 * Holds one member's profile as read from a reply. parserJson fills eleven fields from a JSON
 * string or object, converting sex, userid, userflag and the two coordinates from their string
 * forms. Every string starts empty and every number at zero, so keys the reply lacks leave those
 * defaults. Setters report changes to the inherited attribute-change listeners, but parsing
 * assigns fields directly and fires none. GetMebmerInfoService creates one instance for each
 * element of its results array and calls parserJson on it.
 */
package com.bx.lfjcus.entity.meiyue;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取会员信息
 * */
public class GetMebmerInfo extends ServiceBaseEntity{
	//昵称
	private String nickname;
	//实名
	private String realname;
	//大头像地址
	private String headimg;
	//小头像地址
	private String headimgabb;
	//性别：0男1女
	private int sex;
	//签名
	private String sign;
	//所在城市
	private String city;
	//所在纬度
	private double latitude;
	//所在经度
	private double longitude;
	//用户ID
	private int userid;
	//用户标识0顾客，1美约客
	private int userflag;
	/**
	 * These defaults let callers use every getter without null checks; the coordinates stay 0.0
	 * when the reply omits them.
	 */
	public GetMebmerInfo(){
nickname = "";
realname = "";
headimg = "";
headimgabb = "";
sex = 0;
sign = "";
city = "";
latitude = 0.0;
longitude = 0.0;
userid = 0;
userflag = 0;

			}
	public String getNickname(){
		return nickname;
	}
	public void setNickname(String nickname){
// Strings are compared by reference, so an equal but distinct String still triggers the listener.
if(this.nickname!=nickname){
String tempnickname = this.nickname;
this.nickname = nickname;
triggerAttributeChangeListener("nickname",tempnickname,this.nickname);
}

	}
	public String getRealname(){
		return realname;
	}
	public void setRealname(String realname){
if(this.realname!=realname){
String temprealname = this.realname;
this.realname = realname;
triggerAttributeChangeListener("realname",temprealname,this.realname);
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
	public int getSex(){
		return sex;
	}
	public void setSex(int sex){
// Numbers are compared by value, so setting the same number again fires no listener.
if(this.sex!=sex){
int tempsex = this.sex;
this.sex = sex;
triggerAttributeChangeListener("sex",tempsex,this.sex);
}

	}
	public String getSign(){
		return sign;
	}
	public void setSign(String sign){
if(this.sign!=sign){
String tempsign = this.sign;
this.sign = sign;
triggerAttributeChangeListener("sign",tempsign,this.sign);
}

	}
	public String getCity(){
		return city;
	}
	public void setCity(String city){
if(this.city!=city){
String tempcity = this.city;
this.city = city;
triggerAttributeChangeListener("city",tempcity,this.city);
}

	}
	public double getLatitude(){
		return latitude;
	}
	public void setLatitude(double latitude){
if(this.latitude!=latitude){
double templatitude = this.latitude;
this.latitude = latitude;
triggerAttributeChangeListener("latitude",templatitude,this.latitude);
}

	}
	public double getLongitude(){
		return longitude;
	}
	public void setLongitude(double longitude){
if(this.longitude!=longitude){
double templongitude = this.longitude;
this.longitude = longitude;
triggerAttributeChangeListener("longitude",templongitude,this.longitude);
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
	@Override
	public boolean parserJson(String json){
	boolean isok = false;
	// Null or empty text returns false at once; unparseable text is caught as a JSONException and
	// also returns false.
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
				// A JSON null is skipped, so the field keeps its default instead of being set from
				// the text "null".
				if(json.isNull(key)){
continue;
				}
				Object obj = json.get(key);
				if(obj == null){
					continue;
				}
				// Matching ignores case and surrounding spaces, so "headImgAbb" fills headimgabb.
				key = key.trim().toLowerCase();
if(TextUtils.equals(key, "nickname")){
nickname = obj.toString();
}
if(TextUtils.equals(key, "realname")){
realname = obj.toString();
}
if(TextUtils.equals(key, "headimg")){
headimg = obj.toString();
}
if(TextUtils.equals(key, "headimgabb")){
headimgabb = obj.toString();
}
if(TextUtils.equals(key, "sex")){
// The value goes through toString first, so a reply of 1 or "1" both store 1.
sex = Integer.parseInt(obj.toString());
}
if(TextUtils.equals(key, "sign")){
sign = obj.toString();
}
if(TextUtils.equals(key, "city")){
city = obj.toString();
}
if(TextUtils.equals(key, "latitude")){
// For example, 31.23 becomes the text "31.23", which parses back to 31.23.
latitude = Double.parseDouble(obj.toString());
}
if(TextUtils.equals(key, "longitude")){
longitude = Double.parseDouble(obj.toString());
}
if(TextUtils.equals(key, "userid")){
userid = Integer.parseInt(obj.toString());
}
if(TextUtils.equals(key, "userflag")){
userflag = Integer.parseInt(obj.toString());
}
			}
			// Unknown keys are ignored. A JSONException partway through keeps the fields already
			// set and returns false.
			isok = true;
		} catch (JSONException e) {
			
		}
	}else{
		isok = false;
	}
	return isok;
}
}
