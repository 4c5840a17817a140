// Stand-in for 4399's ad SDK, which can't be had here.
package com.mob4399.adunion;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mob4399.adunion.listener.OnAuVideoAdListener;

/**
 * Any non-empty id loads without a request, and show fires show, complete and closed at once,
 * unlike 4399's SDK, which plays a video.
 */
public class AdUnionVideo {
    private final OnAuVideoAdListener listener;
    private boolean loaded;

    // Constructing the ad starts its load.
    public AdUnionVideo(Activity ctx, String posId, OnAuVideoAdListener l) {
        listener = l;
        onMain(() -> {
            loaded = !TextUtils.isEmpty(posId);
            if (loaded) listener.onVideoAdLoaded(); else listener.onVideoAdFailed("empty position id");
        });
    }

    public void show() {
        final boolean wasLoaded = loaded;
        onMain(() -> {
            if (!wasLoaded) {
                listener.onVideoAdFailed("ad not loaded");
                return;
            }
            listener.onVideoAdShow();
            listener.onVideoAdComplete();
            listener.onVideoAdClosed();
        });
    }

    private static void onMain(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
}
