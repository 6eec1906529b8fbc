/*
 * Holds one banner entry: its id, image address, click behaviour code, click target value and
 * title. The default constructor fills placeholder values (id -1, click type 1, empty strings)
 * that stand until parserJson overwrites them. The second constructor takes every field at once.
 * The setters notify the inherited listener when a value changes, while parserJson writes the
 * fields directly from a JSON object, so parsing triggers no listener calls.
 */
package com.bx.lfjcus.entity.banner;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class BannerModel extends ServiceBaseEntity {
	public BannerModel() {
		bid = -1;
		imgUrl = "";
		actionType = 1;
		actionUrl = "";
		title = "";
	}

	/**
	 * Assigns the fields directly, so null strings are accepted and no change listener fires.
	 */
	public BannerModel(int bid, String imgUrl, int actionType,
			String actionUrl, String title) {
		this.bid = bid;
		this.imgUrl = imgUrl;
		this.actionType = actionType;
		this.actionUrl = actionUrl;
		this.title = title;
	}

	// 轮播图片id
	private int bid;

	/**
	 * 轮播图片id get
	 * 
	 * @return 轮播图片id
	 */
	public int getBid() {
		return bid;
	}

	/**
	 * 轮播图片id set
	 * 
	 * @param bid
	 *            轮播图片id
	 */
	public void setBid(int bid) {
		if (this.bid != bid) {
			int oldValue = this.bid;
			this.bid = bid;
			triggerAttributeChangeListener("bid", oldValue, this.bid);
		}
	}

	// 轮播图片url
	private String imgUrl;

	/**
	 * 轮播图片url get
	 * 
	 * @return 轮播图片url
	 */
	public String getImgUrl() {
		return imgUrl;
	}

	/**
	 * 轮播图片url set
	 * 
	 * @param imgUrl
	 *            轮播图片url
	 */
	public void setImgUrl(String imgUrl) {
		// Compared by reference, so a different String object with the same text still fires the
		// listener.
		if (this.imgUrl != imgUrl) {
			String oldValue = this.imgUrl;
			this.imgUrl = imgUrl;
			triggerAttributeChangeListener("imgUrl", oldValue, this.imgUrl);
		}
	}

	// 点击效果1-不跳转，2-网页跳转，3-界面跳转，4-拨打电话
	private int actionType;

	/**
	 * 点击效果1-不跳转，2-网页跳转，3-界面跳转，4-拨打电话 get
	 * 
	 * @return 点击效果1-不跳转，2-网页跳转，3-界面跳转，4-拨打电话
	 */
	public int getActionType() {
		return actionType;
	}

	/**
	 * 点击效果1-不跳转，2-网页跳转，3-界面跳转，4-拨打电话 set
	 * 
	 * @param actionType
	 *            点击效果1-不跳转，2-网页跳转，3-界面跳转，4-拨打电话
	 */
	public void setActionType(int actionType) {
		if (this.actionType != actionType) {
			int oldValue = this.actionType;
			this.actionType = actionType;
			triggerAttributeChangeListener("actionType", oldValue,
					this.actionType);
		}
	}

	// 点击效果值
	private String actionUrl;

	/**
	 * 点击效果值 get
	 * 
	 * @return 点击效果值
	 */
	public String getActionUrl() {
		return actionUrl;
	}

	/**
	 * 点击效果值 set
	 * 
	 * @param actionUrl
	 *            点击效果值
	 */
	public void setActionUrl(String actionUrl) {
		if (this.actionUrl != actionUrl) {
			String oldValue = this.actionUrl;
			this.actionUrl = actionUrl;
			triggerAttributeChangeListener("actionUrl", oldValue,
					this.actionUrl);
		}
	}

	// 标题
	private String title;

	/**
	 * 标题 get
	 * 
	 * @return 标题
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * 标题 set
	 * 
	 * @param title
	 *            标题
	 */
	public void setTitle(String title) {
		if (this.title != title) {
			String oldValue = this.title;
			this.title = title;
			triggerAttributeChangeListener("title", oldValue, this.title);
		}
	}

	/**
	 * Empty text returns false and leaves the fields unchanged. Invalid JSON is logged and also
	 * returns false.
	 */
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

	public boolean parserJson(JSONObject json) {
		boolean result = false;
		if (json != null) {
			try {
				Iterator<?> iterator = json.keys();
				while (iterator.hasNext()) {
					String key = iterator.next().toString();
					// JSON null values are skipped, so the field keeps its default or earlier
					// value.
					if (json.isNull(key)) {
						continue;
					}

					Object val = json.get(key);
					if (val == null) {
						continue;
					}

					// Keys are lowercased before matching, so "imgUrl" from the response matches
					// "imgurl". A key such as "img_url" matches nothing and is ignored.
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "bid")) {
						// bid and actionType go through Integer.parseInt on the value's text. 5 or
						// "5" parse, but "5.0" throws NumberFormatException, which escapes this
						// method.
						bid = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "imgurl")) {
						imgUrl = val.toString();
					}
					if (TextUtils.equals(key, "actiontype")) {
						actionType = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "actionurl")) {
						actionUrl = val.toString();
					}
					if (TextUtils.equals(key, "title")) {
						title = val.toString();
					}
				}
				// Reached after every key has been seen. Unknown keys and null values leave the
				// defaults in place.
				result = true;
			} catch (JSONException e) {

			}
		}
		return result;
	}
}
