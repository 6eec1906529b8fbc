/*
 * Holds one appointment entry as returned inside an appointment list response: its id, service
 * item, date and time strings, a staff id, the person's avatar address and nickname, the store
 * name and id, and two integer flags. Setters report each real change to the base class listener.
 * parserJson fills fields directly from a JSONObject without raising events, using trimmed,
 * lower-cased key matching.
 */
package com.bx.lfjcus.entity.mine;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutMyMake extends ServiceBaseEntity//我的预约
{
	private int markid = 0;
	private String serviceitem = "";
	/**
	 * Date and time are kept as two separate raw strings; nothing here combines or validates them.
	 */
	private String time = "";
	private String date = "";
	private int straffid = 0;
	private String headimgurl = "";
	private String nickname = "";
	private String storeName = "";
	/**
	 * Unlike the other fields, makeflag starts at 1 and storeid at -1, so an entry whose response
	 * omits those keys reads as flag 1 and store -1 rather than 0.
	 */
	private int makeflag = 1;
	private int storeid = -1;
	private int upflag = 0;
	public int getMarkid() {
		return markid;
	}
	public void setMarkid(int markid) {
		// Fires the change listener with the old and new id only when the id differs; an equal
		// value is a no-op.
		if (this.markid != markid) {
			int oldValue = this.markid;
			this.markid = markid;
			triggerAttributeChangeListener("markid", oldValue, this.markid);
		}
	}

	public String getServiceitem() {
		return serviceitem;
	}
	public void setServiceitem(String serviceitem) {
		if (this.serviceitem != serviceitem) {
			String oldValue = this.serviceitem;
			this.serviceitem = serviceitem;
			triggerAttributeChangeListener("serviceitem", oldValue, this.serviceitem);
		}
	}

	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		if (this.time != time) {
			String oldValue = this.time;
			this.time = time;
			triggerAttributeChangeListener("time", oldValue, this.time);
		}
	}

	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		if (this.date != date) {
			String oldValue = this.date;
			this.date = date;
			triggerAttributeChangeListener("date", oldValue, this.date);
		}
	}

	public int getStraffid() {
		return straffid;
	}
	public void setStraffid(int straffid) {
		if (this.straffid != straffid) {
			int oldValue = this.straffid;
			this.straffid = straffid;
			triggerAttributeChangeListener("straffid", oldValue, this.straffid);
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

	public int getMakeflag() {
		return makeflag;
	}
	public void setMakeflag(int makeflag) {
		if (this.makeflag != makeflag) {
			int oldValue = this.makeflag;
			this.makeflag = makeflag;
			triggerAttributeChangeListener("makeflag", oldValue, this.makeflag);
		}
	}

	public int getStoreid() {
		return storeid;
	}
	public void setStoreid(int storeid) {
		if (this.storeid != storeid) {
			int oldValue = this.storeid;
			this.storeid = storeid;
			triggerAttributeChangeListener("storeid", oldValue, this.storeid);
		}
	}

	public int getUpflag() {
		return upflag;
	}
	public void setUpflag(int upflag) {
		if (this.upflag != upflag) {
			int oldValue = this.upflag;
			this.upflag = upflag;
			triggerAttributeChangeListener("upflag", oldValue, this.upflag);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		// Returns false for null or empty text and for text that JSONObject cannot parse;
		// otherwise returns the result of the JSONObject overload.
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
				Iterator<?> iterator = json.keys();
				while(iterator.hasNext())
				{
					String key = (String)iterator.next().toString();
					// Absent and JSON-null values are skipped, so they never replace defaults such
					// as storeid -1.
					if(json.isNull(key))
						continue;
					Object val = json.get(key);
					if(val == null)
						continue;
					// Matching is on the trimmed, lower-cased key, so "StoreName" fills storeName;
					// keys not listed below are ignored.
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "markid")) {
						// A numeric string like "12" parses to 12; a non-integer value raises
						// NumberFormatException, which the JSONException handler below does not
						// catch.
						markid = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "serviceitem")) {
						serviceitem = val.toString();
					}
					if (TextUtils.equals(key, "time")) {
						time = val.toString();
					}
					if (TextUtils.equals(key, "date")) {
						date = val.toString();
					}
					if (TextUtils.equals(key, "straffid")) {
						straffid = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "headimgurl")) {
						headimgurl = val.toString();
					}
					if (TextUtils.equals(key, "nickname")) {
						nickname = val.toString();
					}
					if (TextUtils.equals(key, "storename")) {
						storeName = val.toString();
					}
					if (TextUtils.equals(key, "makeflag")) {
						makeflag = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "storeid")) {
						storeid = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "upflag")) {
						upflag = Integer.parseInt(val.toString());
					}
				}
				// True once every key has been visited; a JSONException mid-way returns false with
				// earlier fields already assigned.
				result = true;
			}catch(JSONException e){}
		}
		return result;
	}
}
