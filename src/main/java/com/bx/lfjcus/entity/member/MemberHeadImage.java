/*
 * Member head-image record with an id and a URL, filled either through change-notifying setters or
 * from JSON. parserJson(String) parses text and delegates. parserJson(JSONObject) matches keys
 * case-insensitively and writes the fields directly, so parsing never triggers an attribute-change
 * listener.
 */
package com.bx.lfjcus.entity.member;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会员头像对象
 */
public class MemberHeadImage extends ServiceBaseEntity {
	// 头像id
	private int headImgId;
	// 头像地址
	private String headImageUrl;

	/**
	 * These defaults stay in place for any key that is missing or null in the parsed JSON.
	 */
	public MemberHeadImage() {
		this.headImgId = -1;
		this.headImageUrl = "";
	}

	public int getHeadImgId() {
		return headImgId;
	}

	public void setHeadImgId(int headImgId) {
		if (this.headImgId != headImgId) {
			int _old_val = this.headImgId;
			this.headImgId = headImgId;
			this.triggerAttributeChangeListener("headImgId", _old_val, this.headImgId);
		}
	}

	public String getHeadImageUrl() {
		return headImageUrl;
	}

	public void setHeadImageUrl(String headImageUrl) {
		// This uses reference inequality, so an equal but distinct string still replaces the field
		// and fires the listener.
		if (this.headImageUrl != headImageUrl) {
			String _old_val = this.headImageUrl;
			this.headImageUrl = headImageUrl;
			this.triggerAttributeChangeListener("headImageUrl", _old_val, this.headImageUrl);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json = new JSONObject(jsonString);
				result = this.parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		if (null != json) {
			try {
				Iterator<?> keys = json.keys();
				while (keys.hasNext()) {
					String key = keys.next().toString();
					if (!json.isNull(key)) {
						Object val = json.get(key);
						if (null != val) {
							key = key.trim().toLowerCase();
							if (TextUtils.equals(key, "headimgid"))
								headImgId = Integer.parseInt(val.toString());
							if (TextUtils.equals(key, "headimageurl"))
								headImageUrl = val.toString();
						}
					}
				}
				// True means the keys were walked without a JSONException, not that either
				// expected key was present.
				result = true;
			} catch (JSONException e) {}
		}
		return result;
	}
}
