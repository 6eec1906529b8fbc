/*
 * Stand-in for the maker's framework com.bx.frame: the base of every reply entity (Service) and
 * its items. Serializable, as entities travel in intents.
 */
package com.bx.frame.parser;

import org.json.JSONObject;

import java.io.Serializable;

public abstract class ServiceBaseEntity implements Serializable {
	protected String status;
	protected String message;

	public String getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}

	public abstract boolean parserJson(String json);

	public abstract boolean parserJson(JSONObject json);

	protected void triggerAttributeChangeListener(String name, Object oldValue, Object newValue) {
	}
}
