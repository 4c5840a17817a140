// Stand-in for Ali NGA's ad SDK, which can't be had here.
package cn.sirius.nga.properties;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class NGAVideoProperties {
    private final String codeId;
    private NGAVideoListener listener;
    private boolean ready;

    public NGAVideoProperties(Activity ctx, String appId, String codeId) {
        this.codeId = codeId;
    }

    public void setListener(NGAVideoListener l) {
        listener = l;
    }

    // Called by NGASDK.loadAd (the stand-in needs this one hook across packages).
    public void load() {
        final NGAVideoListener l = listener;
        if (codeId == null || codeId.isEmpty()) {
            post(() -> l.onErrorAd(-1, "empty code id"));
            return;
        }
        post(l::onRequestAd);
        post(() -> {
            ready = true;
            l.onReadyAd(new NGAVideoController() {
                public void showAd() {
                    play(l);
                }
            });
        });
    }

    /**
     * No video plays in this stub: it only posts show, completed and close to the listener, unlike
     * the real SDK, which plays an ad.
     */
    private void play(NGAVideoListener l) {
        if (!ready) {
            post(() -> l.onErrorAd(-2, "no ad ready"));
            return;
        }
        ready = false;
        post(l::onShowAd);
        post(l::onCompletedAd);
        post(l::onCloseAd);
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
