/*
 * Stand-in for the JMessage chat SDK, not the real library: there is no chat server. It keeps the
 * accounts that have logged in (the first login of a name sets its password), the logged-in user
 * and his avatar file, and his conversations: a message sent is kept in the conversation with its
 * target and can be read back. Callbacks answer on the main thread.
 */
package cn.jpush.im.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JMessageClient {
    private static final Map<String, String> passwords = new HashMap<>();
    private static final Map<String, UserInfo> users = new HashMap<>();
    private static final Map<String, Map<String, Conversation>> conversations = new HashMap<>();
    private static UserInfo me;

    /** Nothing to set up without a server. */
    public static void init(Context context) {
    }

    public static synchronized void login(String userName, String password, BasicCallback callback) {
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            answer(callback, 1, "user name and password are required");
        } else if (passwords.containsKey(userName) && !passwords.get(userName).equals(password)) {
            answer(callback, 2, "wrong password");
        } else {
            passwords.put(userName, password);
            me = user(userName);
            answer(callback, 0, "ok");
        }
    }

    public static synchronized void logout() {
        me = null;
    }

    /** The logged-in user, or null. */
    public static synchronized UserInfo getMyInfo() {
        return me;
    }

    public static synchronized void updateUserAvatar(File avatar, BasicCallback callback) {
        if (me == null) {
            answer(callback, 1, "not logged in");
        } else if (avatar == null || !avatar.isFile()) {
            answer(callback, 2, "no such file");
        } else {
            me.setAvatar(avatar.getPath());
            answer(callback, 0, "ok");
        }
    }

    /** The logged-in user's conversations, newest message first; empty when logged out. */
    public static synchronized List<Conversation> getConversationList() {
        List<Conversation> list = me == null ? new ArrayList<Conversation>()
                : new ArrayList<>(mine().values());
        Collections.sort(list, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                return Long.compare(time(b), time(a));
            }
        });
        return list;
    }

    /** The conversation with the given user, or null when none was started. */
    public static synchronized Conversation getSingleConversation(String userName) {
        return me == null ? null : mine().get(userName);
    }

    public static synchronized Message createSingleTextMessage(String userName, String text) {
        return new Message(user(userName), new TextContent(text));
    }

    /** Keeps the message in the logged-in user's conversation with its target. */
    public static synchronized void sendMessage(Message message) {
        if (me == null) {
            return;
        }
        UserInfo target = (UserInfo) message.getTargetInfo();
        Conversation conversation = mine().get(target.getUserName());
        if (conversation == null) {
            conversation = new Conversation(target);
            mine().put(target.getUserName(), conversation);
        }
        conversation.addMessage(message);
    }

    private static Map<String, Conversation> mine() {
        Map<String, Conversation> map = conversations.get(me.getUserName());
        if (map == null) {
            map = new LinkedHashMap<>();
            conversations.put(me.getUserName(), map);
        }
        return map;
    }

    private static UserInfo user(String userName) {
        UserInfo info = users.get(userName);
        if (info == null) {
            info = new UserInfo(userName);
            users.put(userName, info);
        }
        return info;
    }

    private static long time(Conversation c) {
        Message latest = c.getLatestMessage();
        return latest == null ? 0 : latest.getCreateTime();
    }

    private static void answer(final BasicCallback callback, final int code, final String msg) {
        if (callback == null) {
            return;
        }
        Runnable r = new Runnable() {
            @Override
            public void run() {
                callback.gotResult(code, msg);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
