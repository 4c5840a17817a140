/*
 * Connects a third-party ad SDK (TTAdSdk) to the BaseAd contract for four ad formats: reward
 * video, splash, banner and interstitial. init configures the SDK from the AdConfig. Each show or
 * load method first calls initAdManager, which lazily creates the shared TTAdManager and the
 * static TTAdNative, then builds an AdSlot and passes SDK callbacks on to the caller's listener.
 * For reward video, loadAd stores the reward settings, the AdSlot overload caches the loaded ad in
 * a static field, and showRewardVideo plays it and clears it, while onAdShow already requests the
 * next ad with the same slot. Banner and interstitial both keep their ad in mTTAd, which onDestroy
 * releases.
 */
package com.elrevan.ad.toutiao;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.annotation.MainThread;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.elrevan.ElreVanCallBack;
import com.elrevan.ElrevanSDK;
import com.elrevan.ad.AdSdk;
import com.elrevan.ad.BaseAd;
import com.elrevan.ad.ElreVanAdListener;
import com.elrevan.ad.bean.AdConfig;
import com.elrevan.ad.bean.RewardVideoBean;
import com.elrevan.utils.ResultCode;
import com.elrevan.utils.WSLog;

import java.util.List;

public class TouTiaoAD extends BaseAd {
    public static final String TAG = "elrevanAD_TouTiaoAD";
    /**
     * Holds the most recent banner or interstitial express ad; both formats write it, so loading
     * one replaces the other's reference and onDestroy releases only the latest.
     */
    TTNativeExpressAd mTTAd;

    /**
     * Static, so it is shared by every instance; initAdManager creates it once from the first
     * activity passed in and never rebinds it to later activities.
     */
    private static TTAdNative mTTAdNative;
    /**
     * Written by loadAd on every reward load; these fields keep the values of the latest call.
     */
    String userId;
    String rewardName;
    int rewardAmount;
    /**
     * A non-null value marks that initAdManager has already run for this instance; it is the guard
     * for the one-time setup.
     */
    TTAdManager ttAdManager;
    Activity activity;


    @Override
    public void init(Application application, AdConfig adConfig) {
        super.init(application, adConfig);
        // Assigned after super.init, so this value replaces anything the base class may have set
        // during init.
        advertisers = 5;
        // The SDK is configured from the app id and name carried by adConfig; buildConfig fixes
        // every other option.
        TTAdSdk.init(application, buildConfig(application, adConfig.getAppId(), adConfig.getAppName()));

    }

