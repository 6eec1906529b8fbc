/*
 * Holds one member record from a store's ticket lookup and fills it from a JSON response. Each
 * setter stores a value and notifies the base class's attribute listener with the field name, old
 * value and new value, but only when the new value differs from the stored one. parserJson(String)
 * turns text into a JSONObject and passes it to parserJson(JSONObject). That method matches keys
 * after trimming and lowercasing them and writes the fields directly, so parsing makes no listener
 * calls. Fields missing from the JSON keep their earlier values, which start as 0 or the empty
 * string.
 */
package com.bx.lfjcus.entity.hotactivity;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查看商家会员 返回实体 
 */
public class ViewStoreTicketVipInfo extends ServiceBaseEntity {

	private int	vipId			=	0;	/* 会员id */ 
	private String	viptel			=	"";	/* 会员注册电话 */ 
	private String ticketNum		=	"";	/* 电子券code或id */ 
	/**
	 * Parsed from the key ticketflag and kept as the raw string; nothing here interprets it.
	 */
	private String ticketflag 		=	"";
	private String headimg			=	"";	/* 头像大图 */ 
	private String headimgabb		=	"";	/* 头像缩略图 */ 
	private int	sex					=	0;	/* 性别 */ 
	private String	sign			=	"";	/* 签名 */ 
	private String	nickname		=	"";	/* 昵称 */ 
	private String	realname		=	"";	/* 真实姓名 */ 
	private String	receiveDate		=	"";	/* 接收日期 */ 

	public int getVipId() {
		return vipId;
	}

	public void setVipId(int vipId) {
		// Only a changed value reaches the listener, so setting 5 twice in a row notifies once.
		if (this.vipId != vipId) {
			int oldValue = this.vipId;
			this.vipId = vipId;
			triggerAttributeChangeListener("vipId", oldValue, this.vipId);
		}
	}
	
	public String getViptel() {
		return viptel;
	}

	public void setViptel(String viptel) {
		// The != test compares String references, so equal text held in a different String object
		// still counts as a change and notifies.
		if (this.viptel != viptel) {
			String oldValue = this.viptel;
			this.viptel = viptel;
			triggerAttributeChangeListener("viptel", oldValue, this.viptel);
		}
	}
	
	public String getTicketNum() {
		return ticketNum;
	}

	public void setTicketNum(String ticketNum) {
		if (this.ticketNum != ticketNum) {
			String oldValue = this.ticketNum;
			this.ticketNum = ticketNum;
			triggerAttributeChangeListener("ticketNum", oldValue, this.ticketNum);
		}
	}
	
	public String getTicketflag() {
		return ticketflag;
	}

	public void setTicketflag(String ticketflag) {
		if (this.ticketflag != ticketflag) {
			String oldValue = this.ticketflag;
			this.ticketflag = ticketflag;
			triggerAttributeChangeListener("ticketflag", oldValue, this.ticketflag);
		}
	}
	
	public String getHeadimg() {
		return headimg;
	}

	public void setHeadimg(String headimg) {
		if (this.headimg != headimg) {
			String oldValue = this.headimg;
			this.headimg = headimg;
			triggerAttributeChangeListener("headimg", oldValue, this.headimg);
		}
	}
	
	public String getHeadimgabb() {
		return headimgabb;
	}

	public void setHeadimgabb(String headimgabb) {
		if (this.headimgabb != headimgabb) {
			String oldValue = this.headimgabb;
			this.headimgabb = headimgabb;
			triggerAttributeChangeListener("headimgabb", oldValue, this.headimgabb);
		}
	}
	
	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		if (this.sex != sex) {
			int oldValue = this.sex;
			this.sex = sex;
			triggerAttributeChangeListener("sex", oldValue, this.sex);
		}
	}
	
	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		if (this.sign != sign) {
			String oldValue = this.sign;
			this.sign = sign;
			triggerAttributeChangeListener("sign", oldValue, this.sign);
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
	
	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		if (this.realname != realname) {
			String oldValue = this.realname;
			this.realname = realname;
			triggerAttributeChangeListener("realname", oldValue, this.realname);
		}
	}
	
	public String getReceiveDate() {
		return receiveDate;
	}

	public void setReceiveDate(String receiveDate) {
		if (this.receiveDate != receiveDate) {
			String oldValue = this.receiveDate;
			this.receiveDate = receiveDate;
			triggerAttributeChangeListener("receiveDate", oldValue, this.receiveDate);
		}
	}

	@Override
	public boolean parserJson(String json) {
		boolean result = false;

		// Null or empty input returns false without parsing. Malformed text prints the stack trace
		// and returns false before any field is touched.
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject jsonObject = new JSONObject(json);

				result = parserJson(jsonObject);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return result;
	}

	@Override
	public boolean parserJson(JSONObject jsonObject) {
		boolean result = false;

		// A null object gives false. Otherwise the result is true once every key has been visited,
		// even if no key matched a field.
		if (jsonObject != null) {
			try {
				Iterator<String> iterator = jsonObject.keys();
				while (iterator.hasNext()) {
					String key = iterator.next().toString();

					// JSON null values are skipped, so a null in the response does not overwrite a
					// field's current value.
					if (!jsonObject.isNull(key)) {
						Object object = jsonObject.get(key);
						if (object != null) {
							// Lowercasing lets "VipId", "VIPID" and " vipid " all set vipId.
							// isNull and get above still use the untrimmed key.
							key = key.trim().toLowerCase();

							if (TextUtils.equals(key, "vipid")) {
								// toString covers both numeric and quoted values, so 12 and "12"
								// both give 12. Text such as "abc" throws NumberFormatException,
								// which the JSONException handler does not catch. Fields handled
								// earlier in the loop stay updated.
								vipId = Integer.parseInt(object.toString());
							}

							if (TextUtils.equals(key, "viptel")) {
								viptel = object.toString();
							}

							if (TextUtils.equals(key, "ticketnum")) {
								ticketNum = object.toString();
							}

							if (TextUtils.equals(key, "ticketflag")) {
								ticketflag = object.toString();
							}

							if (TextUtils.equals(key, "headimg")) {
								headimg = object.toString();
							}

							if (TextUtils.equals(key, "headimgabb")) {
								headimgabb = object.toString();
							}

							if (TextUtils.equals(key, "sex")) {
								// Parsed the same way as vipId; a non-numeric sex value ends the
								// loop with NumberFormatException.
								sex = Integer.parseInt(object.toString());
							}

							if (TextUtils.equals(key, "sign")) {
								sign = object.toString();
							}

							if (TextUtils.equals(key, "nickname")) {
								nickname = object.toString();
							}

							if (TextUtils.equals(key, "realname")) {
								realname = object.toString();
							}

							if (TextUtils.equals(key, "receivedate")) {
								receiveDate = object.toString();
							}

						}
					}
				}

				// Reached only when the loop finishes. A JSONException from get leaves result
				// false, but fields assigned before it keep their new values.
				result = true;
			} catch (JSONException e) {

			}
		}

		return result;
	}
}
