// Stand-in for Qihoo 360's ad SDK, which can't be had here.
package com.ak.torch.shell;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ak.torch.base.listener.TorchAdRewordLoaderListener;
import com.ak.torch.core.loader.view.reward.TorchRenderRewardAdLoader;
import com.ak.torch.shell.base.TorchAdSpace;

public class TorchAd {
    public static void initSdk(Context ctx, String appKey, boolean debug, boolean test) {}

    public static TorchRenderRewardAdLoader getRenderRewardAdLoader(Activity ctx, TorchAdSpace space,
            TorchAdRewordLoaderListener l) {
        final String key = space == null ? null : space.toString();
        return new TorchRenderRewardAdLoader() {
            private boolean ready;

            @Override
            public void loadAds() {
                onMain(() -> {
                    ready = !TextUtils.isEmpty(key);
                    if (ready) l.onAdLoadSuccess(key); else l.onAdLoadFailed(-1, "empty ad space key");
                });
            }

            @Override
            public boolean isReady() { return ready; }

            // The SDK has no play-error event, so a show before a load does nothing.
            @Override
            public void show() {
                if (!ready) return;
                // No ad is displayed in this stub: show, play, stop and a completed close are
                // posted back to back, unlike the real SDK, which plays the video.
                onMain(() -> {
                    l.onAdShow();
                    l.onAdVideoPlay();
                    l.onAdVideoStop();
                    l.onAdClose(true);
                });
            }
        };
    }

    private static void onMain(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
}
