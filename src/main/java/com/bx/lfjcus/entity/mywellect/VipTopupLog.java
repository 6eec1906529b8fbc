/*
 * Models one entry of a membership card's top-up history: when and how much was paid, which card
 * and staff member were involved, the payment way and a flag for the kind of entry. Each setter
 * stores a new value and, only when it differs from the old one, passes the field name, old and
 * new value to triggerAttributeChangeListener. parserJson fills the fields directly from a reply
 * object, bypassing the setters, so no change is reported while parsing; VipTopupLogService builds
 * one instance per element of its results array.
 */
package com.bx.lfjcus.entity.mywellect;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class VipTopupLog extends ServiceBaseEntity {

	/**
	 * Every string field starts as an empty string and every number at zero, so a key missing from
	 * the reply leaves that default in place.
	 */
	private String cardheadimgabb = "";// VIP卡缩略图路径
	private String topUpTime = "";// 充值时间
	private double topUpPrice = 0.0;// 充值金额
	private String cardName = "";// 会员卡类型名称
	private int straffId = 0;// 员工账号
	private String straffName = "";// 员工姓名
	private double price = 0.0;// 扣除会员卡额
	private String cardNum = "";// 会员卡号
	/**
	 * Parsing stores whatever integer the reply holds here, without checking it against 1 or 2.
	 */
	private int payway = 0;// 1：微信，2：支付宝
	private String note = "";// 充值备注
	private int openCardId = 0;// 会员开卡记录ID
	private int flag = 0;// 0：充值，1:冻结,2:扣费，3:恢复

	/**
	 * 获取VIP卡缩略图路径
	 * 
	 * @return
	 */
	public String getCardheadimgabb() {
		return this.cardheadimgabb;
	}

	/**
	 * 设置VIP卡缩略图路径
	 * 
	 * @param cardheadimgabb
	 */
	public void setCardheadimgabb(String cardheadimgabb) {
		// For strings the != test compares references, so an equal but separate String object
		// still replaces the field and fires the listener.
		if (this.cardheadimgabb != cardheadimgabb) {
			String oCardheadimgabb = this.cardheadimgabb;
			this.cardheadimgabb = cardheadimgabb;
			triggerAttributeChangeListener("cardheadimgabb", oCardheadimgabb,
					this.cardheadimgabb);
		}
	}

	/**
	 * 获取充值时间
	 * 
	 * @return
	 */
	public String getTopUpTime() {
		return this.topUpTime;
	}

	/**
	 * 设置充值时间
	 * 
	 * @param topUpTime
	 */
	public void setTopUpTime(String topUpTime) {
		if (this.topUpTime != topUpTime) {
			String oTopUpTime = this.topUpTime;
			this.topUpTime = topUpTime;
			triggerAttributeChangeListener("topUpTime", oTopUpTime,
					this.topUpTime);
		}
	}

	/**
	 * 获取充值金额
	 * 
	 * @return
	 */
	public double getTopUpPrice() {
		return this.topUpPrice;
	}

	/**
	 * 设置充值金额
	 * 
	 * @param topUpPrice
	 */
	public void setTopUpPrice(double topUpPrice) {
		// Doubles are compared with !=, so setting the same amount again fires nothing, while NaN
		// never equals itself and always counts as a change.
		if (this.topUpPrice != topUpPrice) {
			double oTopUpPrice = this.topUpPrice;
			this.topUpPrice = topUpPrice;
			triggerAttributeChangeListener("topUpPrice", oTopUpPrice,
					this.topUpPrice);
		}
	}

	/**
	 * 获取会员卡类型名称
	 * 
	 * @return
	 */
	public String getCardName() {
		return this.cardName;
	}

	/**
	 * 设置会员卡类型名称
	 * 
	 * @param cardName
	 */
	public void setCardName(String cardName) {
		if (this.cardName != cardName) {
			String oCardName = this.cardName;
			this.cardName = cardName;
			triggerAttributeChangeListener("cardName", oCardName, this.cardName);
		}
	}

	/**
	 * 获取员工工号
	 * 
	 * @return
	 */
	public int getStraffId() {
		return this.straffId;
	}

	/**
	 * 设置员工工号
	 * 
	 * @param straffId
	 */
	public void setStraffId(int straffId) {
		if (this.straffId != straffId) {
			int oStraffId = this.straffId;
			this.straffId = straffId;
			triggerAttributeChangeListener("straffId", oStraffId, this.straffId);
		}
	}

	/**
	 * 获取员工姓名
	 * 
	 * @return
	 */
	public String getStraffName() {
		return this.straffName;
	}

	/**
	 * 设置员工姓名
	 * 
	 * @param straffName
	 */
	public void setStraffName(String straffName) {
		if (this.straffName != straffName) {
			String oStraffName = this.straffName;
			this.straffName = straffName;
			triggerAttributeChangeListener("straffName", oStraffName,
					this.straffName);
		}
	}

	/**
	 * 获取扣除会员卡额
	 * 
	 * @return
	 */
	public double getPrice() {
		return this.price;
	}

	/**
	 * 设置扣除会员卡额
	 * 
	 * @param price
	 */
	public void setPrice(double price) {
		if (this.price != price) {
			double oPrice = this.price;
			this.price = price;
			triggerAttributeChangeListener("price", oPrice, this.price);
		}
	}

	/**
	 * 获取会员卡号
	 * 
	 * @return
	 */
	public String getCardNum() {
		return this.cardNum;
	}

	/**
	 * 设置会员卡号
	 * 
	 * @param cardNum
	 */
	public void setCardNum(String cardNum) {
		if (this.cardNum != cardNum) {
			String oCardNum = this.cardNum;
			this.cardNum = cardNum;
			triggerAttributeChangeListener("cardNum", oCardNum, this.cardNum);
		}
	}

	/**
	 * 获取支付方式:1：微信，2：支付宝
	 * 
	 * @return
	 */
	public int getPayway() {
		return this.payway;
	}

	/**
	 * 设置支付方式:1：微信，2：支付宝
	 * 
	 * @param payway
	 */
	public void setPayway(int payway) {
		if (this.payway != payway) {
			int oPayway = this.payway;
			this.payway = payway;
			triggerAttributeChangeListener("payway", oPayway, this.payway);
		}
	}

	/**
	 * 获取备注
	 * 
	 * @return
	 */
	public String getNote() {
		return this.note;
	}

	/**
	 * 设置备注
	 * 
	 * @param note
	 */
	public void setNote(String note) {
		if (this.note != note) {
			String oNote = this.note;
			this.note = note;
			triggerAttributeChangeListener("note", oNote, this.note);
		}
	}

	/**
	 * 获取会员卡ID:会员开卡记录ID
	 * 
	 * @return
	 */
	public int getOpenCardId() {
		return this.openCardId;
	}

	/**
	 * 设置会员卡ID:会员开卡记录ID
	 * 
	 * @param openCardId
	 */
	public void setOpenCardId(int openCardId) {
		if (this.openCardId != openCardId) {
			int oOpenCardId = this.openCardId;
			this.openCardId = openCardId;
			triggerAttributeChangeListener("openCardId", oOpenCardId,
					this.openCardId);
		}
	}

	/**
	 * 获取动态标识:0：充值，1:冻结,2:扣费，3:恢复
	 * 
	 * @return
	 */
	public int getFlag() {
		return this.flag;
	}

	/**
	 * 设置动态标识:0：充值，1:冻结,2:扣费，3:恢复
	 * 
	 * @param flag
	 */
	public void setFlag(int flag) {
		if (this.flag != flag) {
			int oFlag = this.flag;
			this.flag = flag;
			triggerAttributeChangeListener("flag", oFlag, this.flag);
		}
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
		// Null or empty input returns false without touching any field; text that is not a JSON
		// object is logged and returns false.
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
					// isNull is true for absent keys and for JSON null, so a null value leaves the
					// field's previous value rather than clearing it.
					if (!json.isNull(key)) {
						Object val = json.get(key);
						if (null != val) {
							// Lowercasing after trimming lets reply keys such as "topUpTime" or
							// "TopUpPrice" match the all-lowercase names tested below.
							key = key.trim().toLowerCase();
							if (TextUtils.equals(key, "cardheadimgabb")) {
								this.cardheadimgabb = val.toString();
							}
							if (TextUtils.equals(key, "topuptime")) {
								this.topUpTime = val.toString();
							}
							if (TextUtils.equals(key, "topupprice")) {
								// Numbers go through their string form: a reply value of 50
								// becomes "50" and then 50.0, and a quoted "12.5" parses the same
								// way to 12.5.
								this.topUpPrice = Double.parseDouble(val
										.toString());
							}
							if (TextUtils.equals(key, "cardname")) {
								this.cardName = val.toString();
							}
							if (TextUtils.equals(key, "straffid")) {
								// Integer.parseInt rejects decimals, so a value like "3.0" throws
								// NumberFormatException; that is not the JSONException caught
								// below, so it leaves this method, and fields set earlier in the
								// loop keep their new values.
								this.straffId = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "straffname")) {
								this.straffName = val.toString();
							}
							if (TextUtils.equals(key, "price")) {
								this.price = Double.parseDouble(val.toString());
							}
							if (TextUtils.equals(key, "cardnum")) {
								this.cardNum = val.toString();
							}
							if (TextUtils.equals(key, "payway")) {
								this.payway = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "note")) {
								this.note = val.toString();
							}
							if (TextUtils.equals(key, "opencardid")) {
								this.openCardId = Integer.parseInt(val
										.toString());
							}
							if (TextUtils.equals(key, "flag")) {
								this.flag = Integer.parseInt(val.toString());
							}
						}
					}
				}
				// Reached after the last key, so true means no JSONException occurred, not that
				// any field was found.
				result = true;
			} catch (JSONException e) {

			}
		}
		return result;
	}
}
