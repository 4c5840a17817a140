// Stand-in for Toutiao (Pangle)'s ad SDK, which can't be had here.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager() {
        @Override
        public void requestPermissionIfNecessary(Activity activity) { }

        @Override
        public TTAdNative createAdNative(Activity activity) { return new StubAdNative(activity); }
    };

    private TTAdSdk() { }

    /**
     * Ignores the config; Pangle's init registers the app id and settings.
     */
    public static TTAdManager init(Context context, TTAdConfig config) { return MANAGER; }

    public static TTAdManager getAdManager() { return MANAGER; }
}
