/*
 * Builds the request that changes one item of a user's personal information: an action code, a
 * flag, the user id, the new content and an upload flag. getHttpParams takes the text from
 * getJsonString, which serializes getJson, and sends it under the form key bxjson, encoded by
 * BxDes when the singleton is enabled. parserJson reads the same five fields back after
 * lowercasing the keys. Setters notify triggerAttributeChangeListener only when a value changes.
 */
package com.bx.lfjcus.entity.member;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * 修改用户个人信息
 * </p>
 * 
 */
public class ChangePersonInfoClient extends ClientBaseEntity {
	// 修改信息的标识
	private int flag;
	// 用户id
	private int uid;
	// 修改的内容
	private String content;
	// 上传标识
	private int funcFlag;

	/**
	 * 构造函数， 初始化默认属性
	 */
	public ChangePersonInfoClient() {
		// Defaults sent when no setter is called: flag 0, uid -1, empty content and funcFlag 0.
		action = "1600203";
		flag = 0;
		uid = -1;
		content = "";
		funcFlag = 0;
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int value) {
		// Setting the current value again returns without firing a change event.
		if (flag != value) {
			int oldValue = flag;
			flag = value;
			triggerAttributeChangeListener("flag", oldValue, flag);
		}
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int value) {
		if (uid != value) {
			int oldValue = uid;
			uid = value;
			triggerAttributeChangeListener("uid", oldValue, uid);
		}
	}

	public String getContent() {
		return content;
	}

	public void setContent(String value) {
		if (content != value) {
			String oldValue = content;
			content = value;
			triggerAttributeChangeListener("content", oldValue, content);
		}
	}

	public int getFuncFlag() {
		return funcFlag;
	}

	public void setFuncFlag(int value) {
		if (funcFlag != value) {
			int oldValue = funcFlag;
			funcFlag = value;
			triggerAttributeChangeListener("funcFlag", oldValue, funcFlag);
		}
	}

	/**
	 * 获得请求的json
	 * 
	 * @return
	 */
	@Override
	public HttpParams getHttpParams() {
		HttpParams params = null;
		String value = getJsonString();

		// An empty string here means getJson returned null or threw, so no params object is built.
		if (TextUtils.isEmpty(value)) {
			return params;
		}
		String encValue = null;
		try {
			// The content travels inside the JSON text, which is encoded only when BxDes is
			// enabled.
			if (BxDes.getSingleton().isEnable()) {
				encValue = BxDes.getSingleton().encode(value);
			} else {
				encValue = value;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		params = new HttpParams();
		params.put("bxjson", encValue);
		return params;
	}

	/**
	 * 获得请求的json字符串
	 * 
	 * @return
	 */
	@Override
	public String getJsonString() {
		String str = "";
		try {
			JSONObject jsonObject = getJson();
			if (jsonObject == null) {
				str = "";
			} else {
				str = jsonObject.toString();
			}
		} catch (Exception e) {
			str = "";
		}

		return str;
	}

	/**
	 * 获得json对象
	 * 
	 * @return
	 */
	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("action", action);
			json.put("flag", flag);
			json.put("uid", uid);
			// If content is set to null, put drops the key, so the request carries no content
			// field.
			json.put("content", content);
			// This key is written as funcFlag. parserJson lowercases keys, so it meets the
			// "funcflag" comparison there and round-trips.
			json.put("funcFlag", funcFlag);
		} catch (JSONException e) {
			json = null;
			e.printStackTrace();
		}
		return json;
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
		// Null or empty text yields false and leaves all fields unchanged.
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
				// A JSON null value skips the key and keeps the field as it was.
				if (jsonObject.isNull(key)) {
					continue;
				}
				Object objValue = jsonObject.get(key);
				if (objValue == null) {
					continue;
				}

				// Trimming and lowercasing turns " funcFlag" into "funcflag", which matches the
				// check below.
				key = key.trim().toLowerCase();

				if (TextUtils.equals(key, "action")) {
					this.action = objValue.toString();
				}

				if (TextUtils.equals(key, "flag")) {
					// Numbers may arrive as 2 or "2"; toString makes both parse to 2.
					this.flag = Integer.parseInt(objValue.toString());
				}

				if (TextUtils.equals(key, "uid")) {
					this.uid = Integer.parseInt(objValue.toString());
				}

				if (TextUtils.equals(key, "content")) {
					// Non-string content, such as a number, is stored as its text form.
					this.content = objValue.toString();
				}

				if (TextUtils.equals(key, "funcflag")) {
					this.funcFlag = Integer.parseInt(objValue.toString());
				}

			}
			// Unknown keys are skipped, and true is returned once the walk ends without a
			// JSONException.
			isOK = true;

		} catch (JSONException e) {
			isOK = false;
		}

		return isOK;
	}

}
