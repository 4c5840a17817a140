// Stand-in for Mobgi's ad SDK, which can't be had here.
package com.mobgi;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Loads always succeed without a request, and a ready show fires displayed then dismissed with
 * verify true at once, unlike Mobgi's SDK, which plays a video.
 */
public class MobgiVideoAd {
    public interface AdListener {
        void onAdLoaded();

        void onAdLoadFailed(int errorCode, String msg);

        void onAdDisplayed(String unitId);

        void onAdClicked(String unitId);

        void onAdDismissed(String unitId, boolean verify);

        void onAdError(String unitId, int errorType, String msg);
    }

    private final AdListener listener;
    private boolean loaded;

    // Constructing the ad starts its load.
    public MobgiVideoAd(Activity ctx, AdListener l) {
        listener = l;
        onMain(() -> {
            loaded = true;
            listener.onAdLoaded();
        });
    }

    public boolean isReady(String unitId) { return loaded && !TextUtils.isEmpty(unitId); }

    public void show(Activity ctx, String unitId) {
        final boolean ready = isReady(unitId);
        onMain(() -> {
            if (!ready) {
                listener.onAdError(unitId, -1, "ad not ready");
                return;
            }
            listener.onAdDisplayed(unitId);
            listener.onAdDismissed(unitId, true);
        });
    }

    private static void onMain(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
}
