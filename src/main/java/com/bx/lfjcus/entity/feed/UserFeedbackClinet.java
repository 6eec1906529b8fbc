/*
 * Builds a feedback submission request made of an action code, a user flag, a user id, the
 * feedback text and an optional contact. getJson packs these five values into a JSONObject, and
 * getJsonString renders it as text. getHttpParams sends that text under the single parameter
 * bxjson, encoded by BxDes first when its singleton reports it enabled. parserJson reads the same
 * keys back, so the output of getJsonString parses into the same field values.
 */
package com.bx.lfjcus.entity.feed;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 提交用户反馈信息
 * 
 */
public class UserFeedbackClinet extends ClientBaseEntity {
	private int userflag;// 用户标志
	private int uid;// 用户id
	private String content;// 反馈意见
	private String contact;// 联系方式，不填为空

	public UserFeedbackClinet() {
		super();
		// With these defaults, uid -1 and empty text, an unfilled request still serializes with
		// every key present.
		action = "1600202";
		userflag = 0;
		uid = -1;
		content = "";
		contact = "";
	}

	public int getUserflag() {
		return userflag;
	}

	public void setUserflag(int userflag) {
		if (this.userflag != userflag) {
			int item = this.userflag;
			this.userflag = userflag;
			triggerAttributeChangeListener("userflag", item, this.userflag);
		}
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		if (this.uid != uid) {
			int item = this.uid;
			this.uid = uid;
			triggerAttributeChangeListener("uid", item, this.uid);
		}
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		if (this.content != content) {
			String item = this.content;
			this.content = content;
			triggerAttributeChangeListener("content", item, this.content);
		}
	}

	public String getContact() {
		return contact;
	}

	public void setContact(String contact) {
		if (this.contact != contact) {
			String item = this.contact;
			this.contact = contact;
			triggerAttributeChangeListener("contact", item, this.contact);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		String jsonItem = getJsonString();
		HttpParams item = null;
		// An empty JSON string yields null params rather than an empty parameter set.
		if (TextUtils.isEmpty(jsonItem)) {
			item = null;
		} else {
			String paramItem = null;
			try {
				if (BxDes.getSingleton().isEnable()) {
					paramItem = BxDes.getSingleton().encode(jsonItem);
				} else {
					paramItem = jsonItem;
				}
			} catch (Exception e) {
				// If encoding throws, the trace is printed and paramItem stays null, which is
				// still put under bxjson.
				e.printStackTrace();
			}
			item = new HttpParams();
			item.put("bxjson", paramItem);
		}
		return item;
	}

	@Override
	public String getJsonString() {
		// Any failure collapses to the empty string, which getHttpParams treats as nothing to
		// send.
		String jsonItem = "";
		try {
			JSONObject json = getJson();
			if (json == null) {
				jsonItem = "";
			} else {
				jsonItem = json.toString();
			}
		} catch (Exception e) {
		}
		return jsonItem;
	}

	@Override
	public JSONObject getJson() {
		JSONObject json;
		try {
			json = new JSONObject();
			// A JSONException here makes getJson return null, which getJsonString maps to an empty
			// string.
			json.put("action", action);
			json.put("userflag", userflag);
			json.put("uid", uid);
			json.put("content", content);
			json.put("contact", contact);
		} catch (JSONException e) {
			e.printStackTrace();
			json = null;
		}
		return json;
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean parserResult = false;
		if (!TextUtils.isEmpty(jsonString)) {
			JSONObject json;
			try {
				json = new JSONObject(jsonString);
				parserResult = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		return parserResult;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean parserResult = false;
		if (json != null) {
			try {
				Iterator it = json.keys();
				String tagItem = null;
				while (it.hasNext()) {
					tagItem = it.next().toString();
					if (!json.isNull(tagItem)) {
						Object valueItem = json.get(tagItem);
						if (valueItem != null) {
							tagItem = tagItem.trim().toLowerCase();
							// Parsing may overwrite action too, so a parsed request is sent with
							// whatever action the JSON carried.
							if (TextUtils.equals(tagItem, "action")) {
								action = valueItem.toString();
							}
							if (TextUtils.equals(tagItem, "userflag")) {
								// Numeric keys go through Integer.parseInt, so a value such as
								// "abc" throws NumberFormatException outside the JSONException
								// handler.
								userflag = Integer
										.parseInt(valueItem.toString());
							}
							if (TextUtils.equals(tagItem, "uid")) {
								uid = Integer.parseInt(valueItem.toString());
							}
							if (TextUtils.equals(tagItem, "content")) {
								content = valueItem.toString();
							}
							if (TextUtils.equals(tagItem, "contact")) {
								contact = valueItem.toString();
							}
						}
					}
				}
				parserResult = true;
			} catch (JSONException e) {
			}
		}
		return parserResult;
	}
}
