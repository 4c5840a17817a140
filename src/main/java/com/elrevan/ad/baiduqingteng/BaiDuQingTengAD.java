/*
 * Adapts one ad SDK to BaseAd for reward video, interstitial, splash and banner ads. init sets the
 * app id on XAdManager and AdView and then initializes BaiduManager. For reward video,
 * loadRewardVideoAd creates and loads mRewardVideoAd and reports the load result to the load
 * caller. Playback events go to showRewardVideoCallBack, which showRewardVideo sets, and failed
 * loads are retried through loadIndex. onPause and onResume forward to the current reward ad. The
 * interstitial, splash and banner methods each build a fresh SDK object per call and relay its
 * events to the listener passed in.
 */
package com.elrevan.ad.baiduqingteng;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

import com.baidu.mobad.video.XAdManager;
import com.baidu.mobads.AdSettings;
import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.baidu.mobads.AppActivity;
import com.baidu.mobads.BaiduManager;
import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;
import com.baidu.mobads.SplashAd;
import com.baidu.mobads.SplashLpCloseListener;
import com.baidu.mobads.rewardvideo.RewardVideoAd;
import com.elrevan.ElreVanCallBack;
import com.elrevan.ad.BaseAd;
import com.elrevan.ad.ElreVanAdListener;
import com.elrevan.ad.bean.AdConfig;
import com.elrevan.ad.bean.RewardVideoBean;
import com.elrevan.utils.ResultCode;
import com.elrevan.utils.WSCallBackUtil;
import com.elrevan.utils.WSLog;

import org.json.JSONObject;

public class BaiDuQingTengAD extends BaseAd {

    /**
     * Replaced by each loadRewardVideoAd call; showRewardVideo, onPause and onResume act on
     * whichever instance is current.
     */
    public RewardVideoAd mRewardVideoAd;
    InterstitialAd mInterAd;
    Activity activity;
    public static final String TAG = "elrevanAD_BaiDuQingTengAD";

    /**
     * Counts onAdFailed calls since the last successful download; it drives the retry limit in
     * onAdFailed.
     */
    int loadIndex = 0;

    public void init(Application application, AdConfig adConfig) {
        super.init(application, adConfig);
        advertisers = 2;
        XAdManager.getInstance(application).setAppSid(adConfig.getAppId());
        AdView.setAppSid(application, adConfig.getAppId());
        AppActivity.setActionBarColorTheme(AppActivity.ActionBarColorTheme.ACTION_BAR_WHITE_THEME);
        AdSettings.setSupportHttps(true);
        BaiduManager.init(application);
    }

    @Override
    public void loadRewardVideoAd(final Activity context, RewardVideoBean rewardVideoBean, final ElreVanCallBack elreVanCallBack) {
        super.loadRewardVideoAd(context, rewardVideoBean, elreVanCallBack);
        activity = context;
        try {
            mRewardVideoAd = new RewardVideoAd(context, rewardVideoBean.getCodeId(), new RewardVideoAd.RewardVideoAdListener() {
                @Override
                public void onVideoDownloadSuccess() {
                    // Success resets the counter, so a later failure run gets the full set of
                    // retries again.
                    loadIndex = 0;
                    WSLog.i(TAG, "onVideoDownloadSuccess,isReady=" + mRewardVideoAd.isReady());
                    rewardVideoAdIsLoadIng = false;
                    rewardVideoAdIsLoad = true;
                    // The load result goes to the callback passed to this load call, while
                    // playback events use showRewardVideoCallBack.
                    WSCallBackUtil.callBack(elreVanCallBack, ResultCode.AdEncouragLoadSucces);
                }

                @Override
                public void onVideoDownloadFailed() {
                    // A download failure reports ERROR at once and never retries, unlike
                    // onAdFailed.
                    WSLog.i(TAG, "onVideoDownloadFailed");
                    rewardVideoAdIsLoadIng = false;
                    rewardVideoAdIsLoad = false;
                    WSCallBackUtil.callBack(elreVanCallBack, ResultCode.ERROR);
                }

                @Override
                public void playCompletion() {
                    WSLog.i(TAG, "playCompletion");
                    callBack(showRewardVideoCallBack, ResultCode.AdEncouragPlayCompletion);
                }

                @Override
                public void onAdShow() {
                    WSLog.i(TAG, "onAdShow");
                    callBack(showRewardVideoCallBack, ResultCode.AdEncouragShow);
                }

                @Override
                public void onAdClick() {
                    WSLog.i(TAG, "onAdClick");
                    callBack(showRewardVideoCallBack, ResultCode.AdEncouragClick);
                }

                @Override
                public void onAdClose(float playScale) {
                    WSLog.i(TAG, "onAdClose" + playScale);
                    // The cast truncates: 1.0 gives 1 and a normal close, while 0.95 gives 0 and
                    // AdEncouragNoPlayClose.
                    int intPlayScale = (int) playScale;
                    if (intPlayScale == 1) {
                        callBack(showRewardVideoCallBack, ResultCode.AdEncouragClose);
                    } else {
                        callBack(showRewardVideoCallBack, ResultCode.AdEncouragNoPlayClose);
                    }
                }

                @Override
                public void onAdFailed(String reason) {
                    WSLog.i(TAG, "onAdFailed>>>>" + reason);
                    // Retries while loadIndex is 0 to 4, which gives five reloads in a row. On the
                    // sixth failure loadIndex is 5, so nothing reloads, the load callback gets
                    // ERROR and the counter ends at 1. A later failure then starts retrying again.
                    if (loadIndex < 5) mRewardVideoAd.load();
                    if (loadIndex == 5) {
                        loadIndex = 0;
                        WSCallBackUtil.callBack(elreVanCallBack, ResultCode.ERROR, reason);
                    }
                    loadIndex++;
                    // The flags are cleared on every failure, including ones that start a retry.
                    rewardVideoAdIsLoadIng = false;
                    rewardVideoAdIsLoad = false;
                }
            }, false);
            // Loading starts right away; an exception from construction or load is caught and
            // dropped, so no callback reports it.
            mRewardVideoAd.load();
        } catch (Exception e) {

        }
    }

