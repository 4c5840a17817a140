/*
 * Wraps the Xiaomi Mimo reward video SDK behind BaseAd. init starts MimoSdk, and its success
 * handler sets isInit and runs a load. A load requested before that stores its callback and calls
 * init again. After init, each load builds a fresh IRewardVideoAdWorker whose listener sends load
 * results to that load's callback and playback events to the showRewardVideoCallBack field set by
 * showRewardVideo. When an ad is dismissed the worker loads the next one, and isStart stops
 * completion from being reported unless playback has started.
 */
package com.elrevan.ad.xiaomi;

import android.app.Activity;
import android.app.Application;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IRewardVideoAdWorker;
import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.elrevan.ElreVanCallBack;
import com.elrevan.ad.AdSdk;
import com.elrevan.ad.BaseAd;
import com.elrevan.ad.bean.AdConfig;
import com.elrevan.ad.bean.RewardVideoBean;
import com.elrevan.utils.ResultCode;
import com.elrevan.utils.WSLog;
import com.xiaomi.ad.common.pojo.AdType;

/**
 * 小米广告变现SDK
 *
 */
public class XiaoMiAD extends BaseAd {
    public static final String TAG = "elrevanAD_XiaoMiAD";

    /**
     * Replaced on every load after init, and showRewardVideo shows whichever worker is current.
     */
    IRewardVideoAdWorker adWorker;

    /**
     * isInit becomes true only in onSdkInitSuccess and is never reset here. isStart is true
     * between onVideoStart and the next completion or dismissal.
     */
    boolean isInit = false;
    boolean isStart=false;
    // The callback of a load that came before init succeeded; that load runs from onSdkInitSuccess.
    ElreVanCallBack loadCallBack;
    /**
     * Only init sets this field, so init must have run once before any load that finds the SDK
     * uninitialized and calls init again.
     */
    Application application;
    AdConfig adConfig;

    @Override
    public void init(Application application, AdConfig adConfig) {
        super.init(application, adConfig);
        this.application=application;
        advertisers = 5;
        isInitLoadRewardVideoAd=false;
        WSLog.i(TAG, "init》》" + adConfig.getAppId());
        // On success, init starts a reward video load at once with the pending load callback,
        // using AdSdk.mActivity and the current rewardVideoBean field.
        MimoSdk.init(application, adConfig.getAppId(), "fake_app_key", "fake_app_token", new IMimoSdkListener() {
            @Override
            public void onSdkInitSuccess() {
                WSLog.i(TAG, "onSdkInitSuccess");
                isInit = true;
                loadRewardVideoAd(AdSdk.mActivity,rewardVideoBean,loadCallBack);
            }

            @Override
            public void onSdkInitFailed() {
                // A failed init leaves isInit false, so loadCallBack gets no result and the next
                // load tries init again.
                WSLog.i(TAG, "onSdkInitFailed");
            }
        });
    }

    @Override
    public void onCreate(Activity mActivity) {
        super.onCreate(mActivity);
    }

    @Override
    public void loadRewardVideoAd(Activity context, RewardVideoBean rewardVideoBean, ElreVanCallBack callBack) {
        super.loadRewardVideoAd(context, rewardVideoBean, callBack);
        WSLog.i(TAG, "loadRewardVideoAd");
        if (isInit) {
            WSLog.i(TAG, "loadRewardVideoAd>>>load");
            try {
                // The worker a new one replaces is recycled first.
                if (adWorker != null) {
                    adWorker.recycle();
                }
                adWorker = AdWorkerFactory.getRewardVideoAdWorker(context, rewardVideoBean.getCodeId(), AdType.AD_REWARDED_VIDEO);
            } catch (Exception e) {
                e.printStackTrace();
                // No worker, so this load ends here as a failure.
                rewardVideoAdIsLoadIng = false;
                callBack(callBack, ResultCode.ERROR);
                return;
            }
            // callBack in the load events below is this call's own parameter, captured by the
            // listener, so each worker answers the load that created it. Show events go to the
            // shared showRewardVideoCallBack field instead.
            adWorker.setListener(new MimoRewardVideoListener() {
                @Override
                public void onAdPresent() {
                    WSLog.i(TAG, "onAdPresent");
                    callBack(showRewardVideoCallBack,ResultCode.AdEncouragShow);
                }

                @Override
                public void onAdClick() {
                    WSLog.i(TAG, "onAdClick");
                    callBack(showRewardVideoCallBack,ResultCode.AdEncouragClick);
                }

                @Override
                public void onAdDismissed() {
                    isStart=false;
                    WSLog.i(TAG, "onAdDismissed");
                    callBack(showRewardVideoCallBack,ResultCode.AdEncouragClose);
                    // Recycling and reloading the same worker prepares the next ad, and any
                    // exception is only printed.
                    try {
                        adWorker.recycle();
                        adWorker.load();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdFailed(String msg) {
                    WSLog.i(TAG, "onAdFailed>>>" + msg);
                    // Failure clears only the in-progress flag, and rewardVideoAdIsLoad keeps its
                    // earlier value. The load callback is told.
                    rewardVideoAdIsLoadIng = false;
                    callBack(callBack, ResultCode.ERROR);

                }

                @Override
                public void onAdLoaded(int i) {
                    WSLog.i(TAG, "onAdLoaded");
                    // Success sets loaded true, clears loading and tells the load callback
                    // AdEncouragLoadSucces. The int argument is not used.
                    rewardVideoAdIsLoad = true;
                    rewardVideoAdIsLoadIng = false;
                    callBack(callBack,ResultCode.AdEncouragLoadSucces);
                }

                @Override
                public void onStimulateSuccess() {
                    WSLog.i(TAG, "onStimulateSuccess");

                }

                @Override
                public void onVideoStart() {
                    WSLog.i(TAG, "onVideoStart");
                    isStart=true;
                }

                @Override
                public void onVideoPause() {
                    WSLog.i(TAG, "onVideoPause");
                }

                @Override
                public void onVideoComplete() {
                    WSLog.i(TAG, "onVideoComplete");
                    // Completion counts once per start: the sequence start, complete, complete
                    // reports one AdEncouragPlayCompletion, and a completion after a dismissal
                    // with no new start reports none.
                    if(isStart) {
                        isStart = false;
                        WSLog.i(TAG, "onVideoComplete>>>>callBack");
                        callBack(showRewardVideoCallBack,ResultCode.AdEncouragPlayCompletion);
                    }
                }
            });
            try {
                // The load result arrives through the listener above. An exception here is only
                // printed and leaves the flags as they were.
                adWorker.load();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Not yet initialized: the callback waits in loadCallBack and init runs again with the
            // stored application and the inherited adBean, and its success handler repeats the
            // load.
            loadCallBack = callBack;
            init(application, adBean);
        }
    }

    @Override
    public void showRewardVideo(Activity activity, ElreVanCallBack callBack) {
        super.showRewardVideo(activity, callBack);
        showRewardVideoCallBack=callBack;
        // Before init succeeds nothing happens beyond storing the callback, so the caller gets no
        // result at all.
        if (isInit) {
            try {
                adWorker.show();

            } catch (Exception e) {
                e.printStackTrace();
                // No worker or no loaded ad: the caller gets ERROR.
                callBack(showRewardVideoCallBack, ResultCode.ERROR);
            }
        }
    }
}
