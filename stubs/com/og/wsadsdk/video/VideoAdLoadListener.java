// Stand-in for the ElreVan ad SDK, which can't be had here.
package com.og.wsadsdk.video;

public interface VideoAdLoadListener {
    void onAdLoadSuccess();
    void onAdLoadFailed(int code, String msg);
}
