// Stand-in for Shenqi's ad SDK, which can't be had here.
package com.shenqi.sqsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.shenqi.sdk.listener.IInitListener;

/**
 * Always reports code 0, unlike Shenqi's init.
 */
public class SQInit {
    public static void setDebugModel(boolean debug) {}

    // Code 0 means success.
    public static void Init(Activity ctx, String id, IInitListener l) {
        new Handler(Looper.getMainLooper()).post(() -> l.onInit(0, "init success"));
    }
}
