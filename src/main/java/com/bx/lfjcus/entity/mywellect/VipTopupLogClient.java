/*
 * Builds the request for a page of top-up history, identified by account type, merchant, store,
 * card id and card number. The constructor fixes the action code, and setters update the query
 * fields and report changes through triggerAttributeChangeListener. getHttpParams is the submit
 * path: it calls getJsonString, which calls getJson to put the action and every query field into
 * one object, then optionally encodes the text through the BxDes singleton and sends it under the
 * single parameter "bxjson". parserJson reads the same keys back into the fields.
 */
package com.bx.lfjcus.entity.mywellect;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class VipTopupLogClient extends ClientBaseEntity {

	private int userflag = 0;// 交易账户 1用户 2商户
	/**
	 * Ids default to -1 and are sent as -1 when never set, while the page starts at 1.
	 */
	private int userid = -1;// 交易商家 pid
	private int storeid = -1;// 交易门店
	private int vipcardid = -1;// 对应的VIPCARD pid
	private String cardnum = "";// VIP卡的卡号
	private int pages = 1;// 第几页

	/**
	 * 构造函数，初始化操作代码
	 */
	public VipTopupLogClient() {
		// parserJson also writes the action, so parsing an object with an "action" key replaces
		// this code.
		this.action = "1601114";
	}

	/**
	 * 获取1用户 2商户
	 * 
	 * @return
	 */
	public int getUserflag() {
		return this.userflag;
	}

	/**
	 * 设置1用户 2商户
	 * 
	 * @param userflag
	 */
	public void setUserflag(int userflag) {
		if (this.userflag != userflag) {
			int oUserflag = this.userflag;
			this.userflag = userflag;
			triggerAttributeChangeListener("userflag", oUserflag, this.userflag);
		}
	}

	/**
	 * 获取操作员编号
	 * 
	 * @return
	 */
	public int getUserid() {
		return this.userid;
	}

	/**
	 * 设置操作员编号
	 * 
	 * @param userid
	 */
	public void setUserid(int userid) {
		if (this.userid != userid) {
			int oUserid = this.userid;
			this.userid = userid;
			triggerAttributeChangeListener("userid", oUserid, this.userid);
		}
	}

	/**
	 * 获取门店id
	 * 
	 * @return
	 */
	public int getStoreid() {
		return this.storeid;
	}

	/**
	 * 设置门店id
	 * 
	 * @param storeid
	 */
	public void setStoreid(int storeid) {
		if (this.storeid != storeid) {
			int oStoreid = this.storeid;
			this.storeid = storeid;
			triggerAttributeChangeListener("storeid", oStoreid, this.storeid);
		}
	}

	/**
	 * 获取VIPCARD id
	 * 
	 * @return
	 */
	public int getVipcardid() {
		return this.vipcardid;
	}

	/**
	 * 设置VIPCARD id
	 * 
	 * @param vipcardid
	 */
	public void setVipcardid(int vipcardid) {
		if (this.vipcardid != vipcardid) {
			int oVipcardid = this.vipcardid;
			this.vipcardid = vipcardid;
			triggerAttributeChangeListener("vipcardid", oVipcardid,
					this.vipcardid);
		}
	}

	/**
	 * 获取查询VIP充值记录的卡号
	 * 
	 * @return
	 */
	public String getCardnum() {
		return this.cardnum;
	}

	/**
	 * 设置查询VIP充值记录的卡号
	 * 
	 * @param cardnum
	 */
	public void setCardnum(String cardnum) {
		if (this.cardnum != cardnum) {
			String oCardnum = this.cardnum;
			this.cardnum = cardnum;
			triggerAttributeChangeListener("cardnum", oCardnum, this.cardnum);
		}
	}

	/**
	 * 获取第几页
	 * 
	 * @return
	 */
	public int getPages() {
		return this.pages;
	}

	/**
	 * 设置第几页
	 * 
	 * @param pages
	 */
	public void setPages(int pages) {
		if (this.pages != pages) {
			int oPages = this.pages;
			this.pages = pages;
			triggerAttributeChangeListener("pages", oPages, this.pages);
		}
	}

	/**
	 * 获取组织好的Http协议参数信息，用于提交
	 * 
	 * @return HTTP协议参数
	 */
	@Override
	public HttpParams getHttpParams() {
		HttpParams params = null;
		String jsonString = getJsonString();
		// An empty JSON string means getJson failed, and then null is returned rather than an
		// empty parameter set.
		if (!TextUtils.isEmpty(jsonString)) {
			String value = null;
			try {
				// When the BxDes singleton is enabled the JSON text is encoded before sending;
				// otherwise the plain JSON text is sent.
				if (BxDes.getSingleton().isEnable()) {
					value = BxDes.getSingleton().encode(jsonString);
				} else {
					value = jsonString;
				}
			} catch (Exception e) {
				// If encoding throws, value stays null and the parameter set is still built,
				// carrying "bxjson" with no value.
				e.printStackTrace();
			}
			params = new HttpParams();
			params.put("bxjson", value);
		}
		return params;
	}

	/**
	 * 获取JSON字符串
	 * 
	 * @return JSON字符串
	 */
	@Override
	public String getJsonString() {
		String result = "";

		try {
			JSONObject json = getJson();
			// Any exception while building yields an empty string, which getHttpParams treats as
			// nothing to send.
			result = (null == json) ? "" : json.toString();
		} catch (Exception e) {
		}
		return result;
	}

	/**
	 * 获取json对象
	 * 
	 * @return JSON对象
	 */
	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("action", action);
			// Fields are written in their current state with no validation, so they must be set
			// before getHttpParams is called.
			json.put("userflag", userflag);
			json.put("userid", userid);
			json.put("storeid", storeid);
			json.put("vipcardid", vipcardid);
			json.put("cardnum", cardnum);
			json.put("pages", pages);
		} catch (JSONException e) {
			e.printStackTrace();
			json = null;
		}
		return json;
	}

	/**
	 * 根据json字符串（查询回来的json，不是原始数据），将信息提取并填充到类中
	 * 
	 * @param jsonString
	 *            json字符串
	 * @return 返回是否填充成功
	 */
	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		if (!TextUtils.isEmpty(jsonString)) {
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
	 * 根据JSON对象，将信息提取并填充到类中
	 * 
	 * @param json
	 *            json对象
	 * @return 返回是否填充成功
	 */
	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		if (null != json) {
			try {
				Iterator<?> iter = json.keys();
				while (iter.hasNext()) {
					String key = iter.next().toString();
					if (!json.isNull(key)) {
						Object val = json.get(key);
						if (null != val) {
							key = key.trim().toLowerCase();
							if (TextUtils.equals(key, "action")) {
								this.action = val.toString();
							}
							if (TextUtils.equals(key, "userflag")) {
								// Integer fields parse the value's string form; a non-integer such
								// as "2.5" throws NumberFormatException, which the JSONException
								// catch does not cover.
								this.userflag = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "userid")) {
								this.userid = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "storeid")) {
								this.storeid = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "vipcardid")) {
								this.vipcardid = Integer.parseInt(val
										.toString());
							}
							if (TextUtils.equals(key, "cardnum")) {
								this.cardnum = val.toString();
							}
							if (TextUtils.equals(key, "pages")) {
								this.pages = Integer.parseInt(val.toString());
							}
						}
					}
				}
				// True whenever the loop finishes without a JSONException, even if no known key
				// appeared.
				result = true;
			} catch (JSONException e) {

			}
		}
		return result;
	}
}
