/*
 * Holds one entry of the user's collection list; HaircutViewCollectService builds one from each
 * results element. parserJson(String) parses text and delegates to parserJson(JSONObject), which
 * assigns fields straight from lowercased keys, so parsing fires no change listener and only the
 * setters report changes. Neither parserJson nor any listener call touches selectfalg.
 */
package com.bx.lfjcus.entity.mine;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutViewCollectItem extends ServiceBaseEntity//我的收藏
{
	private int collectId = -1;//收藏id
	private int worksId = -1;//作品id
	private int staffId = -1;
	/**
	 * collectTime is kept as the text received; no date parsing happens here.
	 */
	private String collectTime = "";
	private String positiveimg = "";
	private String positiveimgAbb = "";
	private String title = "";
	private int lovecount = 0;//喜欢数
	private String storeName = "";
	private String headimgurl = "";
	private String headimgurlAbb = "";
	private String nickname = "";
	private boolean selectfalg = false;//编辑时是否选中(只在客户端)

	public boolean isSelectfalg() {
		return selectfalg;
	}

	/**
	 * Plain assignment, with no change check and no listener call, unlike the other setters here,
	 * so toggling selection raises no attribute event.
	 */
	public void setSelectfalg(boolean selectfalg) {
		this.selectfalg = selectfalg;
	}

	public int getCollectId() {
		return collectId;
	}

	/**
	 * Calls triggerAttributeChangeListener with the old and new id only when the value changes, so
	 * setCollectId(7) called twice reports once. The other listener-firing setters follow the same
	 * pattern.
	 */
	public void setCollectId(int collectId) {
		if (this.collectId != collectId) {
			int oldValue = this.collectId;
			this.collectId = collectId;
			triggerAttributeChangeListener("collectId", oldValue, this.collectId);
		}
	}

	public int getWorksId() {
		return worksId;
	}

	public void setWorksId(int worksId) {
		if (this.worksId != worksId) {
			int oldValue = this.worksId;
			this.worksId = worksId;
			triggerAttributeChangeListener("worksId", oldValue, this.worksId);
		}
	}

	public int getStaffId() {
		return staffId;
	}

	public void setStaffId(int staffId) {
		if (this.staffId != staffId) {
			int oldValue = this.staffId;
			this.staffId = staffId;
			triggerAttributeChangeListener("staffId", oldValue, this.staffId);
		}
	}

	public String getCollectTime() {
		return collectTime;
	}

	public void setCollectTime(String collectTime) {
		if (this.collectTime != collectTime) {
			String oldValue = this.collectTime;
			this.collectTime = collectTime;
			triggerAttributeChangeListener("collectTime", oldValue, this.collectTime);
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

	public int getLovecount() {
		return lovecount;
	}

	public void setLovecount(int lovecount) {
		if (this.lovecount != lovecount) {
			int oldValue = this.lovecount;
			this.lovecount = lovecount;
			triggerAttributeChangeListener("lovecount", oldValue, this.lovecount);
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

	public String getHeadimgurl() {
		return headimgurl;
	}

	public void setHeadimgurl(String headimgurl) {
		if (this.headimgurl != headimgurl) {
			String oldValue = this.headimgurl;
			this.headimgurl = headimgurl;
			triggerAttributeChangeListener("headimgurl", oldValue, this.headimgurl);
		}
	}

	public String getHeadimgurlAbb() {
		return headimgurlAbb;
	}

	public void setHeadimgurlAbb(String headimgurlAbb) {
		if (this.headimgurlAbb != headimgurlAbb) {
			String oldValue = this.headimgurlAbb;
			this.headimgurlAbb = headimgurlAbb;
			triggerAttributeChangeListener("headimgurlAbb", oldValue, this.headimgurlAbb);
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

	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		if(json != null)
		{
			try
			{
				// Fields absent from the object keep whatever they held before, so parsing into a
				// reused item leaves earlier values in any field the new reply omits.
				Iterator<?> iterator = json.keys();
				while(iterator.hasNext())
				{
					String key = (String)iterator.next().toString();
					// Null values are skipped, so "title": null keeps title at "" instead of
					// storing the text "null".
					if(json.isNull(key))
						continue;
					Object val = json.get(key);
					if(val == null)
						continue;
					// Keys are trimmed and lowercased, so "collectId", "COLLECTID" and "collectid"
					// reach the same branch; the literals below are lowercase for that reason.
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "collectid")) {
						// Integer.parseInt on the text form accepts 15 or "15" alike; both give
						// 15.
						collectId = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "worksid")) {
						worksId = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "staffid")) {
						staffId = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "collecttime")) {
						collectTime = val.toString();
					}
					if (TextUtils.equals(key, "positiveimg")) {
						positiveimg = val.toString();
					}
					if (TextUtils.equals(key, "positiveimgabb")) {
						positiveimgAbb = val.toString();
					}
					if (TextUtils.equals(key, "title")) {
						title = val.toString();
					}
					if (TextUtils.equals(key, "lovecount")) {
						// lovecount defaults to 0 while the ids default to -1, so a reply without
						// it reads as a count of zero, not as a missing value.
						lovecount = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "storename")) {
						storeName = val.toString();
					}
					if (TextUtils.equals(key, "headimgurl")) {
						headimgurl = val.toString();
					}
					if (TextUtils.equals(key, "headimgurlabb")) {
						headimgurlAbb = val.toString();
					}
					if (TextUtils.equals(key, "nickname")) {
						nickname = val.toString();
					}
				}
				// Set once the loop ends, so an object with no known keys still returns true and
				// changes nothing.
				result = true;
			}catch(JSONException e){}
		}
		return result;
	}
}
