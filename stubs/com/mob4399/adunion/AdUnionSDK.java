// Stand-in for 4399's ad SDK, which can't be had here.
package com.mob4399.adunion;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mob4399.adunion.listener.OnAuInitListener;

/**
 * Always succeeds here; 4399's init can call onFailed.
 */
public class AdUnionSDK {
    public static void init(Context ctx, String appId, OnAuInitListener l) {
        new Handler(Looper.getMainLooper()).post(l::onSucceed);
    }
}
