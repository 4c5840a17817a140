// Stand-in for Xiaomi MiMo's ad SDK, which can't be had here.
package com.miui.zeus.mimo.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;

/**
 * Always reports success here; MiMo's init can fail.
 */
public class MimoSdk {
    private MimoSdk() { }

    public static void init(Context context, String appId, String appKey, String appToken, IMimoSdkListener listener) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(listener::onSdkInitSuccess);
    }
}
