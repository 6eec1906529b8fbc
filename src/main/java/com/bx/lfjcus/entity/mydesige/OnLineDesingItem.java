/*
 * Holds one entry of the published-demand list as it is read from JSON: the demand id, a flag, a
 * view count, the picture and avatar text, and the author's name. parserJson sets each field from
 * its key in any letter case and ignores all other keys.
 */
package com.bx.lfjcus.entity.mydesige;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One published demand in the design list: its first photo, author and views.
 */
public class OnLineDesingItem extends ServiceBaseEntity {
	private int desingId;
	private int needflag;
	private int views;
	/**
	 * Matched in JSON as "needsimgurlabb" after lowercasing, so "needsimgurlAbb" fills it.
	 */
	private String needsimgurlAbb;
	private String headimgabb;
	private String nickname;

	/**
	 * Every field has a non-null default, so a partial reply still yields usable getters.
	 */
	public OnLineDesingItem() {
		this.desingId = 0;
		this.needflag = 0;
		this.views = 0;
		this.needsimgurlAbb = "";
		this.headimgabb = "";
		this.nickname = "";
	}

	public int getDesingId() {
		return desingId;
	}

	public int getNeedflag() {
		return needflag;
	}

	public int getViews() {
		return views;
	}

	public String getNeedsimgurlAbb() {
		return needsimgurlAbb;
	}

	public String getHeadimgabb() {
		return headimgabb;
	}

	public String getNickname() {
		return nickname;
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

				if (TextUtils.equals(key, "desingid")) {
					desingId = Integer.parseInt(objValue.toString());
				}
				if (TextUtils.equals(key, "needflag")) {
					needflag = Integer.parseInt(objValue.toString());
				}
				if (TextUtils.equals(key, "views")) {
					views = Integer.parseInt(objValue.toString());
				}
				if (TextUtils.equals(key, "needsimgurlabb")) {
					needsimgurlAbb = objValue.toString();
				}
				if (TextUtils.equals(key, "headimgabb")) {
					headimgabb = objValue.toString();
				}
				if (TextUtils.equals(key, "nickname")) {
					nickname = objValue.toString();
				}
			}
			ret = true;
		} catch (JSONException e) {

		}

		return ret;
	}
}
