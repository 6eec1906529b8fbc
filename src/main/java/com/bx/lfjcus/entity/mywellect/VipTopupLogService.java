/*
 * Parses the reply to the top-up history request into a status, a message and a list of
 * VipTopupLog entries. The constructor seeds the status and a failure message, which the reply's
 * own values replace. Each element of the reply's results array becomes a new VipTopupLog, filled
 * by its own parserJson and appended to the list.
 */
package com.bx.lfjcus.entity.mywellect;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VipTopupLogService extends ServiceBaseEntity {

	// 服务器返回结果
	private List<VipTopupLog> results = new ArrayList<VipTopupLog>();// 会员充值记录

	/**
	 * 获取充值记录
	 * 
	 * @return
	 */
	public List<VipTopupLog> getResults() {
		return this.results;
	}

	/**
	 * 设置充值记录
	 * 
	 * @param results
	 */
	public void setResults(List<VipTopupLog> results) {
		// Replaces the list reference; later parsing appends into the list passed here.
		if (this.results != results) {
			List<VipTopupLog> oResults = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", oResults, this.results);
		}
	}

	/**
	 * 构造函数，初始化服务代码
	 */
	public VipTopupLogService() {
		this.status = "1601114";
		this.message = "获取失败";
	}

	/**
	 * 根据json字符串（查询回来的json，不是原始数据），将信息提取并填充到类中
	 * 
	 * @param jsonString
	 *            json字符串
	 * @return 返回是否填充成功
	 */
	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json = new JSONObject(jsonString);
				result = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * 根据JSON对象，将信息提取并填充到类中
	 * 
	 * @param json
	 *            json对象
	 * @return 返回是否填充成功
	 */
	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		if (null != json) {
			try {
				Iterator<?> iter = json.keys();
				while (iter.hasNext()) {
					String key = iter.next().toString();
					if (!json.isNull(key)) {
						Object val = json.get(key);
						if (null != val) {
							key = key.trim().toLowerCase();
							if (TextUtils.equals(key, "status")) {
								this.status = val.toString();
							}
							if (TextUtils.equals(key, "message")) {
								this.message = val.toString();
							}
							// A results value that is not a JSON array is ignored, leaving the
							// list unchanged.
							if (TextUtils.equals(key, "results")
									&& (val instanceof JSONArray)) {
								JSONArray jas = (JSONArray) val;
								int count = jas.length();
								for (int i = 0; i < count; i++) {
									// A non-object element makes getJSONObject throw
									// JSONException, which stops parsing and returns false while
									// the entries already added stay in the list; each item's own
									// parserJson result is not checked.
									JSONObject joi = jas.getJSONObject(i);
									VipTopupLog citem = new VipTopupLog();
									citem.parserJson(joi);
									this.results.add(citem);
								}
							}
						}
					}
				}
				result = true;
			} catch (JSONException e) {

			}
		}
		return result;
	}
}
