/*
 * Holds one entry of the user's own demand list as sent by the server. parserJson fills the server
 * fields from a JSONObject. selectfalg is never read from JSON and only changes through its
 * setter, so it lives on the client side alone.
 */
package com.bx.lfjcus.entity.mydesige;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One of the user's own demands (desingflag 1 open, 2 ended). The selection flag is set locally.
 */
public class MyDesignItem extends ServiceBaseEntity {
	private int hid;
	private int uid;
	private int views;
	private int desingflag;
	private String nickname;
	private String localCity;
	private String headimg;
	private String needsimgurl;
	/**
	 * False by default, and no parse touches it, so parsing into an existing item keeps its
	 * selection.
	 */
	private boolean selectfalg;

	/**
	 * Strings start empty and numbers at 0, so a field missing from the reply reads as "" or 0,
	 * never as null.
	 */
	public MyDesignItem() {
		this.hid = 0;
		this.uid = 0;
		this.views = 0;
		this.desingflag = 0;
		this.nickname = "";
		this.localCity = "";
		this.headimg = "";
		this.needsimgurl = "";
	}

	public int getHid() {
		return hid;
	}

	public int getUid() {
		return uid;
	}

	public int getViews() {
		return views;
	}

	public int getDesingflag() {
		return desingflag;
	}

	public String getNickname() {
		return nickname;
	}

	public String getLocalCity() {
		return localCity;
	}

	public String getHeadimg() {
		return headimg;
	}

	public String getNeedsimgurl() {
		return needsimgurl;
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

				if (TextUtils.equals(key, "hid")) {
					hid = Integer.parseInt(objValue.toString());
				}
				if (TextUtils.equals(key, "uid")) {
					uid = Integer.parseInt(objValue.toString());
				}
				if (TextUtils.equals(key, "views")) {
					views = Integer.parseInt(objValue.toString());
				}
				if (TextUtils.equals(key, "desingflag")) {
					desingflag = Integer.parseInt(objValue.toString());
				}
				if (TextUtils.equals(key, "nickname")) {
					nickname = objValue.toString();
				}
				if (TextUtils.equals(key, "localcity")) {
					localCity = objValue.toString();
				}
				if (TextUtils.equals(key, "headimg")) {
					headimg = objValue.toString();
				}
				if (TextUtils.equals(key, "needsimgurl")) {
					needsimgurl = objValue.toString();
				}
			}
			ret = true;
		} catch (JSONException e) {

		}

		return ret;
	}

	public boolean isSelectfalg() {
		return selectfalg;
	}

	public void setSelectfalg(boolean selectfalg) {
		this.selectfalg = selectfalg;
	}
}
