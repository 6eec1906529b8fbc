/*
 * Stand-in for the maker's framework com.bx.frame (not to be had): the HTTP settings.
 * url() is the one setting that points the code's fixed server addresses at this machine:
 * with the system property lfjcus.server (for example http://127.0.0.1:8082) set, every
 * http://203.0.113.1:8082 and http://203.0.113.10:8082 URL goes there instead.
 */
package com.bx.frame.http;

public class HttpConfig {
	public int cacheTime;

	public static String url(String url) {
		String server = System.getProperty("lfjcus.server");
		if (url == null || server == null || server.isEmpty()) {
			return url;
		}
		return url.replaceFirst("^http://203\\.0\\.113\\.(1|10):8082", server);
	}
}
