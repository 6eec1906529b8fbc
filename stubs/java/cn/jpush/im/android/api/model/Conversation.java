/*
 * Stand-in for the JMessage chat SDK, not the real library: the messages between the logged-in
 * user and one other user, oldest first.
 */
package cn.jpush.im.android.api.model;

import java.util.ArrayList;
import java.util.List;

public class Conversation {
    private final UserInfo target;
    private final List<Message> messages = new ArrayList<>();

    public Conversation(UserInfo target) {
        this.target = target;
    }

    /** The other user's name, e.g. "staff_12". */
    public String getTargetId() {
        return target.getUserName();
    }

    /** The other user (a UserInfo). */
    public Object getTargetInfo() {
        return target;
    }

    /** The newest message, or null when there is none. */
    public Message getLatestMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /** Without a chat server no message comes in, so none is unread. */
    public int getUnReadMsgCnt() {
        return 0;
    }

    public List<Message> getAllMessage() {
        return new ArrayList<>(messages);
    }

    public void addMessage(Message message) {
        messages.add(message);
    }
}
