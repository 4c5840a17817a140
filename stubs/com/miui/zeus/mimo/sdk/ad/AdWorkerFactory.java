// Stand-in for Xiaomi MiMo's ad SDK, which can't be had here.
package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.xiaomi.ad.common.pojo.AdType;

/**
 * A show posts every event at once and plays no video, whereas MiMo's worker fetches an ad over
 * the network and plays it before rewarding.
 */
public class AdWorkerFactory {
    private AdWorkerFactory() { }

    public static IRewardVideoAdWorker getRewardVideoAdWorker(Context context, String posId, AdType type) {
        return new Worker(posId);
    }

    private static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    // An empty position id fails; any other fills one ad, which a show plays through and uses up.
    private static final class Worker implements IRewardVideoAdWorker {
        private final String posId;
        private MimoRewardVideoListener listener;
        private boolean loaded;

        Worker(String posId) { this.posId = posId; }

        @Override
        public void setListener(MimoRewardVideoListener l) { listener = l; }

        @Override
        public void load() {
            MimoRewardVideoListener l = listener;
            if (l == null) return;
            if (posId == null || posId.isEmpty()) { post(() -> l.onAdFailed("empty position id")); return; }
            post(() -> { loaded = true; l.onAdLoaded(1); });
        }

        @Override
        public void show() {
            MimoRewardVideoListener l = listener;
            if (l == null) return;
            if (!loaded) { post(() -> l.onAdFailed("no ad loaded")); return; }
            loaded = false;
            post(l::onAdPresent);
            post(l::onVideoStart);
            post(l::onStimulateSuccess);
            post(l::onVideoComplete);
            post(l::onAdDismissed);
        }

        @Override
        public void recycle() { loaded = false; }
    }
}
