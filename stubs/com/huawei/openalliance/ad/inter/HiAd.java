// Stand-in for Huawei's ad SDK, which can't be had here.
package com.huawei.openalliance.ad.inter;

import android.content.Context;

/**
 * Both setters do nothing here, unlike HiAd's.
 */
public class HiAd {
    private static final HiAd INSTANCE = new HiAd();

    public static HiAd getInstance(Context ctx) { return INSTANCE; }

    public void initLog(boolean enable, int level) {}

    public void enableUserInfo(boolean enable) {}
}
