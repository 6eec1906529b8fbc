/*
 * Leaf entry of a category: a name read from the "itemname" key (matched after trimming and
 * lowercasing) and a selection flag set only through setIsSelected, which
 * AboutMyItem.getSelectText checks to decide whether the name joins the summary.
 */
package com.bx.lfjcus.entity.mydesige;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AboutMySubItem extends ServiceBaseEntity {
	//分类项
	private String itemName;

	//项是否选中
	private boolean isSelected;
	
	/**
	 * The empty name and false flag stay when the JSON omits the key or gives it a null value.
	 */
	public AboutMySubItem() {
	    this.itemName = "";
	   this.isSelected = false;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		if (this.itemName != itemName) {
			String tempValue = this.itemName;
			this.itemName = itemName;
			triggerAttributeChangeListener("itemName", tempValue, this.itemName);
		}
	}

	@Override
	public boolean parserJson(String json) {
		boolean ret = false;
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject jobj = new JSONObject(json);
				ret = parserJson(jobj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return ret;
	}

	@Override
	public boolean parserJson(JSONObject jobj) {
		boolean ret = false;
		if (jobj == null) {
			return false;
		}

		try {
			Iterator<String> iters = jobj.keys();
			while (iters.hasNext()) {
				String key = iters.next().toString();
				if (jobj.isNull(key)) {
					continue;
				}

				Object objValue = jobj.get(key);
				if (null == objValue) {
					continue;
				}

				key = key.trim();
				key = key.toLowerCase();

				if (TextUtils.equals(key, "itemname")) {
					itemName = objValue.toString();
				}
			}
			// true is returned even when no key matched; it only means the keys were walked
			// without a JSONException.
			ret = true;
		} catch (JSONException e) {

		}

		return ret;
	}
	
	public boolean isSelected() {
		return isSelected;
	}

	public void setIsSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

}
