/*
 * Holds one collected work for the detail view: title, store name, nickname, three image fields
 * each paired with an Abb field, the uwid and dwid ids, plus upPositiveimg and dowPositiveimg.
 * parserJson(String) parses text and delegates to parserJson(JSONObject), which assigns fields
 * directly, so no change listener fires during parsing; only the setters report changes. Fields
 * the reply omits or sends as null keep their previous values, which start at -1 for ints and ""
 * for text.
 */
package com.bx.lfjcus.entity.mine;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutCollectWorksItem extends ServiceBaseEntity//收藏的作品详情
{
	private int shareId = -1;//作品id
	private String title = "";
	private String storeName = "";
	private String nickname = "";
	/**
	 * positiveimg, sideimg and backimg each pair with an Abb field, read from a key of the same
	 * name followed by abb.
	 */
	private String positiveimg = "";
	private String positiveimgAbb = "";
	private String sideimg = "";
	private String sideimgAbb = "";
	private String backimg = "";
	private String backimgAbb = "";
	private int uwid = -1;//上一个的收藏id,-1没有
	private int dwid = -1;//下一个的收藏id,-1没有
	private String upPositiveimg = "";
	private String dowPositiveimg = "";

	public int getShareId() {
		return shareId;
	}

	/**
	 * Each setter here stores the value and calls triggerAttributeChangeListener with the field
	 * name, old value and new value, but only when the value differs. Calling setShareId(5) twice
	 * reports one change.
	 */
	public void setShareId(int shareId) {
		if (this.shareId != shareId) {
			int oldValue = this.shareId;
			this.shareId = shareId;
			triggerAttributeChangeListener("shareId", oldValue, this.shareId);
		}
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		if (this.title != title) {
			String oldValue = this.title;
			this.title = title;
			triggerAttributeChangeListener("title", oldValue, this.title);
		}
	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		if (this.storeName != storeName) {
			String oldValue = this.storeName;
			this.storeName = storeName;
			triggerAttributeChangeListener("storeName", oldValue, this.storeName);
		}
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		if (this.nickname != nickname) {
			String oldValue = this.nickname;
			this.nickname = nickname;
			triggerAttributeChangeListener("nickname", oldValue, this.nickname);
		}
	}

	public String getPositiveimg() {
		return positiveimg;
	}

	public void setPositiveimg(String positiveimg) {
		if (this.positiveimg != positiveimg) {
			String oldValue = this.positiveimg;
			this.positiveimg = positiveimg;
			triggerAttributeChangeListener("positiveimg", oldValue, this.positiveimg);
		}
	}

	public String getPositiveimgAbb() {
		return positiveimgAbb;
	}

	public void setPositiveimgAbb(String positiveimgAbb) {
		if (this.positiveimgAbb != positiveimgAbb) {
			String oldValue = this.positiveimgAbb;
			this.positiveimgAbb = positiveimgAbb;
			triggerAttributeChangeListener("positiveimgAbb", oldValue, this.positiveimgAbb);
		}
	}

	public String getSideimg() {
		return sideimg;
	}

	public void setSideimg(String sideimg) {
		if (this.sideimg != sideimg) {
			String oldValue = this.sideimg;
			this.sideimg = sideimg;
			triggerAttributeChangeListener("sideimg", oldValue, this.sideimg);
		}
	}

	public String getSideimgAbb() {
		return sideimgAbb;
	}

	public void setSideimgAbb(String sideimgAbb) {
		if (this.sideimgAbb != sideimgAbb) {
			String oldValue = this.sideimgAbb;
			this.sideimgAbb = sideimgAbb;
			triggerAttributeChangeListener("sideimgAbb", oldValue, this.sideimgAbb);
		}
	}

	public String getBackimg() {
		return backimg;
	}

	public void setBackimg(String backimg) {
		if (this.backimg != backimg) {
			String oldValue = this.backimg;
			this.backimg = backimg;
			triggerAttributeChangeListener("backimg", oldValue, this.backimg);
		}
	}

	public String getBackimgAbb() {
		return backimgAbb;
	}

	public void setBackimgAbb(String backimgAbb) {
		if (this.backimgAbb != backimgAbb) {
			String oldValue = this.backimgAbb;
			this.backimgAbb = backimgAbb;
			triggerAttributeChangeListener("backimgAbb", oldValue, this.backimgAbb);
		}
	}

	public int getUwid() {
		return uwid;
	}

	public void setUwid(int uwid) {
		if (this.uwid != uwid) {
			int oldValue = this.uwid;
			this.uwid = uwid;
			triggerAttributeChangeListener("uwid", oldValue, this.uwid);
		}
	}

	public int getDwid() {
		return dwid;
	}

	public void setDwid(int dwid) {
		if (this.dwid != dwid) {
			int oldValue = this.dwid;
			this.dwid = dwid;
			triggerAttributeChangeListener("dwid", oldValue, this.dwid);
		}
	}

	public String getUpPositiveimg() {
		return upPositiveimg;
	}

	public void setUpPositiveimg(String upPositiveimg) {
		if (this.upPositiveimg != upPositiveimg) {
			String oldValue = this.upPositiveimg;
			this.upPositiveimg = upPositiveimg;
			triggerAttributeChangeListener("upPositiveimg", oldValue, this.upPositiveimg);
		}
	}

	public String getDowPositiveimg() {
		return dowPositiveimg;
	}

	public void setDowPositiveimg(String dowPositiveimg) {
		if (this.dowPositiveimg != dowPositiveimg) {
			String oldValue = this.dowPositiveimg;
			this.dowPositiveimg = dowPositiveimg;
			triggerAttributeChangeListener("dowPositiveimg", oldValue, this.dowPositiveimg);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		if(!TextUtils.isEmpty(jsonString))
		{
			try {
				JSONObject json = new JSONObject(jsonString);
				result = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * Returns false for a null object. Otherwise it fills fields from matching keys and ignores
	 * any other key.
	 */
	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		if(json != null)
		{
			try
			{
				// Keys are visited in the object's own order. Each if below is independent, and
				// one key can equal at most one literal.
				Iterator<?> iterator = json.keys();
				while(iterator.hasNext())
				{
					String key = (String)iterator.next().toString();
					// Null values are skipped, so "uwid": null leaves uwid at -1 instead of
					// reaching the integer parse.
					if(json.isNull(key))
						continue;
					Object val = json.get(key);
					if(val == null)
						continue;
					// Trimming and lowercasing let "ShareId", "shareID" and " shareid " all reach
					// the shareid branch, which is why the literals below are all lowercase.
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "shareid")) {
						// Integer.parseInt on the text form accepts either the JSON number 12 or
						// the string "12"; both give 12.
						shareId = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "title")) {
						title = val.toString();
					}
					if (TextUtils.equals(key, "storename")) {
						storeName = val.toString();
					}
					if (TextUtils.equals(key, "nickname")) {
						nickname = val.toString();
					}
					if (TextUtils.equals(key, "positiveimg")) {
						positiveimg = val.toString();
					}
					if (TextUtils.equals(key, "positiveimgabb")) {
						positiveimgAbb = val.toString();
					}
					if (TextUtils.equals(key, "sideimg")) {
						sideimg = val.toString();
					}
					if (TextUtils.equals(key, "sideimgabb")) {
						sideimgAbb = val.toString();
					}
					if (TextUtils.equals(key, "backimg")) {
						backimg = val.toString();
					}
					if (TextUtils.equals(key, "backimgabb")) {
						backimgAbb = val.toString();
					}
					if (TextUtils.equals(key, "uwid")) {
						uwid = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "dwid")) {
						dwid = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "uppositiveimg")) {
						upPositiveimg = val.toString();
					}
					if (TextUtils.equals(key, "dowpositiveimg")) {
						dowPositiveimg = val.toString();
					}
				}
				// Reached after every key is read, so the result is true even when no key matched.
				result = true;
			}catch(JSONException e){}
		}
		return result;
	}
}
