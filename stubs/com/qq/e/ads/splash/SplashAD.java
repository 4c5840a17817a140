// Stand-in for Tencent GDT's ad SDK, which can't be had here.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

/**
 * Adds a blank view and fires present, exposure and dismissed at once, never onADTick, whereas GDT
 * counts down a fetched ad.
 */
public class SplashAD {
    private final String posId;
    private final SplashADListener listener;

    public SplashAD(Activity a, View skipContainer, String appId, String posId, SplashADListener l, int fetchDelay) {
        this.posId = posId;
        listener = l;
    }

    public void fetchAndShowIn(ViewGroup container) {
        onMain(() -> {
            if (TextUtils.isEmpty(posId)) {
                listener.onNoAD(new AdError(-1, "empty position id"));
                return;
            }
            container.addView(new View(container.getContext()), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onADPresent();
            listener.onADExposure();
            listener.onADDismissed();
        });
    }

    private static void onMain(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
}
