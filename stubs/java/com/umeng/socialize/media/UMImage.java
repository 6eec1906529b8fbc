/*
 * Stand-in for the Umeng share SDK, not the real library: a picture to share, from a drawable.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String name;

    public UMImage(Context context, int drawableRes) {
        this.name = context.getResources().getResourceEntryName(drawableRes);
    }

    @Override
    public String toString() {
        return name;
    }
}
