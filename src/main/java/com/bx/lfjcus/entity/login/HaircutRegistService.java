/*
 * Holds the registration reply. parserJson fills status, message and the integer results from a
 * JSON string or object, matching keys case-insensitively and skipping null values. The
 * constructor's status and message are defaults that stay in place when the reply omits those
 * keys.
 */
package com.bx.lfjcus.entity.login;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 顾客注册应答
 * */
public class HaircutRegistService extends ServiceBaseEntity{
	//返回值 1表示注册成功 -1表示失败
	private int results;
	public HaircutRegistService(){
status="2100103";
message="注册成功";
// results stays 0 unless the reply carries a non-null "results" key.
results = 0;

			}
	public int getResults(){
		return results;
	}
	public void setResults(int results){
if(this.results!=results){
int tempresults = this.results;
this.results = results;
triggerAttributeChangeListener("results",tempresults,this.results);
}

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
if(TextUtils.equals(key, "status")){
status = obj.toString();
}
if(TextUtils.equals(key, "message")){
message = obj.toString();
}
if(TextUtils.equals(key, "results")){
// The value is read through its string form, so both the number 1 and the string "1" give 1.
results = Integer.parseInt(obj.toString());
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
