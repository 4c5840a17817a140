// Stand-in for Baidu mobads' ad SDK, which can't be had here.
package com.baidu.mobads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;
import org.json.JSONObject;

public class AdView extends RelativeLayout {
    private AdViewListener listener;

    // Loading starts on construction; the listener set right after receives the events.
    public AdView(Activity ctx, String adPlaceId) {
        super(ctx);
        if (adPlaceId == null || adPlaceId.isEmpty()) {
            later(() -> { if (listener != null) listener.onAdFailed("empty ad place id"); });
            return;
        }
        // Fills any non-empty id without a request; Baidu's AdView fetches its ad over the
        // network.
        later(() -> { if (listener != null) listener.onAdReady(this); });
        later(() -> { if (listener != null) listener.onAdShow(new JSONObject()); });
    }

    public static void setAppSid(Context ctx, String appSid) {}

    public void setListener(AdViewListener l) {
        listener = l;
    }

    private static void later(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
