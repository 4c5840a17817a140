// Stand-in for the ElreVan ad SDK, which can't be had here.
package com.og.wsadsdk.video;

public interface VideoAdListener {
    void onShowAd();
    void onClickAd();
    void onCompletedAd();
    void onCloseAd();
    void onErrorAd(int code, String msg);
}
