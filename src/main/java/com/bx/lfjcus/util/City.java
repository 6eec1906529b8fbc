/*
 * Keeps cross-screen choices in static fields, so a value one screen sets is read by the next
 * screen through the getter, with no intent extras in between. Each getter and setter pair reads
 * or writes one field. Values last as long as the process, are shared by every caller and have no
 * locking, so they are meant for the main thread. Before any setter runs, a reader sees "" for the
 * String fields and 0 for the int fields, never null, unless a caller stores null.
 */
package com.bx.lfjcus.util;

/**
 * Choices handed from one screen to the next: the vane's filters and city, the store list's
 * city, whether the user was located this run, and the card that the wallet opened.
 */
public class City {
	/**
	 * Starting each String at "" instead of null lets callers compare or concatenate before any
	 * screen has set it; a setter given null still stores null.
	 */
	private static String length = "";
	private static String type = "";
	private static String feature = "";
	private static String fengxiangbiao = "";
	private static String fengxiangbiaocityname = "";
	private static String district = "";
	private static String cityname = "";
	private static String storeName = "";
	private static String cardbalance = "";
	/**
	 * Left at the int default 0 until a setter runs, so reading 0 can't tell "never set" from "set
	 * to 0"; the same holds for cardId, storeId and integral.
	 */
	private static int dignweiTag;
	private static int cardId;
	private static int storeId;
	private static int integral;

	public static String getLength() {
		return length;
	}

	public static void setLength(String length) {
		City.length = length;
	}

	public static String getType() {
		return type;
	}

	public static void setType(String type) {
		City.type = type;
	}

	public static String getFeature() {
		return feature;
	}

	public static void setFeature(String feature) {
		City.feature = feature;
	}

	public static String getFengxiangbiao() {
		return fengxiangbiao;
	}

	public static void setFengxiangbiao(String fengxiangbiao) {
		City.fengxiangbiao = fengxiangbiao;
	}

	public static String getFengxiangbiaocityname() {
		return fengxiangbiaocityname;
	}

	public static void setFengxiangbiaocityname(String fengxiangbiaocityname) {
		City.fengxiangbiaocityname = fengxiangbiaocityname;
	}

	public static String getDistrict() {
		return district;
	}

	public static void setDistrict(String district) {
		City.district = district;
	}

	public static String getCityname() {
		return cityname;
	}

	public static void setCityname(String cityname) {
		City.cityname = cityname;
	}

	public static String getStoreName() {
		return storeName;
	}

	public static void setStoreName(String storeName) {
		City.storeName = storeName;
	}

	public static String getCardbalance() {
		return cardbalance;
	}

	public static void setCardbalance(String cardbalance) {
		City.cardbalance = cardbalance;
	}

	public static int getDignweiTag() {
		return dignweiTag;
	}

	public static void setDignweiTag(int dignweiTag) {
		City.dignweiTag = dignweiTag;
	}

	public static int getCardId() {
		return cardId;
	}

	public static void setCardId(int cardId) {
		City.cardId = cardId;
	}

	public static int getStoreId() {
		return storeId;
	}

	public static void setStoreId(int storeId) {
		City.storeId = storeId;
	}

	public static int getIntegral() {
		return integral;
	}

	public static void setIntegral(int integral) {
		City.integral = integral;
	}
}
