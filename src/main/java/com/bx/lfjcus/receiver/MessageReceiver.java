/*
 * Handles JPush broadcasts by comparing the intent action against the JPush action constants and
 * logging or acting on each. A registration id, a notification, an opened notification, a
 * rich-push callback and a connection change are logged. A custom message is turned into a local
 * notification scheduled ten minutes later. The NotificationManager is looked up once per receiver
 * instance and kept in a field.
 */
package com.bx.lfjcus.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushLocalNotification;

import java.util.HashMap;
import java.util.Map;

public class MessageReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";
    /**
     * Filled lazily on the first broadcast this instance handles.
     */
    private NotificationManager nm;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the first call looks the service up; later calls on the same instance reuse it.
        if (nm == null) {
            nm = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        Bundle bundle = intent.getExtras();
        // Each branch compares the action to one JPush constant, and any action matching none
        // falls through to the final log line.
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
            // The message has already been logged, and processCustomMessage decides whether it
            // becomes a local notification.
            processCustomMessage(context, bundle);

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            // Received notifications are only logged, with their title and alert text.
            receivingNotification(context,bundle);

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
            String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
            String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);

        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

        } else if(JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            // Defaults to false when the broadcast carries no connection-state extra.
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Log.w(TAG, "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
        } else {
            Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    private void receivingNotification(Context context, Bundle bundle){
        String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        Log.d(TAG, " title : " + title);
        String message = bundle.getString(JPushInterface.EXTRA_ALERT);
        Log.d(TAG, "message : " + message);
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
    }

    private void processCustomMessage(Context context, Bundle bundle) {
        // The custom message's title becomes the notification title, and the message body becomes
        // its content.
        String  my_msg_type = bundle.getString(JPushInterface.EXTRA_TITLE);
        String user_name = bundle.getString(JPushInterface.EXTRA_MESSAGE);
            // A null or empty title stops here, so no local notification is added.
            if (TextUtils.isEmpty(my_msg_type)) {
                Log.w(TAG, "Unexpected: empty title (friend). Give up");
                return;
            }

            // 添加一条本地通知
            JPushLocalNotification ln = new JPushLocalNotification();
            ln.setBuilderId(0);
            ln.setContent(user_name);
            ln.setTitle(my_msg_type);
            // Every local notification added here shares this fixed id.
            ln.setNotificationId(11111111);
            // 10*60*1000 is 600000 ms, so the notification is set to fire ten minutes after the
            // current time.
            ln.setBroadcastTime(System.currentTimeMillis() + 10*60*1000);
            JPushInterface.addLocalNotification(context, ln);
    }

    /**
     * Runs on a new thread and builds a parameter map from the version name, the friend and the
     * channel.
     */
    private void unreadMessage(final Context context , final String friend , final String channel){
        new Thread(){
            public void run() {
                String chattingFriend = null ;
                // chattingFriend is friend only when channel is null or empty; otherwise it stays
                // null.
                if (TextUtils.isEmpty(channel)){
                    chattingFriend = friend;
                }
                Map<String, String >params = new HashMap<String, String>() ;
                params.put("udid", GetVersion(context));
                params.put("friend", chattingFriend);
                params.put("channel_name", channel);
            };
        }.start();
    }

    public String GetVersion(Context context){
        // Returned unchanged when the package lookup throws NameNotFoundException.
        String versionName = "Unknown";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(),0);
            // PackageInfo.versionName can be null when the manifest sets no version name, and then
            // null is returned.
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionName;
    }
}
