/*
 * Groups the listener interfaces for splash, interstitial and banner ads; each one reports show
 * and click events plus an error code and message. The two splash interfaces have the same methods
 * but are separate types, so an object passed as one cannot be used as the other.
 */
package com.elrevan.ad;

/**
 * 开屏、插屏和横幅广告的回调
 */
public interface ElreVanAdListener
{
    // 开屏（游戏）
    interface SplashAdListener
    {
        void onSplashShow();

        void onSplashDismissed();

        void onSplashClicked();

        void onError(int code, String msg);
    }

    // 开屏（对话框）
    interface SplashAdDialogListener
    {
        void onSplashShow();

        void onSplashDismissed();

        void onSplashClicked();

        void onError(int code, String msg);
    }

    // 插屏
    interface InterstitialListener
    {
        void onInterstitiaShow();

        void onInterstitiaClicked();

        void onInterstitiaClosed();

        void onError(int code, String msg);
    }

    // 横幅
    interface BannerAdListener
    {
        void onBannerShow();

        void onBannerClicked();

        void onError(int code, String msg);
    }
}
