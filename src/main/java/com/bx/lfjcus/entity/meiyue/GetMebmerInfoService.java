/*
 * Holds the reply to the member-info request. parserJson sets status and message and turns each
 * object in the "results" array into a GetMebmerInfo added to the results list. The constructor's
 * status and message are defaults kept when the reply lacks those keys.
 */
package com.bx.lfjcus.entity.meiyue;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取会员信息
 * */
public class GetMebmerInfoService extends ServiceBaseEntity{
	private List<GetMebmerInfo> results;
	public GetMebmerInfoService(){
status="4600826";
message="获取失败";
// The list exists from construction, so getResults returns null only if setResults was given null.
results = new ArrayList<GetMebmerInfo>();

			}
	public List<GetMebmerInfo> getResults(){
		return results;
	}
	public void setResults(List<GetMebmerInfo> results){
if(this.results!=results){
List<GetMebmerInfo> tempresults = this.results;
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
// A "results" value that is not an array is skipped. An element that is not an object throws a
// JSONException, ending the parse with false.
if(obj instanceof JSONArray){
JSONArray jas = (JSONArray)obj;
int count = jas.length();
for(int i=0;i<count;i++){
JSONObject joi = jas.getJSONObject(i);
GetMebmerInfo citem = new GetMebmerInfo() ;
citem.parserJson(joi);
// Elements are added in array order whatever their own parserJson returns, and existing entries
// are kept.
results.add(citem);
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
