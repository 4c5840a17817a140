// Stand-in for the ElreVan ad SDK, which can't be had here.
package com.og.wsadsdk.splashscreen;

public interface SplashListener {
    void onSplashShow();
    void onSplashClicked();
    void onSplashDismissed();
    void onError(int code, String msg);
}
