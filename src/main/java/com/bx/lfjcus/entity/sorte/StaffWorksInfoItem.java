/*
 * Holds one work for a detail view. It carries the work's id, the ids of the works before and
 * after it, and the stylist's id, nickname and avatar. It also carries the store name, the title,
 * front, side and back images each with an Abb variant, the neighbours' front images, and like
 * state and count. parserJson folds each key to trimmed lower case and assigns matching values
 * straight to the fields, firing no listeners. The setters fire the inherited change listener with
 * key, old and new value when an int differs.
 */
package com.bx.lfjcus.entity.sorte;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One work with its three views and the previous (uwid) and next (dwid) work, -1 when there is none.
 */
public class StaffWorksInfoItem extends ServiceBaseEntity {
	/**
	 * The three work ids and staffId default to -1, not 0, so a reply that omits uwid or dwid
	 * reads the same as one reporting no neighbour.
	 */
	private int wid = -1;
	private int uwid = -1;
	private int dwid = -1;
	private int staffId = -1;
	private String title = "";
	private String storeName = "";
	private String nickname = "";
	private String headimgurl = "";
	private String headimgurlAbb = "";
	private String positiveimg = "";
	private String positiveimgAbb = "";
	private String sideimg = "";
	private String sideimgAbb = "";
	private String backimg = "";
	private String backimgAbb = "";
	/**
	 * Like every string field here, this starts as "" and stays so when the key is absent or null.
	 */
	private String upPositiveimg = "";
	private String dowPositiveimg = "";
	/**
	 * loveFlag and lovecount are parsed independently and nothing links them, so a caller that
	 * changes one must update the other through its own setter.
	 */
	private int loveFlag = 0;
	private int lovecount = 0;

	public int getWid() {
		return wid;
	}

	/**
	 * The listener fires only on a change; setting wid from -1 to 30 sends key "wid" with -1, then
	 * 30.
	 */
	public void setWid(int value) {
		if (wid != value) {
			int oldValue = wid;
			wid = value;
			triggerAttributeChangeListener("wid", oldValue, wid);
		}
	}

	public int getUwid() {
		return uwid;
	}

	/**
	 * A value of -1 is stored like any other, and it is read back as having no previous work.
	 */
	public void setUwid(int value) {
		if (uwid != value) {
			int oldValue = uwid;
			uwid = value;
			triggerAttributeChangeListener("uwid", oldValue, uwid);
		}
	}

	public int getDwid() {
		return dwid;
	}

	public void setDwid(int value) {
		if (dwid != value) {
			int oldValue = dwid;
			dwid = value;
			triggerAttributeChangeListener("dwid", oldValue, dwid);
		}
	}

	public int getStaffId() {
		return staffId;
	}

