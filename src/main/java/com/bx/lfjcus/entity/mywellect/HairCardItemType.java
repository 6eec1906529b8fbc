/*
 * Immutable value object for one card wallet row. Either constructor sets the fields and only
 * getters follow, so a row cannot change after it is built. The short constructor makes a store
 * header row, while the long one carries every card, voucher or ticket detail in one call.
 */
package com.bx.lfjcus.entity.mywellect;

/**
 * Plain holder for one row of the card wallet list: type 0 is a store header, 1 a member card, 2 a
 * voucher and 3 a ticket.
 */
public class HairCardItemType {

	private int cardflag;
	/**
	 * String fields start as "" and int fields as 0, so a header row built with the two-argument
	 * constructor returns "" rather than null from its string getters.
	 */
	private String cardBackground = "";
	private String cardNumber = "";
	private String storeName = "";
	private String storeLogo = "";
	private String storeCity = "";
	private String price = "";
	private String cardName = "";
	private int cardId;
	private int integral;
	private String cardbalance = "";
	private int cards;
	private int ticketNum;
	private String note = "";
	private String startDate = "";
	private String endDate = "";
	private int useflag;
	private String rightImage = "";
	private int type;
	private int storeId;
	private String presentprice = "";

	/**
	 * Sets only the store name and row type. For example, new HairCardItemType("A", 0) leaves
	 * cardId, storeId and the other ints at 0 and every other string at "".
	 */
	public HairCardItemType(String storeName, int type) {
		super();
		this.storeName = storeName;
		this.type = type;
	}

	/**
	 * Assigns all twenty-one fields straight from the arguments with no checks. A null string
	 * argument therefore replaces the "" default, and its getter then returns null.
	 */
	public HairCardItemType(int cardflag, String cardBackground, String cardNumber, String storeName, String storeLogo, String storeCity, String price, String cardName, int cardId, int integral, String cardbalance, int cards, int ticketNum, String note, String startDate, String endDate, int useflag, String rightImage, int type, int storeId, String presentprice) {
		super();
		this.cardflag = cardflag;
		this.cardBackground = cardBackground;
		this.cardNumber = cardNumber;
		this.storeName = storeName;
		this.storeLogo = storeLogo;
		this.storeCity = storeCity;
		this.price = price;
		this.cardName = cardName;
		this.cardId = cardId;
		this.integral = integral;
		this.cardbalance = cardbalance;
		this.cards = cards;
		this.ticketNum = ticketNum;
		this.note = note;
		this.startDate = startDate;
		this.endDate = endDate;
		this.useflag = useflag;
		this.rightImage = rightImage;
		this.type = type;
		this.storeId = storeId;
		this.presentprice = presentprice;
	}

	public int getCardflag() {
		return cardflag;
	}

	public String getCardBackground() {
		return cardBackground;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public String getStoreName() {
		return storeName;
	}

	public String getStoreLogo() {
		return storeLogo;
	}

	public String getStoreCity() {
		return storeCity;
	}

	public String getPrice() {
		return price;
	}

	public String getCardName() {
		return cardName;
	}

	public int getCardId() {
		return cardId;
	}

	public int getIntegral() {
		return integral;
	}

	public String getCardbalance() {
		return cardbalance;
	}

	public int getCards() {
		return cards;
	}

	public int getTicketNum() {
		return ticketNum;
	}

	public String getNote() {
		return note;
	}

	public String getStartDate() {
		return startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public int getUseflag() {
		return useflag;
	}

	public String getRightImage() {
		return rightImage;
	}

	/**
	 * Selects which of the four layouts described above applies; the class itself never checks
	 * that the value lies in 0 to 3.
	 */
	public int getType() {
		return type;
	}

	public int getStoreId() {
		return storeId;
	}

	public String getPresentprice() {
		return presentprice;
	}
}
