// Stand-in for Mobgi's ad SDK, which can't be had here.
package com.mobgi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Always succeeds here, unlike Mobgi's init.
 */
public class MobgiAds {
    public interface InitCallback {
        void onSuccess();

        void onError(Throwable t);
    }

    public static void init(Context ctx, String appKey, InitCallback cb) {
        new Handler(Looper.getMainLooper()).post(cb::onSuccess);
    }
}
