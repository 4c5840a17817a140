// Stand-in for Baidu DuoKu's ad SDK, which can't be had here.
package com.duoku.alone.ssp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.duoku.alone.ssp.entity.ViewEntity;
import com.duoku.alone.ssp.listener.CallBackListener;
import com.duoku.alone.ssp.listener.InitListener;

public class DuoKuAdSDK {
    private static final DuoKuAdSDK INSTANCE = new DuoKuAdSDK();
    private CallBackListener listener;
    private ViewEntity cached;

    private DuoKuAdSDK() {}

    public static DuoKuAdSDK getInstance() {
        return INSTANCE;
    }

    public void initApplication(Application app) {}

    public void setOnline(boolean online, Context ctx) {}

    public void setDebug(boolean debug) {}

    public void setChannel(String channel) {}

    public void init(Activity ctx, InitListener l) {
        post(() -> l.onBack(0, "init success"));
    }

    public void cacheVideo(Activity ctx, ViewEntity e, CallBackListener l) {
        listener = l;
        cached = null;
        if (e == null || e.getSeatId() <= 0) {
            post(() -> l.onFailMsg("no seat id"));
            return;
        }
        post(() -> {
            cached = e;
            l.onReady();
        });
    }

    public void showVideoImmediate(Activity ctx, ViewEntity e) {
        final CallBackListener l = listener;
        if (l == null) return;
        if (e == null || e != cached) {
            post(() -> l.onFailMsg("video not cached"));
            return;
        }
        cached = null;
        // No video plays in this stub: it only posts complete and then a type-1 click, unlike the
        // real SDK, which shows the cached video.
        post(l::onComplete);
        post(() -> l.onClick(1)); // type 1 = close
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
