/*
 * Holds one demand in full as read from JSON. parserJson sets the scalar fields key by key, parses
 * latitude and longitude as doubles, and fills two lists: each object under images becomes a
 * ViewDesingImage and each object under desing becomes a MyDesingNeedItem. ViewDesingService
 * parses its results object into an instance of this class.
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

/**
 * One demand in full: author, text, place, "about me" labels, photos and the stylists' proposals.
 */
public class ViewDesingInfo extends ServiceBaseEntity {
	private int vipId;
	private int needflag;
	private int views;
	private String nickname;
	private String headimgabb;
	private String sign;
	private String content;
	private String designTime;
	private String aboutme;
	/**
	 * Latitude and longitude start at 0, so a reply without coordinates reads as 0, 0.
	 */
	private double latitude;
	private double longitude;
	/**
	 * Neither list is ever null. Both are filled only by parserJson and only grow.
	 */
	private List<ViewDesingImage> images;
	private List<MyDesingNeedItem> desing;

	/**
	 * Numbers start at 0 and strings empty, so missing or null keys leave these defaults.
	 */
	public ViewDesingInfo() {
		this.vipId = 0;
		this.needflag = 0;
		this.views = 0;
		this.nickname = "";
		this.headimgabb = "";
		this.sign = "";
		this.content = "";
		this.designTime = "";
		this.aboutme = "";
		this.latitude = 0;
		this.longitude = 0;
		this.images = new ArrayList<ViewDesingImage>();
		this.desing = new ArrayList<MyDesingNeedItem>();
	}

	public int getVipId() {
		return vipId;
	}

	public int getNeedflag() {
		return needflag;
	}

	public int getViews() {
		return views;
	}

	public String getNickname() {
		return nickname;
	}

	public String getHeadimgabb() {
		return headimgabb;
	}

	public String getSign() {
		return sign;
	}

	public String getContent() {
		return content;
	}

	public String getDesignTime() {
		return designTime;
	}

	public String getAboutme() {
		return aboutme;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public List<ViewDesingImage> getImages() {
		return images;
	}

	public List<MyDesingNeedItem> getDesing() {
		return desing;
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

				if (TextUtils.equals(key, "vipid")) {
					vipId = Integer.parseInt(objValue.toString());
				}
				if (TextUtils.equals(key, "needflag")) {
					needflag = Integer.parseInt(objValue.toString());
				}
				if (TextUtils.equals(key, "views")) {
					views = Integer.parseInt(objValue.toString());
				}
				if (TextUtils.equals(key, "nickname")) {
					nickname = objValue.toString();
				}
				if (TextUtils.equals(key, "headimgabb")) {
					headimgabb = objValue.toString();
				}
				if (TextUtils.equals(key, "sign")) {
					sign = objValue.toString();
				}
				if (TextUtils.equals(key, "content")) {
					content = objValue.toString();
				}
				if (TextUtils.equals(key, "designtime")) {
					designTime = objValue.toString();
				}
				if (TextUtils.equals(key, "aboutme")) {
					aboutme = objValue.toString();
				}
				// Parsed from the value's text, so 31.2 and "31.2" both give 31.2.
				if (TextUtils.equals(key, "latitude")) {
					latitude = Double.parseDouble(objValue.toString());
				}
				if (TextUtils.equals(key, "longitude")) {
					longitude = Double.parseDouble(objValue.toString());
				}
				// Only arrays are read. An element that is not an object makes getJSONObject
				// throw, and then parsing returns false with the entries added so far kept.
				// Entries are appended, so a second parse adds to the lists. Each nested parse
				// result is ignored.
				if (TextUtils.equals(key, "images") && objValue instanceof JSONArray) {
					JSONArray jas = (JSONArray) objValue;
					for (int i = 0; i < jas.length(); ++i) {
						ViewDesingImage citem = new ViewDesingImage();
						citem.parserJson(jas.getJSONObject(i));
						images.add(citem);
					}
				}
				if (TextUtils.equals(key, "desing") && objValue instanceof JSONArray) {
					JSONArray jas = (JSONArray) objValue;
					for (int i = 0; i < jas.length(); ++i) {
						MyDesingNeedItem citem = new MyDesingNeedItem();
						citem.parserJson(jas.getJSONObject(i));
						desing.add(citem);
					}
				}
			}
			ret = true;
		} catch (JSONException e) {

		}

		return ret;
	}
}
