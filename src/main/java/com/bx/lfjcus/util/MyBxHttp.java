package com.bx.lfjcus.util;

import com.bx.frame.BxHttp;

/** The one HTTP client the screens share. */
public class MyBxHttp {
	private static BxHttp bxHttp;

	public static synchronized BxHttp getBXhttp() {
		if (bxHttp == null) {
			bxHttp = new BxHttp();
		}
		return bxHttp;
	}
}
