// Stand-in for Shenqi's ad SDK, which can't be had here.
package com.shenqi.sqsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.shenqi.sdk.listener.VideoListener;

/**
 * Any non-empty id is ready without a request, and a ready play fires complete then close at once,
 * unlike Shenqi's SDK, which plays a video.
 */
public class SQVideo {
    private final String posId;
    private final VideoListener listener;
    private boolean ready;

    public SQVideo(Activity ctx, String posId, VideoListener l) {
        this.posId = posId;
        listener = l;
    }

    public void fetcgedVideo() {
        onMain(() -> {
            ready = !TextUtils.isEmpty(posId);
            if (ready) listener.onVideoAdReady(); else listener.onVideoAdFailed("empty position id");
        });
    }

    public boolean isVideoReady() { return ready; }

    public void playVideoAd(Activity ctx) {
        final boolean wasReady = ready;
        onMain(() -> {
            if (!wasReady) {
                listener.onVideoAdPlayFailed("no video ready");
                return;
            }
            listener.onVideoAdPlayComplete();
            listener.onVideoAdClose();
        });
    }

    public void onDestory() { ready = false; }

    private static void onMain(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
}
