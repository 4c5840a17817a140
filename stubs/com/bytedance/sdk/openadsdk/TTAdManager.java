// Stand-in for Toutiao (Pangle)'s ad SDK, which can't be had here.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTAdManager {
    void requestPermissionIfNecessary(Activity activity);

    TTAdNative createAdNative(Activity activity);
}
