/*
 * Stand-in for the JMessage chat SDK, not the real library: a chat user, known by user name. The
 * avatar is a local picture file (set by JMessageClient.updateUserAvatar); there is no nickname
 * service, so the nickname is empty.
 */
package cn.jpush.im.android.api.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;

public class UserInfo {
    private final String userName;
    private String avatar;

    public UserInfo(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickname() {
        return "";
    }

    /** Path of the avatar file, or null. */
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatarPath) {
        this.avatar = avatarPath;
    }

    /** Decodes the avatar file and answers on the main thread. */
    public void getAvatarBitmap(final GetAvatarBitmapCallback callback) {
        final Bitmap bitmap = TextUtils.isEmpty(avatar) ? null : BitmapFactory.decodeFile(avatar);
        Runnable answer = new Runnable() {
            @Override
            public void run() {
                if (bitmap != null) {
                    callback.gotResult(0, "ok", bitmap);
                } else {
                    callback.gotResult(1, "no avatar picture", null);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            answer.run();
        } else {
            new Handler(Looper.getMainLooper()).post(answer);
        }
    }
}
