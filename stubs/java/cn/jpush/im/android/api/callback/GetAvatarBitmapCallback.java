/*
 * Stand-in for the JMessage chat SDK, not the real library: the answer to
 * UserInfo.getAvatarBitmap (status 0 = bitmap loaded).
 */
package cn.jpush.im.android.api.callback;

import android.graphics.Bitmap;

public abstract class GetAvatarBitmapCallback {
    public abstract void gotResult(int status, String desc, Bitmap bitmap);
}
