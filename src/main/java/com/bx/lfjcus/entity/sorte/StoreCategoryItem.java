/*
 * Holds one store category parsed from JSON: a category id, a title and a local selection flag.
 * parserJson(String) parses the text and hands the object to parserJson(JSONObject), which copies
 * matching keys into the fields.
 */
package com.bx.lfjcus.entity.sorte;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One store category. isSelected is local selection state and is never read from or written to
 * JSON.
 */
public class StoreCategoryItem extends ServiceBaseEntity {
	// 分类ID
	private int categoryId;
	// 分类名称
	private String title;
	// 是否被选中
	private boolean isSelected;

	public StoreCategoryItem() {
		categoryId = 0;
		title = "";
	}

	/**
	 * Runs the default constructor first so categoryId is 0, then sets the title directly without
	 * firing the change listener.
	 */
	public StoreCategoryItem(String title) {
		this();
		this.title = title;
	}

	public int getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(int value) {
		if (categoryId != value) {
			int oldValue = categoryId;
			categoryId = value;
			triggerAttributeChangeListener("categoryId", oldValue, categoryId);
		}
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Compares by reference, so an equal title held in a different String instance still counts as
	 * a change and fires the listener.
	 */
	public void setTitle(String value) {
		if (title != value) {
			String oldValue = title;
			title = value;
			triggerAttributeChangeListener("title", oldValue, title);
		}
	}

	@Override
	public boolean parserJson(String str) {
		boolean bRet = false;
		if (!TextUtils.isEmpty(str)) {
			try {
				JSONObject json = new JSONObject(str);
				bRet = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return bRet;
	}

	/**
	 * Returns true once every key has been visited, even if none matched. A JSONException midway
	 * returns false but keeps the fields already set. Keys are trimmed and lowercased, so
	 * "categoryId" and "CATEGORYID" both fill categoryId.
	 */
	@Override
	public boolean parserJson(JSONObject json) {
		boolean bRet = false;
		if (json != null) {
			try {
				Iterator<?> jsonDecoder = json.keys();
				while (jsonDecoder.hasNext()) {
					String key = jsonDecoder.next().toString();
					if (json.isNull(key)) {
						continue;
					}
					Object obj = json.get(key);
					if (obj == null) {
						continue;
					}
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "categoryid")) {
						categoryId = Integer.parseInt(obj.toString());
					}
					if (TextUtils.equals(key, "title")) {
						title = obj.toString();
					}
				}
				bRet = true;
			} catch (JSONException e) {
			}
		}
		return bRet;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setIsSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
}
