// Stand-in for Baidu mobads' ad SDK, which can't be had here.
package com.baidu.mobads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final String adPlaceId;
    private InterstitialAdListener listener;
    private boolean ready;

    public InterstitialAd(Activity ctx, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void setListener(InterstitialAdListener l) {
        listener = l;
    }

    public void loadAd() {
        final InterstitialAdListener l = listener;
        if (adPlaceId == null || adPlaceId.isEmpty()) {
            post(() -> l.onAdFailed("empty ad place id"));
            return;
        }
        post(() -> {
            ready = true;
            l.onAdReady();
        });
    }

    public void showAd(Activity ctx) {
        final InterstitialAdListener l = listener;
        if (!ready) {
            post(() -> l.onAdFailed("ad not ready"));
            return;
        }
        ready = false;
        post(l::onAdPresent);
        // Dismissed follows at once here; Baidu's interstitial stays on screen until the user
        // closes it.
        post(l::onAdDismissed);
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
