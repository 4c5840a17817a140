// Stand-in for vivo's ad SDK, which can't be had here.
package com.vivo.mobilead.manager;

import android.content.Context;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    private VivoAdManager() { }

    public static VivoAdManager getInstance() { return INSTANCE; }

    // Nothing to set up, and no callback to answer.
    public void init(Context context, String appId) { }
}
