/*
 * Holds one entry of a stylist's works list: id, cover image and its Abb variant, like count and
 * title. parserJson copies case-insensitively matched keys into the fields without firing
 * listeners. The int setters fire the inherited change listener when the value differs.
 */
package com.bx.lfjcus.entity.sorte;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One of a stylist's works in the works list.
 */
public class EmployeeViewWorkItem extends ServiceBaseEntity {
	/**
	 * Defaults are 0 for the id and count and "" for strings, so a key missing from the reply
	 * leaves these values.
	 */
	private int worksId = 0;
	private String positiveimg = "";
	private String positiveimgAbb = "";
	private int lovecount = 0;
	private String title = "";

	public int getWorksId() {
		return worksId;
	}

	/**
	 * Only a real change fires the listener with key "worksId"; setting 3 when it already holds 3
	 * is silent.
	 */
	public void setWorksId(int value) {
		if (worksId != value) {
			int oldValue = worksId;
			worksId = value;
			triggerAttributeChangeListener("worksId", oldValue, worksId);
		}
	}

	public String getPositiveimg() {
		return positiveimg;
	}

	public void setPositiveimg(String value) {
		if (positiveimg != value) {
			String oldValue = positiveimg;
			positiveimg = value;
			triggerAttributeChangeListener("positiveimg", oldValue, positiveimg);
		}
	}

	public String getPositiveimgAbb() {
		return positiveimgAbb;
	}

	public void setPositiveimgAbb(String value) {
		if (positiveimgAbb != value) {
			String oldValue = positiveimgAbb;
			positiveimgAbb = value;
			triggerAttributeChangeListener("positiveimgAbb", oldValue, positiveimgAbb);
		}
	}

	public int getLovecount() {
		return lovecount;
	}

	public void setLovecount(int value) {
		if (lovecount != value) {
			int oldValue = lovecount;
			lovecount = value;
			triggerAttributeChangeListener("lovecount", oldValue, lovecount);
		}
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String value) {
		if (title != value) {
			String oldValue = title;
			title = value;
			triggerAttributeChangeListener("title", oldValue, title);
		}
	}

	@Override
	public boolean parserJson(String jsonstr) {
		boolean bresult = false;
		if (!TextUtils.isEmpty(jsonstr)) {
			try {
				JSONObject json = new JSONObject(jsonstr);
				bresult = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return bresult;
	}

	/**
	 * Returns true once every key has been visited, even for {}; it returns false only for a null
	 * argument or a JSONException while reading.
	 */
	@Override
	public boolean parserJson(JSONObject json) {
		boolean success = false;
		if (json == null)
			return success;
		try {
			String property = "";
			Iterator<?> iterator = null;
			iterator = json.keys();
			while (iterator.hasNext()) {
				property = iterator.next().toString();
				// JSON null values are skipped, leaving the field as it was.
				if (json.isNull(property))
					continue;
				Object jsonresult = json.get(property);
				if (jsonresult == null)
					continue;

				// Because of case folding, "worksId", "WorksID" and "worksid" all fill worksId.
				property = property.trim().toLowerCase();

				if (TextUtils.equals(property, "worksid")) {
					// The value's text is parsed, so 12 and "12" both give 12. Text such as "12a"
					// throws NumberFormatException, which is not a JSONException and so is not
					// caught here.
					worksId = Integer.parseInt(jsonresult.toString());
				}

				if (TextUtils.equals(property, "positiveimg")) {
					positiveimg = jsonresult.toString();
				}

				if (TextUtils.equals(property, "positiveimgabb")) {
					positiveimgAbb = jsonresult.toString();
				}

				if (TextUtils.equals(property, "lovecount")) {
					lovecount = Integer.parseInt(jsonresult.toString());
				}

				if (TextUtils.equals(property, "title")) {
					title = jsonresult.toString();
				}
			}
			success = true;
		} catch (JSONException ex) {
			// malformed content: report failure
		}
		return success;
	}

}
