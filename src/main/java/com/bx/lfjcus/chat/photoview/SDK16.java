/*
 * Static helper, marked for API 16, that schedules a Runnable on a View's next animation frame.
 */
package com.bx.lfjcus.chat.photoview;

import android.annotation.TargetApi;
import android.view.View;

@TargetApi(16)
public class SDK16 {

    public static void postOnAnimation(View view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }
    
}
