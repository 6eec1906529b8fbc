/*
 * Declares an empty class with no fields or methods.
 */
package com.bx.lfjcus.jg;

public class PushTestReceiver {

}
