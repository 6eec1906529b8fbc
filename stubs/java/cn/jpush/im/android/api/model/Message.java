/*
 * Stand-in for the JMessage chat SDK, not the real library: one chat message to or from the
 * conversation's target user.
 */
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;

public class Message {
    private final UserInfo targetInfo;
    private final MessageContent content;
    private final long createTime = System.currentTimeMillis();

    public Message(UserInfo targetInfo, MessageContent content) {
        this.targetInfo = targetInfo;
        this.content = content;
    }

    /** Milliseconds since the epoch. */
    public long getCreateTime() {
        return createTime;
    }

    public MessageContent getContent() {
        return content;
    }

    /** The other user of the conversation (a UserInfo). */
    public Object getTargetInfo() {
        return targetInfo;
    }
}
