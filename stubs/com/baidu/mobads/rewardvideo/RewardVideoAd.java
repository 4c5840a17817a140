// Stand-in for Baidu mobads' ad SDK, which can't be had here.
package com.baidu.mobads.rewardvideo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class RewardVideoAd {
    private final String adPlaceId;
    private final RewardVideoAdListener listener;
    private boolean ready;

    public RewardVideoAd(Activity ctx, String adPlaceId, RewardVideoAdListener l, boolean b) {
        this.adPlaceId = adPlaceId;
        this.listener = l;
    }

    public interface RewardVideoAdListener {
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void onAdShow();
        void onAdClick();
        void playCompletion();
        void onAdClose(float playScale);
        void onAdFailed(String msg);
    }

    public void load() {
        if (adPlaceId == null || adPlaceId.isEmpty()) {
            post(() -> listener.onAdFailed("empty ad place id"));
            return;
        }
        post(() -> {
            ready = true;
            listener.onVideoDownloadSuccess();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready) {
            post(() -> listener.onAdFailed("ad not ready"));
            return;
        }
        ready = false;
        post(listener::onAdShow);
        post(listener::playCompletion);
        post(() -> listener.onAdClose(1.0f));
    }

    /**
     * Does nothing in this stub; Baidu's reward video pauses its playback here, and resume
     * restarts it.
     */
    public void pause() {}

    public void resume() {}

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
