/*
 * Stand-in for the maker's framework com.bx.frame: the request cipher switch. It is off here, so
 * bxjson travels as plain JSON; encode is never reached while it is off.
 */
package com.bx.frame.parser;

public class BxDes {
	private static final BxDes SINGLETON = new BxDes();

	public static BxDes getSingleton() {
		return SINGLETON;
	}

	public boolean isEnable() {
		return false;
	}

	public String encode(String text) {
		throw new UnsupportedOperationException("the cipher is off");
	}
}