    @Override
    public void showRewardVideo(Activity context, ElreVanCallBack elreVanCallBack) {
        super.showRewardVideo(context, elreVanCallBack);
        showRewardVideoCallBack = elreVanCallBack;
        // The callback is assigned before show so that onAdShow and the later events reach this
        // caller.
        mRewardVideoAd.show();

    }
    @Override
    public void onCreate(Activity activity) {
        super.onCreate(activity);
    }

    @Override
    public void onPause(Activity mActivity) {
        super.onPause(mActivity);
        // The null check covers lifecycle calls that arrive before any reward ad was created.
        if (mRewardVideoAd != null) {
            mRewardVideoAd.pause();
        }
    }

    @Override
    public void onResume(Activity mActivity) {
        super.onResume(mActivity);
        if (mRewardVideoAd != null) {
            mRewardVideoAd.resume();
        }
    }

    @Override
    public void showInterstitial(final Activity activity, final ElreVanAdListener.InterstitialListener interstitialListener) {
        super.showInterstitial(activity, interstitialListener);
        // When isInit is false nothing is loaded and the listener is never called.
        if (isInit) {
            String adPlaceId = "2403633";
            // Each call creates a new interstitial for a fixed placement id; showing happens in
            // onAdReady, so one call both loads and shows.
            mInterAd = new InterstitialAd(activity, adPlaceId);
            mInterAd.setListener(new InterstitialAdListener() {

                public void onAdReady() {
                    WSLog.i(TAG, "onAdReady>>插屏广告加载完毕");
                    //用户在此回调接口中调用
                    mInterAd.showAd(activity);
                }

                public void onAdPresent() {
                    WSLog.i(TAG, "onAdPresent>>插屏广告展开时回调");
                    interstitialListener.onInterstitiaShow();
                }

                public void onAdClick(InterstitialAd obj) {
                    WSLog.i(TAG, "onAdClick>>插屏广告点击时回调");
                    interstitialListener.onInterstitiaClicked();
                }

                public void onAdDismissed() {
                    WSLog.i(TAG, "onAdDismissed>>插屏广告关闭时回调");
                    interstitialListener.onInterstitiaClosed();
                }

                public void onAdFailed(String reason) {
                    WSLog.i(TAG, "onAdFailed>>" + reason);
                    // Failures reach the listener with the code -1 and the SDK's reason text.
                    interstitialListener.onError(-1, reason);
                }

            });
            mInterAd.loadAd();
        }
    }

    @Override
    public boolean showSplash(Activity context, ViewGroup mView, ElreVanAdListener.SplashAdDialogListener splashAdListener) {
        // The splash placement comes from the inherited splashPosId field.
        super.showSplash(context, mView, splashAdListener);

        SplashLpCloseListener listener = new SplashLpCloseListener() {

            public void onLpClosed() {
                WSLog.i(TAG, "onLpClosed>>跳转至您的应用主界面");
            }

            public void onAdDismissed() {
                WSLog.i(TAG, "onAdDismissed>>跳转至您的应用主界面");
                splashAdListener.onSplashDismissed();
            }

            public void onAdFailed(String reason) {
                WSLog.i(TAG, "onAdFailed>>>" + reason);
                splashAdListener.onError(-1, reason);
            }

            public void onAdPresent() {
                WSLog.i(TAG, "onAdPresent");
                splashAdListener.onSplashShow();
            }

            public void onAdClick() {
                WSLog.i(TAG, "onAdClick");
                splashAdListener.onSplashClicked();
            }
        };

        // Constructing SplashAd starts the splash, and the object is not kept; the outcome only
        // arrives through the listener.
        new SplashAd(context, mView, listener, splashPosId, false);

        // True is returned whether or not a splash later appears.
        return true;
    }

    @Override
    public void showBanner(Activity activity, ViewGroup mView, int width, int height, ElreVanAdListener.BannerAdListener bannerAdListener) {
        super.showBanner(activity, mView, width, height, bannerAdListener);
        // Fixed placement id; width and height are only passed to the base class.
        String adPlaceId = "2015351";
        AdView adView = new AdView(activity, adPlaceId);
        adView.setListener(new AdViewListener() {

            public void onAdSwitch() {
                WSLog.i(TAG, "onAdSwitch");
            }

            public void onAdShow(JSONObject info) {
                WSLog.i(TAG, "onAdShow " + info.toString());
                bannerAdListener.onBannerShow();
            }

            // Ready events are only logged; the banner listener hears of shows, clicks and errors
            // only.
            public void onAdReady(AdView adView) {
                WSLog.i(TAG, "onAdReady " + adView);

            }

            public void onAdFailed(String reason) {
                WSLog.i("", "onAdFailed " + reason);
                bannerAdListener.onError(-1, reason);
            }

            public void onAdClick(JSONObject info) {
                bannerAdListener.onBannerClicked();
            }

            @Override
            public void onAdClose(JSONObject info) {
                WSLog.i(TAG, "onAdClose");

            }
        });
        // The AdView goes into the container at once, before any ad is ready.
        mView.addView(adView);
    }

}
