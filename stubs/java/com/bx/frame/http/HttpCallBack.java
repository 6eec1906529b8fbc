/* Stand-in for the maker's framework com.bx.frame: the callback of BxHttp.post, run on the main thread. */
package com.bx.frame.http;

public class HttpCallBack {
	public void onSuccess(String t) {
	}

	public void onFailure(int errorNo, String strMsg) {
	}
}
