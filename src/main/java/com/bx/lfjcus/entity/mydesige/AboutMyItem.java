/*
 * Holds one category parsed from JSON: a name, a list of AboutMySubItem children and a selection
 * flag. parserJson(String) turns the text into a JSONObject and hands it to
 * parserJson(JSONObject), which matches keys case-insensitively and builds one child for each
 * element of the "subItems" array. The flags on the item and its children are set afterwards
 * through setIsSelected and read together by getSelectText.
 */
package com.bx.lfjcus.entity.mydesige;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AboutMyItem extends ServiceBaseEntity {
	//所属分类
	private String itemName;
	//分类项
	private List<AboutMySubItem> subItems;
	//项是否选中
	private boolean isSelected;

	/**
	 * Starts with an empty name and an empty list, so parsing can append to subItems and
	 * getSelectText can concatenate without null checks.
	 */
	public AboutMyItem() {
		this.isSelected = false;
	    this.itemName = "";
	    this.subItems = new ArrayList<AboutMySubItem>();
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
	
	public List<AboutMySubItem> getSubItems() {
		return subItems;
	}

	public void setSubItems(List<AboutMySubItem> subItems) {
		if (this.subItems != subItems) {
			List<AboutMySubItem> tempValue = this.subItems;
			this.subItems = subItems;
			triggerAttributeChangeListener("subItems", tempValue, this.subItems);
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
			// Keys are trimmed and lowercased before matching, so "itemName" and " ITEMNAME " both
			// set itemName; null values are skipped and leave the field as it was.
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
				
				if (TextUtils.equals(key, "subitems")
						&& objValue instanceof JSONArray) {
					JSONArray jas = (JSONArray) objValue;
					int length = jas.length();
					// Each element becomes a new child appended after any children already held,
					// so parsing twice keeps both sets; a non-object element throws JSONException,
					// which ends parsing with false.
					for (int i = 0; i < length; ++i) {
						JSONObject joi = jas.getJSONObject(i);
						AboutMySubItem citem = new AboutMySubItem();
						citem.parserJson(joi);
						subItems.add(citem);
					}
				}
			}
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
	
   // 选中时返回 "分类:子项:子项..."，未选中时返回空串
   public String getSelectText() {
	   String retValue = "";
	   // Example: selected item "A" with children "x" (selected) and "y" (not) gives "A:x".
	   if(isSelected) {
		   retValue = itemName;
		   for(int i = 0; i < subItems.size(); i++) {
			   if(subItems.get(i).isSelected()) {
				   retValue += ":" + subItems.get(i).getItemName();
			   }
		   }
	   }
	   
	   return retValue;
   }
}
