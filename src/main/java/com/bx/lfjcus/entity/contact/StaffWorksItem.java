/*
 * Holds one works entry: an integer id and two image strings. They are filled either through
 * setters that report each change to the inherited listener, or by parserJson, which assigns the
 * fields directly from JSON keys matched after trimming and lowercasing, so worksId, WorksId and
 * worksid all match.
 */
package com.bx.lfjcus.entity.contact;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class StaffWorksItem extends ServiceBaseEntity {
	/**
	 * Stays 0 when worksid is absent or holds JSON null.
	 */
	private int worksId = 0;
	private String positiveimg = "";
	private String positiveimgAbb = "";
	
	
	public int getWorksId() {
		return worksId;
	}
	public void setWorksId(int worksId) {
		if (this.worksId != worksId) {
			int item = this.worksId;
			this.worksId = worksId;
			triggerAttributeChangeListener("worksId", item, this.worksId);
		}
	}
	public String getPositiveimg() {
		return positiveimg;
	}
	public void setPositiveimg(String positiveimg) {
		if (this.positiveimg != positiveimg) {
			String item = this.positiveimg;
			this.positiveimg = positiveimg;
			triggerAttributeChangeListener("positiveimg", item, this.positiveimg);
		}
	}
	public String getPositiveimgAbb() {
		return positiveimgAbb;
	}
	public void setPositiveimgAbb(String positiveimgAbb) {
		if (this.positiveimgAbb != positiveimgAbb) {
			String item = this.positiveimgAbb;
			this.positiveimgAbb = positiveimgAbb;
			triggerAttributeChangeListener("positiveimgAbb", item, this.positiveimgAbb);
		}
	}
	
	@Override
	public boolean parserJson(String jsonString) {
		boolean parserResult = false;
		// A null or empty string, or malformed JSON, returns false without touching the fields.
		if(!TextUtils.isEmpty(jsonString)){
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
							if (TextUtils.equals(tagItem, "worksid")) {
								// Integer.parseInt on the value's text: "7" gives 7, but "7.0"
								// throws NumberFormatException, which escapes the JSONException
								// handler.
								worksId = Integer.parseInt(valueItem.toString());
							}
							if (TextUtils.equals(tagItem, "positiveimg")) {
								positiveimg = valueItem.toString();
							}
							// Matching is exact after lowercasing, so positiveimgabb and
							// positiveimg never set each other's field.
							if (TextUtils.equals(tagItem, "positiveimgabb")) {
								positiveimgAbb = valueItem.toString();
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