    /**
     * Pure builder with no side effects: it uses TextureView playback and a dark title bar, turns
     * debug and multi-process support off, and allows direct downloads only on the WiFi and 3G
     * network states.
     */
    private static TTAdConfig buildConfig(Context context, String appId, String appName) {
        return new TTAdConfig.Builder()
                .appId(appId)
                .useTextureView(true) //使用TextureView控件播放视频
                .appName(appName)
                .titleBarTheme(TTAdConstant.TITLE_BAR_THEME_DARK)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                .debug(false)
                .directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI, TTAdConstant.NETWORK_STATE_3G) //允许直接下载的网络状态集合
                .supportMultiProcess(false)//是否支持多进程，true支持
                .build();
    }


    @Override
    public void onCreate(Activity activity) {
        super.onCreate(activity);

    }

    @Override
    public void loadRewardVideoAd(Activity activity, RewardVideoBean rewardVideoBean, ElreVanCallBack callBack) {
        super.loadRewardVideoAd(activity, rewardVideoBean, callBack);
        WSLog.i(TAG, "TouTiaoAD>>>loadRewardVideoAd");
        // Must run before loadAd, because the AdSlot overload dereferences the static mTTAdNative
        // without a null check.
        initAdManager(activity);
        // Example: if the init bean's isOrientation() returns true, the slot asks for VERTICAL
        // video, and if it returns false, for HORIZONTAL.
        int orientation = ElrevanSDK.getInitBean().isOrientation() ? TTAdConstant.VERTICAL
                : TTAdConstant.HORIZONTAL;
        // Only the code id comes from the bean; the user id comes from AdSdk.wsUserId, and the
        // reward name and an amount of 1 are fixed here.
        loadAd(activity, rewardVideoBean.getCodeId(), AdSdk.wsUserId, "钻石", 1, orientation);
    }

    /**
     * Lazy one-time setup: the permission request and the TTAdNative creation happen only on the
     * first call per instance, and later calls with other activities do nothing.
     */
    private void initAdManager(Activity activity) {
        if (ttAdManager == null) {
            ttAdManager = TTAdSdk.getAdManager();
            ttAdManager.requestPermissionIfNecessary(activity);
            mTTAdNative = ttAdManager.createAdNative(activity);
        }
    }

    /**
     * Stores the parameters in fields, then builds the slot. The reload in onAdShow reuses this slot,
     * so later loads keep the same reward settings.
     */
    public void loadAd(Activity activity, String codeId, String userId, String rewardNameStr, int rewardAmountInt, int orientation) {
        this.userId = userId;
        this.rewardName = rewardNameStr;
        this.rewardAmount = rewardAmountInt;
        this.activity = activity;

        // Requests a 1080 by 1920 portrait image size and sends a literal media-extra string with
        // the reward name, amount and user id stored above.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName(rewardName) //奖励的名称
                .setRewardAmount(rewardAmount)  //奖励的数量
                .setUserID(userId)//用户id
                .setMediaExtra("media_extra") //附加参数
                .setOrientation(orientation) //期望视频的播放方向
                .build();
        loadRewardVideoAd(activity, adSlot);
    }

    private static TTRewardVideoAd mttRewardVideoAd;

    /**
     * Asynchronous and returns at once; the result shows up only through the inherited
     * rewardVideoAdIsLoad and rewardVideoAdIsLoadIng flags and the static mttRewardVideoAd.
     */
    public void loadRewardVideoAd(Activity activity, AdSlot adSlot) {
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                WSLog.i(TAG, "onError  code=" + code + " message=" + message);
                // After an error the ad is neither loaded nor loading, and no retry is scheduled
                // here, so the next ad comes only from another explicit load.
                rewardVideoAdIsLoad = false;
                rewardVideoAdIsLoadIng = false;
            }

            @Override
            public void onRewardVideoCached() {
                WSLog.i(TAG, "onRewardVideoCached");
                // Sets the same flag values as onRewardVideoAdLoad, so the order in which the two
                // callbacks arrive does not change the final state.
                rewardVideoAdIsLoad = true;
                rewardVideoAdIsLoadIng = false;
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                WSLog.i(TAG, "onRewardVideoAdLoad");
                // Stored before the listeners are bound; showRewardVideo reads this static field,
                // so the newest loaded ad replaces any earlier one that was never shown.
                mttRewardVideoAd = ad;
                rewardVideoAdIsLoad = true;
                rewardVideoAdIsLoadIng = false;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        WSLog.i(TAG, "onAdShow");
                        // showRewardVideoCallBack is set in showRewardVideo, so every interaction
                        // event goes to the callback passed to the latest show call.
                        callBack(showRewardVideoCallBack, ResultCode.AdEncouragShow);
                        // Preloads the next ad while the current one plays, reusing the slot and
                        // activity captured by this call; its listener is bound again when that ad
                        // arrives.
                        loadRewardVideoAd(activity, adSlot);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        WSLog.i(TAG, "onAdVideoBarClick");
                        callBack(showRewardVideoCallBack, ResultCode.AdEncouragClick);
                    }

                    @Override
                    public void onAdClose() {
                        // Only the close is reported here; the completion code is sent separately
                        // from onRewardVerify, so a caller may receive close without completion.
                        callBack(showRewardVideoCallBack, ResultCode.AdEncouragClose);
                        WSLog.i(TAG, "onAdClose");
                    }

                    @Override
                    public void onVideoComplete() {
                        // Completion is not reported from here; a finished video without
                        // verification produces no completion code.
                        WSLog.i(TAG, "onVideoComplete");
                    }

                    @Override
                    public void onVideoError() {
                        WSLog.i(TAG, "onVideoError");
                        // Only the loading flag is cleared; rewardVideoAdIsLoad keeps its value
                        // and the callback receives no code for this failure.
                        rewardVideoAdIsLoadIng = false;
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        WSLog.i(TAG, "onRewardVerify  rewardVerify=" + rewardVerify + " rewardAmount=" + rewardAmount + "  rewardName=" + rewardName);
                        // The completion code is sent only when the platform verified the reward.
                        // The amount and the name are only logged.
                        if (rewardVerify) {
                            callBack(showRewardVideoCallBack, ResultCode.AdEncouragPlayCompletion);
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        WSLog.i(TAG, "onSkippedVideo");
                    }
                });
                // Every download event of the reward ad is ignored; the listener is registered
                // only so the SDK has one.
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {

                    }
                });
            }
        });
    }

    @Override
    public void showRewardVideo(Activity activity, ElreVanCallBack elreVanCallBack) {
        super.showRewardVideo(activity, elreVanCallBack);
        // The callback is saved before the ad is shown, so the interaction listener already has a
        // target when onAdShow fires.
        showRewardVideoCallBack = elreVanCallBack;
        if (mttRewardVideoAd != null) {
            mttRewardVideoAd.showRewardVideoAd(activity);
            // The reference is cleared after showing, so each loaded ad is shown at most once. A
            // second show before the reload in onAdShow finishes only logs.
            mttRewardVideoAd = null;
        } else {
            WSLog.i(TAG, "请先加载广告");
        }
    }

    @Override
    public boolean showSplash(Activity activity, ViewGroup adContainer, ElreVanAdListener.SplashAdDialogListener splashAdListener) {
        // The return value is true on every path, including not-initialized ones, so callers learn
        // about failures only through splashAdListener.
        super.showSplash(activity, adContainer, splashAdListener);
        // The SDK callbacks below check splashAdListener for null, but both not-initialized
        // branches call it directly, so a non-null listener is required on those paths.
        if (isInit) {
            initAdManager(activity);
            // splashPosId comes from the base class; unlike the reward slot, no user or reward
            // settings are sent.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(splashPosId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .build();
            if (mTTAdNative != null) {
                // AD_TIME_OUT is passed as the load timeout; when it expires the SDK calls
                // onTimeout rather than onError.
                mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
                    @MainThread
                    @Override
                    public void onError(int code, String message) {
                        WSLog.i(TAG, message);
                        if (splashAdListener != null)
                            splashAdListener.onError(code, message);
                    }

                    @MainThread
                    @Override
                    public void onTimeout() {
                        WSLog.i(TAG, "开屏广告加载超时");
                        // A timeout is reported as code -1, the same code the not-initialized
                        // branches use.
                        if (splashAdListener != null)
                            splashAdListener.onError(-1, "广告加载超时");
                    }

                    @MainThread
                    @Override
                    public void onSplashAdLoad(TTSplashAd ad) {
                        WSLog.i(TAG, "开屏广告请求成功");
                        // A null ad is logged as success but shows nothing and does not notify the
                        // listener.
                        if (ad != null) {
                            View view = ad.getSplashView();
                            // The container is cleared first so that it holds only the splash
                            // view.
                            adContainer.removeAllViews();
                            adContainer.addView(view);

                            ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                                @Override
                                public void onAdClicked(View view, int type) {
                                    WSLog.i(TAG, "onSplashAdLoad>>onAdClicked");
                                    if (splashAdListener != null)
                                        splashAdListener.onSplashClicked();
                                }

                                @Override
                                public void onAdShow(View view, int type) {
                                    WSLog.i(TAG, "onSplashAdLoad>>onAdShow");
                                    if (splashAdListener != null)
                                        splashAdListener.onSplashShow();
                                }

                                @Override
                                public void onAdSkip() {
                                    WSLog.i(TAG, "onSplashAdLoad>>onAdSkip");
                                    // A skip and the end of the display time (onAdTimeOver) both
                                    // map to onSplashDismissed, so the caller cannot tell them
                                    // apart.
                                    if (splashAdListener != null)
                                        splashAdListener.onSplashDismissed();
                                }


                                @Override
                                public void onAdTimeOver() {
                                    if (splashAdListener != null)
                                        splashAdListener.onSplashDismissed();
                                    WSLog.i(TAG, "onAdTimeOver>>广告播放时间结束");
                                }
                            });

                        }
                    }
                }, AD_TIME_OUT);
            } else {
                // Calls initAdManager again, but the request is not retried, so the caller still
                // gets the error and has to call showSplash again.
                initAdManager(activity);
                splashAdListener.onError(-1,"还未初始化");
            }
        } else {
            splashAdListener.onError(-1,"还未初始化");
        }
        return true;
    }

    @Override
    public void showBanner(Activity activity, ViewGroup adContainer, int width, int height, ElreVanAdListener.BannerAdListener bannerAdListener) {
        super.showBanner(activity, adContainer, width, height, bannerAdListener);
        // When isInit is false nothing is requested and bannerAdListener is never called.
        if (isInit) {
            initAdManager(activity);
            // Uses a fixed code id and asks for three ads, of which only the first is used; width
            // and height are the expected express view size in dp.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId("942653722")
                    .setSupportDeepLink(true)
                    .setAdCount(3) //请求广告数量
                    .setExpressViewAcceptedSize(width, height)//期望模板广告view的size,单位dp
                    .setImageAcceptedSize(640, 320)
                    .build();
            mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    WSLog.i(TAG, "onError>>>code：" + code + ">>>message:" + message);
                    // The SDK's own error code is only logged; the listener always receives -1.
                    bannerAdListener.onError(-1, message);
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    WSLog.i(TAG, "onNativeExpressAdLoad");
                    // An empty or null result returns without notifying bannerAdListener.
                    if (ads == null || ads.size() == 0) {
                        return;
                    }
                    mTTAd = ads.get(0);
                    // The carousel interval is given in milliseconds: 30 * 1000 = 30000 ms, so 30
                    // seconds.
                    mTTAd.setSlideIntervalTime(30 * 1000);//设置轮播间隔 ms
                    bindAdListener(activity, mTTAd, adContainer, bannerAdListener);
                    // Rendering is asynchronous; the container gets the view only in
                    // onRenderSuccess inside bindAdListener, and a failure reaches the listener as
                    // onError.
                    mTTAd.render();

                }
            });

        }
    }

    /**
     * Banner variant: binds the express interaction listener, the default dislike callback and,
     * for download ads only, a listener that logs download progress.
     */
    private void bindAdListener(Activity activity, TTNativeExpressAd ad, ViewGroup adContainer, ElreVanAdListener.BannerAdListener bannerAdListener) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                WSLog.i(TAG, "广告被点击");
                bannerAdListener.onBannerClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                WSLog.i(TAG, "广告展示");
                bannerAdListener.onBannerShow();
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                WSLog.i(TAG, "render fail:");
                bannerAdListener.onError(-1, msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                WSLog.i(TAG, "render suc:");
                // The rendered view replaces the container's contents, so the new banner view
                // takes the place of whatever was there.
                adContainer.removeAllViews();
                adContainer.addView(view);
            }
        });


        //dislike设置
        bindDislike(activity, ad, false);
        // Download callbacks are bound only for ads of the download interaction type; other ad
        // types get no download listener.
        if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                    WSLog.i(TAG, "点击开始下载");
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    WSLog.i(TAG, "下载中，点击暂停");
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    WSLog.i(TAG, "下载暂停，点击继续");
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    WSLog.i(TAG, "下载失败，点击重新下载");
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    WSLog.i(TAG, "安装完成，点击图片打开");
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    WSLog.i(TAG, "点击安装");
                }
            });
        }
    }

    /**
     * When customStyle is true it returns without binding anything; the only call here passes
     * false, so the dislike callback is always set and only logs the choice.
     */
    private void bindDislike(Activity activity, TTNativeExpressAd ad, boolean customStyle) {
        if (customStyle) {
            return;
        }
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                WSLog.i(TAG, "点击 " + value);
            }

            @Override
            public void onCancel() {
                WSLog.i(TAG, "点击取消 ");
            }
        });
    }


    @Override
    public void showInterstitial(Activity activity, ElreVanAdListener.InterstitialListener interstitialListener) {
        // Unlike showSplash and showBanner, no isInit check comes before this request.
        super.showInterstitial(activity, interstitialListener);
        initAdManager(activity);
        // Fixed code id, one ad, and 640 by 320 for both the express view size in dp and the image
        // size.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("943998361")
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量
                .setExpressViewAcceptedSize(640, 320)//期望模板广告view的size,单位dp
                .setImageAcceptedSize(640, 320)
                .build();
        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // Load errors reach interstitialListener with code -1, as the banner's do.
                WSLog.i(TAG, "code:" + code + ">>>message:" + message);
                interstitialListener.onError(-1, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or null result returns without notifying interstitialListener.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                mTTAd = ads.get(0);
                bindAdListener(activity, mTTAd, interstitialListener);
                mTTAd.render();
            }
        });
    }

    /**
     * Interstitial variant: it binds no dislike callback, and the ad shows itself once rendering
     * succeeds, so render() in showInterstitial leads to display.
     */
    void bindAdListener(Activity activity, TTNativeExpressAd ad, ElreVanAdListener.InterstitialListener interstitialListener) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                WSLog.i(TAG, "广告关闭");
                interstitialListener.onInterstitiaClosed();
            }

            @Override
            public void onAdClicked(View view, int type) {
                WSLog.i(TAG, "广告被点击");
                interstitialListener.onInterstitiaClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                WSLog.i(TAG, "广告展示");
                interstitialListener.onInterstitiaShow();
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                WSLog.i(TAG, msg + " code:" + code);
                // The render error code is only logged; the listener receives -1, as it does for
                // load errors.
                interstitialListener.onError(-1,msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                //返回view的宽高 单位 dp
                WSLog.i(TAG, "渲染成功" + "render suc:" + System.currentTimeMillis());
                // Display is tied to the activity passed to showInterstitial, which is captured by
                // this listener.
                ad.showInteractionExpressAd(activity);
            }
        });

        // The same download logging as the banner variant, except that the active-download state
        // is not logged.
        if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                    WSLog.i(TAG, "点击开始下载");
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    WSLog.i(TAG, "下载暂停，点击继续");
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    WSLog.i(TAG, "下载失败，点击重新下载");
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    WSLog.i(TAG, "安装完成，点击图片打开");
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    WSLog.i(TAG, "点击安装");
                }
            });
        }
    }

    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);
        // Only the latest banner or interstitial ad is destroyed; the static reward ad and the
        // splash ad are not touched here.
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }
}
