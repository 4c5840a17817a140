// Stand-in for OPPO's ad SDK, which can't be had here.
package com.opos.mobad.api.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.opos.mobad.api.listener.IRewardVideoAdListener;
import com.opos.mobad.api.params.RewardVideoAdParams;

/**
 * Any non-empty id loads without a request, and a ready show fires start, reward, complete and
 * close at position 0 at once, unlike OPPO's SDK, which plays a video.
 */
public class RewardVideoAd {
    private final String posId;
    private final IRewardVideoAdListener listener;
    private boolean ready;

    public RewardVideoAd(Activity ctx, String posId, IRewardVideoAdListener l) {
        this.posId = posId;
        listener = l;
    }

    public void loadAd(RewardVideoAdParams params) {
        onMain(() -> {
            ready = !TextUtils.isEmpty(posId);
            if (ready) listener.onAdSuccess(); else listener.onAdFailed(-1, "empty position id");
        });
    }

    public boolean isReady() { return ready; }

    public void showAd() {
        final boolean wasReady = ready;
        onMain(() -> {
            if (!wasReady) {
                listener.onVideoPlayError("no ad ready");
                return;
            }
            listener.onVideoPlayStart();
            listener.onReward();
            listener.onVideoPlayComplete();
            listener.onVideoPlayClose(0L);
        });
    }

    public void destroyAd() { ready = false; }

    private static void onMain(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
}
