// Stand-in for the ElreVan ad SDK, which can't be had here.
package com.og.wsadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.og.wsadsdk.splashscreen.SplashListener;
import com.og.wsadsdk.video.VideoAdListener;
import com.og.wsadsdk.video.VideoAdLoadListener;

/**
 * Fakes ad calls with main-thread callbacks: any non-empty id loads or shows at once, where the
 * real SDK fetches ads over the network.
 */
public class ElreVanBaseAd {
    private static final ElreVanBaseAd INSTANCE = new ElreVanBaseAd();
    private boolean videoReady;

    private ElreVanBaseAd() {}

    public static ElreVanBaseAd getInstance() {
        return INSTANCE;
    }

    public void loadRewardVideoAd(Activity ctx, String appId, String codeId, VideoAdLoadListener l) {
        if (codeId == null || codeId.isEmpty()) {
            post(() -> l.onAdLoadFailed(-1, "empty code id"));
            return;
        }
        post(() -> {
            videoReady = true;
            l.onAdLoadSuccess();
        });
    }

    public void showRewardVideo(Activity ctx, VideoAdListener l) {
        if (!videoReady) {
            post(() -> l.onErrorAd(-2, "no video loaded"));
            return;
        }
        videoReady = false;
        post(l::onShowAd);
        post(l::onCompletedAd);
        post(l::onCloseAd);
    }

    public void showSplash(Activity ctx, String appId, String splashPosId, SplashListener l) {
        if (splashPosId == null || splashPosId.isEmpty()) {
            post(() -> l.onError(-1, "empty splash position id"));
            return;
        }
        post(l::onSplashShow);
        post(l::onSplashDismissed);
    }

    public void onResume(Activity ctx) {}

    public void onStop(Activity ctx) {}

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