	public void setStaffId(int value) {
		if (staffId != value) {
			int oldValue = staffId;
			staffId = value;
			triggerAttributeChangeListener("staffId", oldValue, staffId);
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

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String value) {
		if (storeName != value) {
			String oldValue = storeName;
			storeName = value;
			triggerAttributeChangeListener("storeName", oldValue, storeName);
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

	public String getHeadimgurl() {
		return headimgurl;
	}

	public void setHeadimgurl(String value) {
		if (headimgurl != value) {
			String oldValue = headimgurl;
			headimgurl = value;
			triggerAttributeChangeListener("headimgurl", oldValue, headimgurl);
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

	public String getSideimg() {
		return sideimg;
	}

	public void setSideimg(String value) {
		if (sideimg != value) {
			String oldValue = sideimg;
			sideimg = value;
			triggerAttributeChangeListener("sideimg", oldValue, sideimg);
		}
	}

	public String getSideimgAbb() {
		return sideimgAbb;
	}

	public void setSideimgAbb(String value) {
		if (sideimgAbb != value) {
			String oldValue = sideimgAbb;
			sideimgAbb = value;
			triggerAttributeChangeListener("sideimgAbb", oldValue, sideimgAbb);
		}
	}

	public String getBackimg() {
		return backimg;
	}

	public void setBackimg(String value) {
		if (backimg != value) {
			String oldValue = backimg;
			backimg = value;
			triggerAttributeChangeListener("backimg", oldValue, backimg);
		}
	}

	public String getBackimgAbb() {
		return backimgAbb;
	}

	public void setBackimgAbb(String value) {
		if (backimgAbb != value) {
			String oldValue = backimgAbb;
			backimgAbb = value;
			triggerAttributeChangeListener("backimgAbb", oldValue, backimgAbb);
		}
	}

	public String getUpPositiveimg() {
		return upPositiveimg;
	}

	public void setUpPositiveimg(String value) {
		if (upPositiveimg != value) {
			String oldValue = upPositiveimg;
			upPositiveimg = value;
			triggerAttributeChangeListener("upPositiveimg", oldValue, upPositiveimg);
		}
	}

	public String getDowPositiveimg() {
		return dowPositiveimg;
	}

	public void setDowPositiveimg(String value) {
		if (dowPositiveimg != value) {
			String oldValue = dowPositiveimg;
			dowPositiveimg = value;
			triggerAttributeChangeListener("dowPositiveimg", oldValue, dowPositiveimg);
		}
	}

	public int getLoveFlag() {
		return loveFlag;
	}

	public void setLoveFlag(int value) {
		if (loveFlag != value) {
			int oldValue = loveFlag;
			loveFlag = value;
			triggerAttributeChangeListener("loveFlag", oldValue, loveFlag);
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
	 * Gives false for null, empty or non-object text, printing the parse error in the last case;
	 * otherwise it defers to the JSONObject overload.
	 */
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
	 * True once every key has been visited, even for {} or only unknown keys; false only for null
	 * input or a JSONException while reading.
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
				// A JSON null such as "uwid": null is skipped, leaving uwid at -1 or its earlier
				// value rather than reaching parseInt.
				if (json.isNull(property))
					continue;
				Object jsonresult = json.get(property);
				if (jsonresult == null)
					continue;

				// Folding turns "upPositiveimg" into "uppositiveimg", the spelling each branch
				// below compares against.
				property = property.trim().toLowerCase();

				if (TextUtils.equals(property, "wid")) {
					// 30 and "30" both parse to 30. Non-integer text throws NumberFormatException,
					// which the JSONException handler does not catch, so fields set earlier in
					// this loop stay set.
					wid = Integer.parseInt(jsonresult.toString());
				}

				if (TextUtils.equals(property, "uwid")) {
					uwid = Integer.parseInt(jsonresult.toString());
				}

				if (TextUtils.equals(property, "dwid")) {
					dwid = Integer.parseInt(jsonresult.toString());
				}

				if (TextUtils.equals(property, "staffid")) {
					staffId = Integer.parseInt(jsonresult.toString());
				}

				if (TextUtils.equals(property, "title")) {
					// String branches take the value's text, so a number becomes its digits and an
					// object its JSON text.
					title = jsonresult.toString();
				}

				if (TextUtils.equals(property, "storename")) {
					storeName = jsonresult.toString();
				}

				if (TextUtils.equals(property, "nickname")) {
					nickname = jsonresult.toString();
				}

				if (TextUtils.equals(property, "headimgurl")) {
					headimgurl = jsonresult.toString();
				}

				if (TextUtils.equals(property, "headimgurlabb")) {
					headimgurlAbb = jsonresult.toString();
				}

				if (TextUtils.equals(property, "positiveimg")) {
					positiveimg = jsonresult.toString();
				}

				if (TextUtils.equals(property, "positiveimgabb")) {
					positiveimgAbb = jsonresult.toString();
				}

				if (TextUtils.equals(property, "sideimg")) {
					sideimg = jsonresult.toString();
				}

				if (TextUtils.equals(property, "sideimgabb")) {
					sideimgAbb = jsonresult.toString();
				}

				if (TextUtils.equals(property, "backimg")) {
					backimg = jsonresult.toString();
				}

				if (TextUtils.equals(property, "backimgabb")) {
					backimgAbb = jsonresult.toString();
				}

				if (TextUtils.equals(property, "uppositiveimg")) {
					upPositiveimg = jsonresult.toString();
				}

				if (TextUtils.equals(property, "dowpositiveimg")) {
					dowPositiveimg = jsonresult.toString();
				}

				if (TextUtils.equals(property, "loveflag")) {
					loveFlag = Integer.parseInt(jsonresult.toString());
				}

				if (TextUtils.equals(property, "lovecount")) {
					lovecount = Integer.parseInt(jsonresult.toString());
				}
			}
			success = true;
		} catch (JSONException ex) {
			// malformed content: report failure
		}
		return success;
	}

}
