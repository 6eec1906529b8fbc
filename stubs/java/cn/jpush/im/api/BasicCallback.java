/*
 * Stand-in for the JMessage chat SDK, not the real library: the answer to a chat call
 * (responseCode 0 = done).
 */
package cn.jpush.im.api;

public abstract class BasicCallback {
    public abstract void gotResult(int responseCode, String responseMessage);
}
