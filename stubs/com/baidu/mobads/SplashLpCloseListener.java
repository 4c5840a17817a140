// Stand-in for Baidu mobads' ad SDK, which can't be had here.
package com.baidu.mobads;

public interface SplashLpCloseListener {
    void onAdPresent();
    void onAdClick();
    void onAdDismissed();
    void onAdFailed(String reason);
    void onLpClosed();
}
