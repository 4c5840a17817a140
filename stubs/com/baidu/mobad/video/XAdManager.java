// Stand-in for Baidu mobads' ad SDK, which can't be had here.
package com.baidu.mobad.video;

import android.content.Context;

public class XAdManager {
    private static final XAdManager INSTANCE = new XAdManager();

    private XAdManager() {}

    public static XAdManager getInstance(Context ctx) {
        return INSTANCE;
    }

    public void setAppSid(String appSid) {}
}
