/*
 * Carries a single refresh flag, set at construction and read through isrefresh.
 */
package com.bx.lfjcus.entity;

public class EventBusManager {
	boolean refresh = false;

	public EventBusManager(boolean refresh) {
		this.refresh = refresh;
	}

	public boolean isrefresh() {
		return refresh;
	}
}
