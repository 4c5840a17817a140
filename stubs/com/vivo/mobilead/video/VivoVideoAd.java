// Stand-in for vivo's ad SDK, which can't be had here.
package com.vivo.mobilead.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.ad.video.VideoAdResponse;

/**
 * Fills without contacting any ad server, where the real vivo SDK requests its ads over the
 * network.
 */
public class VivoVideoAd {
    private final String posId;
    private final VideoAdListener listener;
    private final ActivityBridge bridge = new ActivityBridge() {
        @Override
        public void onResume() { }

        @Override
        public void onPause() { }

        @Override
        public boolean onBackPressed() { return false; }
    };

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.posId = params == null ? null : params.posId;
        this.listener = listener;
    }

    private static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    // An empty position id fails; any other fills, and the response plays through to the end.
    public void loadAd() {
        VideoAdListener l = listener;
        if (l == null) return;
        if (posId == null || posId.isEmpty()) { post(() -> l.onAdFailed("empty position id")); return; }
        VideoAdResponse response = activity -> {
            post(l::onVideoStart);
            post(l::onVideoCompletion);
            post(l::onVideoCloseAfterComplete);
        };
        post(() -> l.onAdLoad(response));
    }

    public ActivityBridge getActivityBridge() { return bridge; }
}
