// Stand-in for Tencent GDT's ad SDK, which can't be had here.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

/**
 * The view stays empty and loadAD only fires receive and exposure, whereas GDT renders a fetched
 * banner.
 */
public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity a, String appId, String posId, UnifiedBannerADListener l) {
        super(a);
        this.posId = posId;
        listener = l;
    }

    public void loadAD() {
        onMain(() -> {
            if (TextUtils.isEmpty(posId)) {
                listener.onNoAD(new AdError(-1, "empty position id"));
                return;
            }
            listener.onADReceive();
            listener.onADExposure();
        });
    }

    // Not named post: View already has post(Runnable).
    private static void onMain(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
}
