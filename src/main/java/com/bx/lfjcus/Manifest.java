/*
 * Holds the app's custom JPUSH_MESSAGE permission name as a string constant.
 */
package com.bx.lfjcus;

public final class Manifest {
	public static final class permission {
		public static final String JPUSH_MESSAGE="com.bx.lfjcus.permission.JPUSH_MESSAGE";
	}
}
