// Stand-in for Baidu mobads' ad SDK, which can't be had here.
package com.baidu.mobads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd {
    public SplashAd(Activity ctx, ViewGroup container, SplashLpCloseListener listener, String adPlaceId, boolean b) {
        if (adPlaceId == null || adPlaceId.isEmpty()) {
            post(() -> listener.onAdFailed("empty ad place id"));
            return;
        }
        post(() -> {
            container.addView(new View(ctx));
            listener.onAdPresent();
        });
        // Dismisses at once; Baidu's splash stays until its countdown ends or the user skips it.
        post(listener::onAdDismissed);
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
