/*
 * Holds one card or voucher from a card-list response. Fields are filled from JSON by parserJson
 * and read through the getters. parserJson(String) turns the text into a JSONObject and hands it
 * to parserJson(JSONObject), which matches each trimmed, lower-cased key against the field names
 * and writes the field directly, so no change listener fires while parsing. Any key that is absent
 * or JSON null leaves the field at its default: empty strings, -1 for ids and the card type, 0 for
 * counts. The setters share one pattern: they store the value and notify listeners with the old
 * and new value only when the new value is not == to the stored one.
 */
package com.bx.lfjcus.entity.mywellect;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutViewCardItem extends ServiceBaseEntity//卡包里的卡,券
{
	/**
	 * -1 is the value left when no cardflag has been parsed, and it is none of the three listed
	 * codes.
	 */
	private int cardflag = -1;//1会员卡 2代金券 3次卡
	private String cardBackground = "";
	private String cardNumber = "";
	private String storeName = "";
	private String storeLogo = "";
	private String storeCity = "";
	private String price = "";
	private String cardName = "";
	/**
	 * Like storeId, this stays -1 when the response carries no cardid.
	 */
	private int cardId = -1;
	private int integral = 0;//积分
	private String cardbalance = "";//余额
	private int cards = 0;//3有有效期
	private int ticketNum = 0;//剩余次数
	private String note = "";
	private String startDate = "";
	private String endDate = "";
	private int useflag = 0;//1未使用 2已使用
	private String rightImage = "";
	private int storeId = -1;
	private String presentprice = "";

	public int getCardflag() {
		return cardflag;
	}

	public void setCardflag(int cardflag) {
		// An equal number returns without notifying, so setting the same value twice fires the
		// listener once.
		if (this.cardflag != cardflag) {
			int oldValue = this.cardflag;
			this.cardflag = cardflag;
			triggerAttributeChangeListener("cardflag", oldValue, this.cardflag);
		}
	}

	public String getCardBackground() {
		return cardBackground;
	}

	public void setCardBackground(String cardBackground) {
		// For String fields the check compares references, so a different String object with the
		// same text still fires the listener.
		if (this.cardBackground != cardBackground) {
			String oldValue = this.cardBackground;
			this.cardBackground = cardBackground;
			triggerAttributeChangeListener("cardBackground", oldValue, this.cardBackground);
		}
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public void setCardNumber(String cardNumber) {
		if (this.cardNumber != cardNumber) {
			String oldValue = this.cardNumber;
			this.cardNumber = cardNumber;
			triggerAttributeChangeListener("cardNumber", oldValue, this.cardNumber);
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

	public String getStoreLogo() {
		return storeLogo;
	}

	public void setStoreLogo(String storeLogo) {
		if (this.storeLogo != storeLogo) {
			String oldValue = this.storeLogo;
			this.storeLogo = storeLogo;
			triggerAttributeChangeListener("storeLogo", oldValue, this.storeLogo);
		}
	}

	public String getStoreCity() {
		return storeCity;
	}

	public void setStoreCity(String storeCity) {
		if (this.storeCity != storeCity) {
			String oldValue = this.storeCity;
			this.storeCity = storeCity;
			triggerAttributeChangeListener("storeCity", oldValue, this.storeCity);
		}
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		if (this.price != price) {
			String oldValue = this.price;
			this.price = price;
			triggerAttributeChangeListener("price", oldValue, this.price);
		}
	}

	public String getCardName() {
		return cardName;
	}

	public void setCardName(String cardName) {
		if (this.cardName != cardName) {
			String oldValue = this.cardName;
			this.cardName = cardName;
			triggerAttributeChangeListener("cardName", oldValue, this.cardName);
		}
	}

	public int getCardId() {
		return cardId;
	}

	public void setCardId(int cardId) {
		if (this.cardId != cardId) {
			int oldValue = this.cardId;
			this.cardId = cardId;
			triggerAttributeChangeListener("cardId", oldValue, this.cardId);
		}
	}

	public int getIntegral() {
		return integral;
	}

	public void setIntegral(int integral) {
		if (this.integral != integral) {
			int oldValue = this.integral;
			this.integral = integral;
			triggerAttributeChangeListener("integral", oldValue, this.integral);
		}
	}

	public String getCardbalance() {
		return cardbalance;
	}

	public void setCardbalance(String cardbalance) {
		if (this.cardbalance != cardbalance) {
			String oldValue = this.cardbalance;
			this.cardbalance = cardbalance;
			triggerAttributeChangeListener("cardbalance", oldValue, this.cardbalance);
		}
	}

	public int getCards() {
		return cards;
	}

	public void setCards(int cards) {
		if (this.cards != cards) {
			int oldValue = this.cards;
			this.cards = cards;
			triggerAttributeChangeListener("cards", oldValue, this.cards);
		}
	}

	public int getTicketNum() {
		return ticketNum;
	}

	public void setTicketNum(int ticketNum) {
		if (this.ticketNum != ticketNum) {
			int oldValue = this.ticketNum;
			this.ticketNum = ticketNum;
			triggerAttributeChangeListener("ticketNum", oldValue, this.ticketNum);
		}
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		if (this.note != note) {
			String oldValue = this.note;
			this.note = note;
			triggerAttributeChangeListener("note", oldValue, this.note);
		}
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		if (this.startDate != startDate) {
			String oldValue = this.startDate;
			this.startDate = startDate;
			triggerAttributeChangeListener("startDate", oldValue, this.startDate);
		}
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		if (this.endDate != endDate) {
			String oldValue = this.endDate;
			this.endDate = endDate;
			triggerAttributeChangeListener("endDate", oldValue, this.endDate);
		}
	}

	public int getUseflag() {
		return useflag;
	}

	public void setUseflag(int useflag) {
		if (this.useflag != useflag) {
			int oldValue = this.useflag;
			this.useflag = useflag;
			triggerAttributeChangeListener("useflag", oldValue, this.useflag);
		}
	}

	public String getRightImage() {
		return rightImage;
	}

	public void setRightImage(String rightImage) {
		if (this.rightImage != rightImage) {
			String oldValue = this.rightImage;
			this.rightImage = rightImage;
			triggerAttributeChangeListener("rightImage", oldValue, this.rightImage);
		}
	}

	/**
	 * The getter for storeId is spelled getSotreId, so callers must use that name.
	 */
	public int getSotreId() {
		return storeId;
	}

	public void setStoreId(int storeId) {
		if (this.storeId != storeId) {
			int oldValue = this.storeId;
			this.storeId = storeId;
			triggerAttributeChangeListener("storeId", oldValue, this.storeId);
		}
	}

	public String getPresentprice() {
		return presentprice;
	}

	public void setPresentprice(String presentprice) {
		if (this.presentprice != presentprice) {
			String oldValue = this.presentprice;
			this.presentprice = presentprice;
			triggerAttributeChangeListener("presentprice", oldValue, this.presentprice);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		// Null or empty text returns false without touching any field.
		boolean result = false;
		if(!TextUtils.isEmpty(jsonString))
		{
			try {
				// Text that is not a JSON object, including a top-level array, throws
				// JSONException here, prints the stack trace and returns false.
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
		// Returns false for a null object or when any value fails to parse; otherwise it returns
		// true, even if no key matched.
		boolean result = false;
		if(json != null)
		{
			// A JSONException or NumberFormatException ends the loop at that key. Fields already
			// written keep their new values, later keys are never read, and the method returns
			// false.
			try
			{
				Iterator<?> iterator = json.keys();
				while(iterator.hasNext())
				{
					String key = (String)iterator.next().toString();
					// JSON null values are skipped, so a null in the response leaves the field's
					// previous value in place.
					if(json.isNull(key))
						continue;
					Object val = json.get(key);
					if(val == null)
						continue;
					// Keys are trimmed and lower-cased before matching, so "CardFlag" and "
					// cardflag " both fill cardflag.
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "cardflag")) {
						// Integer fields go through toString and Integer.parseInt. A JSON 2 or "2"
						// gives 2, but 2.0 becomes "2.0", which throws NumberFormatException.
						cardflag = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "cardbackground")) {
						// String fields take the value's text as is: a number 5 becomes "5", and a
						// nested object becomes its JSON text.
						cardBackground = val.toString();
					}
					if (TextUtils.equals(key, "cardnumber")) {
						cardNumber = val.toString();
					}
					if (TextUtils.equals(key, "storename")) {
						storeName = val.toString();
					}
					if (TextUtils.equals(key, "storelogo")) {
						storeLogo = val.toString();
					}
					if (TextUtils.equals(key, "storecity")) {
						storeCity = val.toString();
					}
					if (TextUtils.equals(key, "price")) {
						price = val.toString();
					}
					if (TextUtils.equals(key, "cardname")) {
						cardName = val.toString();
					}
					if (TextUtils.equals(key, "cardid")) {
						cardId = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "integral")) {
						integral = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "cardbalance")) {
						cardbalance = val.toString();
					}
					if (TextUtils.equals(key, "cards")) {
						cards = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "ticketnum")) {
						ticketNum = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "note")) {
						note = val.toString();
					}
					if (TextUtils.equals(key, "startdate")) {
						startDate = val.toString();
					}
					if (TextUtils.equals(key, "enddate")) {
						endDate = val.toString();
					}
					if (TextUtils.equals(key, "useflag")) {
						useflag = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "rightimage")) {
						rightImage = val.toString();
					}
					if (TextUtils.equals(key, "storeid")) {
						storeId = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "presentprice")) {
						presentprice = val.toString();
					}
				}
				// Reached only when every key has been processed without an exception.
				result = true;
			}catch(JSONException e){}catch(NumberFormatException e){}
		}
		return result;
	}
}
