/*
 * Builds the customer registration request. getJson writes the inherited action code and six
 * string fields into a JSONObject, getJsonString turns it into text, and getHttpParams wraps that
 * text under the single form key "bxjson", first passing it through BxDes encoding when that is
 * enabled. Setters notify the inherited attribute-change listeners. parserJson assigns fields
 * directly and fires no listener. A new field must be added to both getJson and parserJson to
 * travel both ways.
 */
package com.bx.lfjcus.entity.login;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 剪发宝顾客注册请求
 * */
public class HaircutRegistClient extends ClientBaseEntity{
	//用户名（手机号）
	private String userName;
	//密码
	private String passWord;
	//验证码
	private String authCode;
	//省份
	private String registProvince;
	//城市
	private String registCity;
	//地区
	private String registDistrict;
	/**
	 * Every field starts as an empty string rather than null, so getJson emits all six keys even
	 * before any setter is called.
	 */
	public HaircutRegistClient(){
// The action code marks this request type in the JSON body, and parserJson overwrites it if the
// input has an "action" key.
action="1100103";
userName = "";
passWord = "";
authCode = "";
registProvince = "";
registCity = "";
registDistrict = "";

			}
	public String getUserName(){
		return userName;
	}
	public void setUserName(String userName){
// Strings are compared by reference here, so the listener fires when a different String instance
// is assigned, even one with equal text; assigning the same instance does nothing.
if(this.userName!=userName){
String tempuserName = this.userName;
this.userName = userName;
triggerAttributeChangeListener("userName",tempuserName,this.userName);
}

	}
	public String getPassWord(){
		return passWord;
	}
	public void setPassWord(String passWord){
if(this.passWord!=passWord){
String temppassWord = this.passWord;
this.passWord = passWord;
triggerAttributeChangeListener("passWord",temppassWord,this.passWord);
}

	}
	public String getAuthCode(){
		return authCode;
	}
	public void setAuthCode(String authCode){
if(this.authCode!=authCode){
String tempauthCode = this.authCode;
this.authCode = authCode;
triggerAttributeChangeListener("authCode",tempauthCode,this.authCode);
}

	}
	public String getRegistProvince(){
		return registProvince;
	}
	public void setRegistProvince(String registProvince){
if(this.registProvince!=registProvince){
String tempregistProvince = this.registProvince;
this.registProvince = registProvince;
triggerAttributeChangeListener("registProvince",tempregistProvince,this.registProvince);
}

	}
	public String getRegistCity(){
		return registCity;
	}
	public void setRegistCity(String registCity){
if(this.registCity!=registCity){
String tempregistCity = this.registCity;
this.registCity = registCity;
triggerAttributeChangeListener("registCity",tempregistCity,this.registCity);
}

	}
	public String getRegistDistrict(){
		return registDistrict;
	}
	public void setRegistDistrict(String registDistrict){
if(this.registDistrict!=registDistrict){
String tempregistDistrict = this.registDistrict;
this.registDistrict = registDistrict;
triggerAttributeChangeListener("registDistrict",tempregistDistrict,this.registDistrict);
}

	}
	@Override
	public HttpParams getHttpParams(){
		String json = getJsonString();
		HttpParams hp = null;
		// An empty string from getJsonString means getJson failed, so no parameters are built and
		// null is returned.
		if(TextUtils.isEmpty(json)){
			hp = null;
		}else{
			
			String jsondes = null;
			try {
				// Encoding is switched globally through the BxDes singleton; when it is off, the
				// plain JSON text is sent.
				if(BxDes.getSingleton().isEnable()){
					jsondes = BxDes.getSingleton().encode(json);
				}else{
					jsondes = json;
				}
			} catch (Exception e) {				
				e.printStackTrace();
			}
			
			hp = new HttpParams();
			// All request data travels in this one parameter rather than as separate form fields.
			hp.put("bxjson", jsondes);

		}
		return hp;
	}
	@Override
	public String getJsonString(){
			String jsonstring = "";
			try {
				JSONObject obj = getJson();
				// getJson returns null when a put fails, and this becomes "" so callers can test
				// the result with TextUtils.isEmpty.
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
obj.put("userName",userName);
obj.put("passWord",passWord);
obj.put("authCode",authCode);
obj.put("registProvince",registProvince);
obj.put("registCity",registCity);
obj.put("registDistrict",registDistrict);
		} catch (JSONException e) {			
e.printStackTrace();
obj = null;
		}
		return obj;
	}
	@Override
	public boolean parserJson(String json){
	boolean isok = false;
	// Null or empty input returns false without touching any field; malformed text is caught as a
	// JSONException and also yields false.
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
				// Explicit JSON null values are skipped, so the field keeps its previous value
				// instead of becoming the text "null".
				if(json.isNull(key)){
continue;
				}
				Object obj = json.get(key);
				if(obj == null){
					continue;
				}
				// Keys are trimmed and lowercased before matching, so " UserName " and "username"
				// both set userName, while camel-case keys from getJson round-trip.
				key = key.trim().toLowerCase();
if(TextUtils.equals(key, "action")){
action = obj.toString();
}
if(TextUtils.equals(key, "username")){
userName = obj.toString();
}
if(TextUtils.equals(key, "password")){
passWord = obj.toString();
}
if(TextUtils.equals(key, "authcode")){
authCode = obj.toString();
}
if(TextUtils.equals(key, "registprovince")){
registProvince = obj.toString();
}
if(TextUtils.equals(key, "registcity")){
registCity = obj.toString();
}
if(TextUtils.equals(key, "registdistrict")){
registDistrict = obj.toString();
}
			}
			// Keys that match no field are ignored. A JSONException partway through leaves earlier
			// assignments in place and returns false.
			isok = true;
		} catch (JSONException e) {
			
		}
	}else{
		isok = false;
	}
	return isok;
}
}
