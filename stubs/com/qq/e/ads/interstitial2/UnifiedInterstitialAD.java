// Stand-in for Tencent GDT's ad SDK, which can't be had here.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;

/**
 * show fires opened, exposure and closed at once, whereas GDT keeps a fetched ad up until it is
 * closed.
 */
public class UnifiedInterstitialAD {
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private boolean loaded;

    public UnifiedInterstitialAD(Activity a, String appId, String posId, UnifiedInterstitialADListener l) {
        this.posId = posId;
        listener = l;
    }

    public void loadAD() {
        onMain(() -> {
            loaded = !TextUtils.isEmpty(posId);
            if (loaded) listener.onADReceive(); else listener.onNoAD(new AdError(-1, "empty position id"));
        });
    }

    // The listener has no show-failure event, so a show before a load does nothing.
    public void show() {
        if (!loaded) return;
        onMain(() -> {
            listener.onADOpened();
            listener.onADExposure();
            listener.onADClosed();
        });
    }

    // A shown ad has already closed itself.
    public void close() {}

    public void destroy() { loaded = false; }

    private static void onMain(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
}
