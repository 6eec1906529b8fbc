/*
 * The setters fill the phone number, ticket id, sharer id and ticket type. getJson puts them, with
 * the action code, into a JSONObject; getJsonString renders it; and getHttpParams sends the text
 * under "bxjson", encoded by BxDes when it is enabled. parserJson reads the same keys back,
 * matching them after trimming and lower-casing. Setters notify change listeners only when the new
 * value is not == to the stored one.
 */
package com.bx.lfjcus.entity.mywellect;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request to give a voucher, or one use of a ticket, to a friend by phone number. The action code
 * matches the default status of TicketShareFriendsService.
 */
public class TicketShareFriendsClient extends ClientBaseEntity {

	/**
	 * Empty until set, so getJson sends an empty string rather than null.
	 */
	private String sendtel = "";// 好友手机号
	private int ticketid = -1;// 卡券id
	private int vipid = -1;// 分享人id
	/**
	 * Unlike the ids, which start at -1, this defaults to 1, so a request carries one of the two
	 * listed codes unless a caller sets another.
	 */
	private int ticketflag = 1;// 1代金券 2次卡

	/**
	 * 构造函数，初始化操作代码
	 */
	public TicketShareFriendsClient() {
		this.action = "1100503";
	}

	public String getSendtel() {
		return this.sendtel;
	}

	public void setSendtel(String sendtel) {
		// This compares references, so a different String object with the same digits still
		// triggers the listener.
		if (this.sendtel != sendtel) {
			String oSendtel = this.sendtel;
			this.sendtel = sendtel;
			triggerAttributeChangeListener("sendtel", oSendtel, this.sendtel);
		}
	}

	public int getTicketid() {
		return this.ticketid;
	}

	public void setTicketid(int ticketid) {
		if (this.ticketid != ticketid) {
			int oTicketid = this.ticketid;
			this.ticketid = ticketid;
			triggerAttributeChangeListener("ticketid", oTicketid, this.ticketid);
		}
	}

	public int getVipid() {
		return this.vipid;
	}

	public void setVipid(int vipid) {
		if (this.vipid != vipid) {
			int oVipid = this.vipid;
			this.vipid = vipid;
			triggerAttributeChangeListener("vipid", oVipid, this.vipid);
		}
	}

	public int getTicketflag() {
		return this.ticketflag;
	}

	public void setTicketflag(int ticketflag) {
		if (this.ticketflag != ticketflag) {
			int oTicketflag = this.ticketflag;
			this.ticketflag = ticketflag;
			triggerAttributeChangeListener("ticketflag", oTicketflag, this.ticketflag);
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
		// Empty JSON text, as returned when getJson fails, leaves params null.
		if (!TextUtils.isEmpty(jsonString)) {
			String value = null;
			try {
				// If encoding throws, value stays null and is still put under "bxjson".
				if (BxDes.getSingleton().isEnable()) {
					value = BxDes.getSingleton().encode(jsonString);
				} else {
					value = jsonString;
				}
			} catch (Exception e) {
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
			// Any exception here is swallowed and gives an empty string.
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
			json.put("sendtel", sendtel);
			json.put("ticketid", ticketid);
			json.put("vipid", vipid);
			json.put("ticketflag", ticketflag);
		} catch (JSONException e) {
			e.printStackTrace();
			// A failed put yields null, which getJsonString turns into an empty string and
			// getHttpParams into null parameters.
			json = null;
		}
		return json;
	}

	/**
	 * 根据json字符串，将信息提取并填充到类中
	 * 
	 * @param jsonString
	 *            json字符串
	 * @return 返回是否填充成功
	 */
	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		// Null or empty text returns false without changing any field; malformed JSON prints the
		// stack trace and returns false.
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
					// JSON null values are skipped, keeping the field's current value.
					if (!json.isNull(key)) {
						Object val = json.get(key);
						if (null != val) {
							// For example, "TicketId" becomes "ticketid" and is parsed with
							// Integer.parseInt, so 42 or "42" gives 42.
							key = key.trim().toLowerCase();
							if (TextUtils.equals(key, "action")) {
								this.action = val.toString();
							}
							if (TextUtils.equals(key, "sendtel")) {
								this.sendtel = val.toString();
							}
							if (TextUtils.equals(key, "ticketid")) {
								this.ticketid = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "vipid")) {
								this.vipid = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "ticketflag")) {
								this.ticketflag = Integer.parseInt(val.toString());
							}
						}
					}
				}
				// Reached only if every key was read; a JSONException instead returns false, with
				// the fields read before it already changed.
				result = true;
			} catch (JSONException e) {

			}
		}
		return result;
	}
}
