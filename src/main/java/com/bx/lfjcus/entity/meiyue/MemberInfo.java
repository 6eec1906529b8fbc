/*
 * Carries a user id and a user flag as a JSON payload. Unlike the request classes, it sets no
 * action, so getJson emits only userid and userflag. getHttpParams wraps that text under the key
 * bxjson, encoded by BxDes when enabled. parserJson reads the two fields back; the string overload
 * parses text and delegates to the object overload.
 */
package com.bx.lfjcus.entity.meiyue;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * <p>
 * 
 * MemberInfo用于存储用户标识信息
 * </p>
 * 
 */
public class MemberInfo extends ClientBaseEntity {
	private int userid;
	private int userflag;

	/**
	 * 带参数的构造函数
	 * 
	 * @param f
	 * @param uid
	 */
	public MemberInfo(int f, int uid) {
		userflag = f;
		userid = uid;
	}

	/**
	 * 构造函数
	 */
	public MemberInfo() {
		userid = -1;
		userflag = 0;
	}

	public int getUserid() {
		return userid;
	}

	public void setUserid(int value) {
		// Listeners hear about a change only when the id actually differs, with both the old and
		// new values.
		if (userid != value) {
			int oldValue = userid;
			userid = value;
			triggerAttributeChangeListener("userid", oldValue, userid);
		}
	}

	public int getUserflag() {
		return userflag;
	}

	public void setUserflag(int value) {
		if (userflag != value) {
			int oldValue = userflag;
			userflag = value;
			triggerAttributeChangeListener("userflag", oldValue, userflag);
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

		// An empty JSON string, produced when getJson fails, makes this return null instead of
		// params.
		if (TextUtils.isEmpty(value)) {
			return params;
		}
		String encValue = null;
		try {
			// Text is passed through BxDes only when the singleton is enabled; otherwise it is
			// sent as is.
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
			// These lowercase keys match the names parserJson compares against. For example,
			// {"userid":7,"userflag":1} parses back to id 7 and flag 1.
			json.put("userid", userid);
			json.put("userflag", userflag);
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
				// Keys holding JSON null are skipped, so the field keeps its previous value.
				if (jsonObject.isNull(key)) {
					continue;
				}
				Object objValue = jsonObject.get(key);
				if (objValue == null) {
					continue;
				}

				// Lowercasing lets "UserId" or "userID" still fill userid.
				key = key.trim().toLowerCase();

				if (TextUtils.equals(key, "userid")) {
					// toString before parseInt accepts a value sent as either a number or a
					// numeric string.
					this.userid = Integer.parseInt(objValue.toString());
				}

				if (TextUtils.equals(key, "userflag")) {
					this.userflag = Integer.parseInt(objValue.toString());
				}

			}
			// Keys other than the two handled above are ignored, and true is still returned.
			isOK = true;

		} catch (JSONException e) {
			isOK = false;
		}

		return isOK;
	}

}
