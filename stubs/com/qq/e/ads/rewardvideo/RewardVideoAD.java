// Stand-in for Tencent GDT's ad SDK, which can't be had here.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;

/**
 * A load needs only a non-empty id and no request, and show fires every event at once, whereas GDT
 * plays a fetched video before onReward.
 */
public class RewardVideoAD {
    private static final long VALID_MS = 30 * 60 * 1000L;

    private final String posId;
    private final RewardVideoADListener listener;
    private long expireTimestamp; // on the elapsedRealtime clock; 0 until loaded

    public RewardVideoAD(Activity ctx, String appId, String posId, RewardVideoADListener l) {
        this.posId = posId;
        listener = l;
    }

    public void loadAD() {
        onMain(() -> {
            if (TextUtils.isEmpty(posId)) {
                expireTimestamp = 0;
                listener.onError(new AdError(-1, "empty position id"));
                return;
            }
            expireTimestamp = SystemClock.elapsedRealtime() + VALID_MS;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD() {
        final boolean loaded = expireTimestamp != 0;
        onMain(() -> {
            if (!loaded) {
                listener.onError(new AdError(-1, "ad not loaded"));
                return;
            }
            listener.onADShow();
            listener.onADExpose();
            listener.onReward();
            listener.onVideoComplete();
            listener.onADClose();
        });
    }

    public long getExpireTimestamp() { return expireTimestamp; }

    private static void onMain(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
}
