/*
 * Stand-in for the Umeng share SDK, not the real library: no share platform is reached. share()
 * keeps the share (readable through getShared(), described by toString()) and answers the
 * listener with onResult on the main thread, or onError when no platform was chosen.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    private static final List<ShareAction> shared = new ArrayList<>();

    private final Activity activity;
    private SHARE_MEDIA platform;
    private String targetUrl;
    private String title;
    private String text;
    private UMImage media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }

    public ShareAction withTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Unlike the Umeng SDK, which hands the content to the chosen platform's app and answers once
     * the user finishes or cancels, this stub sends nothing and answers at once, with onResult
     * whenever a platform is set.
     */
    public void share() {
        if (platform != null) {
            synchronized (shared) {
                shared.add(this);
            }
        }
        if (callback == null) {
            return;
        }
        Runnable answer = new Runnable() {
            @Override
            public void run() {
                if (platform != null) {
                    callback.onResult(platform);
                } else {
                    callback.onError(null, new IllegalStateException("no platform"));
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            answer.run();
        } else {
            new Handler(Looper.getMainLooper()).post(answer);
        }
    }

    /** Every share made, oldest first. */
    public static List<ShareAction> getShared() {
        synchronized (shared) {
            return new ArrayList<>(shared);
        }
    }

    @Override
    public String toString() {
        return platform + " title=" + title + " text=" + text + " url=" + targetUrl + " image=" + media
                + " from=" + (activity == null ? null : activity.getClass().getSimpleName());
    }
}
