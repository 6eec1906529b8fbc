/*
 * Builds the request that fetches a message-board list: an action code plus user flag, user id and
 * page number. getHttpParams calls getJsonString, which calls getJson, and puts the resulting text
 * under the single form key bxjson, encoded by BxDes when that singleton is enabled. parserJson
 * reads the same fields back from JSON; the string overload parses text and hands the object to
 * the object overload. Setters report a change through triggerAttributeChangeListener only when
 * the new value differs from the current one.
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
 * <p>
 * 获取留言板列表
 * </p>
 * 
 */
public class MakeLeaveInfoClient extends ClientBaseEntity {
	private int userflag; // 用户标志
	private int userId; // 用户id
	private int pages; // 页码

	/**
	 * Values sent if no setter is called: userflag 0, userId -1 and page 1.
	 */
	public MakeLeaveInfoClient() {
		action = "1601010";
		userflag = 0;
		userId = -1;
		pages = 1;
	}

	public int getUserflag() {
		return userflag;
	}

	public void setUserflag(int userflag) {
		// An equal value returns early, so setting the same number twice fires no change event.
		if (this.userflag != userflag) {
			int oldValue = this.userflag;
			this.userflag = userflag;
			triggerAttributeChangeListener("userflag", oldValue, this.userflag);
		}
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		if (this.userId != userId) {
			int oldValue = this.userId;
			this.userId = userId;
			triggerAttributeChangeListener("userId", oldValue, this.userId);
		}
	}

	public int getPages() {
		return pages;
	}

	public void setPages(int pages) {
		if (this.pages != pages) {
			int oldValue = this.pages;
			this.pages = pages;
			triggerAttributeChangeListener("pages", oldValue, this.pages);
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

		// getJsonString returns an empty string when getJson fails or throws, so this method then
		// returns null instead of a params object.
		if (TextUtils.isEmpty(value)) {
			return params;
		}
		String encValue = null;
		try {
			// When BxDes is disabled, the plain JSON text is sent as the bxjson value.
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
			// Keys go out in mixed case, such as userId. parserJson lowercases incoming keys
			// before matching, so this output reads back into the same fields.
			json.put("action", action);
			json.put("userflag", userflag);
			json.put("userId", userId);
			json.put("pages", pages);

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
		// Null or empty text returns false and leaves every field unchanged.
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
				// isNull is true for JSON null values, so such a key keeps the field's current
				// value.
				if (jsonObject.isNull(key)) {
					continue;
				}
				Object objValue = jsonObject.get(key);
				if (objValue == null) {
					continue;
				}

				// Trimming and lowercasing makes matching case-insensitive: "userId" becomes
				// "userid" and fills userId below.
				key = key.trim().toLowerCase();

				if (TextUtils.equals(key, "action")) {
					this.action = objValue.toString();
				}

				if (TextUtils.equals(key, "userflag")) {
					// Going through toString accepts both the number 3 and the string "3", and
					// either yields 3.
					this.userflag = Integer.parseInt(objValue.toString());
				}

				if (TextUtils.equals(key, "userid")) {
					this.userId = Integer.parseInt(objValue.toString());
				}

				if (TextUtils.equals(key, "pages")) {
					this.pages = Integer.parseInt(objValue.toString());
				}

			}
			// Unknown keys are ignored, so true means the walk finished without a JSONException,
			// not that any field was found.
			isOK = true;

		} catch (JSONException e) {
			isOK = false;
		}

		return isOK;
	}

}
