// Stand-in for OPPO's ad SDK, which can't be had here.
package com.opos.mobad.api;

import android.app.Activity;
import android.content.Context;

/**
 * init and exit do nothing here, unlike OPPO's.
 */
public class MobAdManager {
    private static final MobAdManager INSTANCE = new MobAdManager();

    private MobAdManager() {}

    public static MobAdManager getInstance() { return INSTANCE; }

    public void init(Context ctx, String appId, InitParams p) {}

    public void exit(Activity ctx) {}
}
