/* Stand-in for the maker's framework com.bx.frame: the base of every request entity (Client). */
package com.bx.frame.parser;

import com.bx.frame.http.HttpParams;

import org.json.JSONObject;

public abstract class ClientBaseEntity {
	protected String action;

	public abstract HttpParams getHttpParams();

	public abstract JSONObject getJson();

	public abstract String getJsonString();

	public abstract boolean parserJson(String json);

	public abstract boolean parserJson(JSONObject json);

	protected void triggerAttributeChangeListener(String name, Object oldValue, Object newValue) {
	}
}
