/*
 * Holds the reply to the message-board list request: a status, a message and a list of
 * MakeLeaveInfo entries. parserJson(String) turns text into a JSONObject and passes it to
 * parserJson(JSONObject). That method copies status and message and builds one MakeLeaveInfo for
 * each element of the results array. The list starts empty and is swapped out only through
 * setResults.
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
 * 
 * <p>
 * 获取留言板列表
 * </p>
 * 
 */
public class MakeLeaveInfoService extends ServiceBaseEntity {

	private List<MakeLeaveInfo> results;

	/**
	 * 构造函数，初始化默认属性
	 */
	public MakeLeaveInfoService() {
		// These defaults remain when the reply has no status or message key. The default message
		// reads as a fetch failure.
		this.status = "4601010";
		this.message = "获取失败";
		results = new ArrayList<MakeLeaveInfo>();
	}

	/**
	 * 留言列表
	 * 
	 * @return
	 */
	public List<MakeLeaveInfo> getResults() {
		return results;
	}

	/**
	 * 设置留言列表
	 * 
	 * @param results
	 */
	public void setResults(List<MakeLeaveInfo> results) {
		if (this.results != results) {
			List<MakeLeaveInfo> oldValue = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", oldValue, this.results);
		}
	}

	/**
	 * 解析json字符串
	 * 
	 * @param value
	 * @return
	 */
	@Override
	public boolean parserJson(String value) {
		boolean isOK = false;
		if (TextUtils.isEmpty(value)) {
			return isOK;
		}

		try {
			JSONObject jsonObject = new JSONObject(value);
			isOK = parserJson(jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
			isOK = false;
		}
		return isOK;
	}

	/**
	 * 解析json对象
	 * 
	 * @param jsonObject
	 * @return
	 */
	@Override
	public boolean parserJson(JSONObject jsonObject) {
		boolean isOK = false;
		if (jsonObject == null) {
			return isOK;
		}
		try {
			Iterator<?> iter = jsonObject.keys();
			while (iter.hasNext()) {
				String key = iter.next().toString();
				if (jsonObject.isNull(key)) {
					continue;
				}
				Object objValue = jsonObject.get(key);
				if (objValue == null) {
					continue;
				}

				key = key.trim().toLowerCase();

				if (TextUtils.equals(key, "status")) {
					this.status = objValue.toString();
				}

				if (TextUtils.equals(key, "message")) {
					this.message = objValue.toString();
				}

				// 留言列表
				if (TextUtils.equals(key, "results")
						&& objValue instanceof JSONArray) {
					JSONArray jas = (JSONArray) objValue;
					int sz = jas.length();
					for (int i = 0; i < sz; i++) {
						// A non-object element makes getJSONObject throw a JSONException, which
						// ends the parse with false. Items added before that element stay in the
						// list.
						JSONObject joi = jas.getJSONObject(i);
						MakeLeaveInfo item = new MakeLeaveInfo();
						// Each entry parses its own object, and its return value is not checked.
						item.parserJson(joi);
						// Items are appended to the current list, so entries from an earlier parse
						// remain.
						results.add(item);
					}
				}
			}
			isOK = true;

		} catch (JSONException e) {
			isOK = false;
		}

		return isOK;
	}

}
