/*
 * Stand-in for the JPush push SDK, not the real library: there is no push server. It keeps the
 * alias set at login (and answers 0), keeps the local notifications added and shows each one as an
 * Android notification at its broadcast time, and names the broadcast actions and extras that
 * receiver.MessageReceiver reads (the manifest filters on the same action strings).
 */
package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import cn.jpush.android.data.JPushLocalNotification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The alias and the local notifications live only in static memory. The Android notification is
 * posted through a main-thread Handler. Unlike the real SDK, which broadcasts the registration id,
 * custom messages and push notifications under these action and extra names, this stub never sends
 * any such broadcast.
 */
public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_RICHPUSH_CALLBACK = "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

    private static final String TAG = "JPush";
    private static final String CHANNEL = "jpush";
    private static final List<JPushLocalNotification> localNotifications = new ArrayList<>();
    private static Context appContext;
    private static boolean debug;
    private static String alias;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        log("init");
    }

    /** Debug mode logs each call of this stand-in. */
    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void setAlias(Context context, final String newAlias, final TagAliasCallback callback) {
        alias = newAlias;
        log("alias " + newAlias);
        if (callback != null) {
            onMainThread(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(0, newAlias, Collections.<String>emptySet());
                }
            });
        }
    }

    /** The alias last set, or null. */
    public static String getAlias() {
        return alias;
    }

    /** Keeps the notification (replacing one with the same id) and shows it at its broadcast time. */
    public static void addLocalNotification(Context context, final JPushLocalNotification notification) {
        final Context ctx = appContext != null ? appContext : context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        synchronized (localNotifications) {
            for (int i = localNotifications.size() - 1; i >= 0; i--) {
                JPushLocalNotification old = localNotifications.get(i);
                if (old.getNotificationId() == notification.getNotificationId()) {
                    main.removeCallbacksAndMessages(old);
                    localNotifications.remove(i);
                }
            }
            localNotifications.add(notification);
        }
        long delay = Math.max(0, notification.getBroadcastTime() - System.currentTimeMillis());
        log("local notification " + notification.getNotificationId() + " in " + delay + " ms");
        main.postAtTime(new Runnable() {
            @Override
            public void run() {
                show(ctx, notification);
            }
        }, notification, SystemClock.uptimeMillis() + delay);
    }

    /** The local notifications added and not replaced, oldest first. */
    public static List<JPushLocalNotification> getLocalNotifications() {
        synchronized (localNotifications) {
            return new ArrayList<>(localNotifications);
        }
    }

    private static void show(Context context, JPushLocalNotification n) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL, "Push", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL);
        } else {
            builder = new Notification.Builder(context);
        }
        int icon = context.getApplicationInfo().icon;
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(n.getTitle())
                .setContentText(n.getContent())
                .setAutoCancel(true);
        // The builder id is ignored, so every local notification gets this one plain style. The
        // real SDK instead uses the notification builder registered under that id.
        nm.notify((int) n.getNotificationId(), builder.build());
    }

    private static void onMainThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    private static void log(String msg) {
        if (debug) {
            Log.d(TAG, msg);
        }
    }
}
