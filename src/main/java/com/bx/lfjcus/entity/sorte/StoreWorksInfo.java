/*
 * Holds one work parsed from JSON: an id, a front picture and its thumbnail, the stylist's head
 * thumbnail, nickname and job, and a love count. Strings start as "" and ints as 0.
 * parserJson(String) parses the text and hands the object to parserJson(JSONObject), which fills
 * only the fields whose keys appear.
 */
package com.bx.lfjcus.entity.sorte;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One work of a store's stylists: front picture, the stylist's head, name and job, and its loves.
 */
public class StoreWorksInfo extends ServiceBaseEntity {
	// 作品ID
	private int worksId;
	// 正面图
	private String positiveimg;
	// 正面缩略图
	private String positiveimgAbb;
	// 发型师头像缩略图
	private String headimgurlAbb;
	// 发型师昵称
	private String nickname;
	// 发型师职位
	private String jobposition;
	// 喜欢数
	private int lovecount;

	public StoreWorksInfo() {
		worksId = 0;
		positiveimg = "";
		positiveimgAbb = "";
		headimgurlAbb = "";
		nickname = "";
		jobposition = "";
		lovecount = 0;
	}

	public int getWorksId() {
		return worksId;
	}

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

	/**
	 * Setters compare by reference, so an equal string held in a different String instance still
	 * fires the listener.
	 */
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

	public String getHeadimgurlAbb() {
		return headimgurlAbb;
	}

	public void setHeadimgurlAbb(String value) {
		if (headimgurlAbb != value) {
			String oldValue = headimgurlAbb;
			headimgurlAbb = value;
			triggerAttributeChangeListener("headimgurlAbb", oldValue, headimgurlAbb);
		}
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String value) {
		if (nickname != value) {
			String oldValue = nickname;
			nickname = value;
			triggerAttributeChangeListener("nickname", oldValue, nickname);
		}
	}

	public String getJobposition() {
		return jobposition;
	}

	public void setJobposition(String value) {
		if (jobposition != value) {
			String oldValue = jobposition;
			jobposition = value;
			triggerAttributeChangeListener("jobposition", oldValue, jobposition);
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

	/**
	 * Returns false for null or "" without parsing; malformed text prints its trace and also
	 * returns false.
	 */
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
	 * Keys are trimmed and lowercased before matching, so "positiveimgAbb" in the reply matches
	 * "positiveimgabb" and "headImgUrlAbb" matches "headimgurlabb". Keys with JSON null values are
	 * skipped, so a null nickname keeps the previous value.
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
					// parseInt runs on the value's text, so 42 and "42" both give 42. "" or "4.2"
					// throws NumberFormatException, which the JSONException catch does not stop,
					// so the exception leaves parserJson.
					if (TextUtils.equals(key, "worksid")) {
						worksId = Integer.parseInt(obj.toString());
					}
					if (TextUtils.equals(key, "positiveimg")) {
						positiveimg = obj.toString();
					}
					if (TextUtils.equals(key, "positiveimgabb")) {
						positiveimgAbb = obj.toString();
					}
					if (TextUtils.equals(key, "headimgurlabb")) {
						headimgurlAbb = obj.toString();
					}
					if (TextUtils.equals(key, "nickname")) {
						nickname = obj.toString();
					}
					if (TextUtils.equals(key, "jobposition")) {
						jobposition = obj.toString();
					}
					if (TextUtils.equals(key, "lovecount")) {
						lovecount = Integer.parseInt(obj.toString());
					}
				}
				// Set only after all keys are visited. A JSONException from get ends the loop
				// early and keeps the fields already read.
				bRet = true;
			} catch (JSONException e) {
			}
		}
		return bRet;
	}
}
