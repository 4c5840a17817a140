/*
 * Adapts the MobgiAds video SDK to the BaseAd interface. init starts the SDK, and when the SDK
 * reports success it triggers a first load with the static AdSdk.mActivity, the inherited
 * rewardVideoBean and a null callback. Each load builds a new MobgiVideoAd. Its listener sets the
 * inherited load flags and sends display, click and dismiss events to showRewardVideoCallBack as
 * ResultCode values. showRewardVideo stores the caller's callback in that field before it checks
 * readiness for the bean's code id and shows.
 */
package com.elrevan.ad.jinli;

import android.app.Activity;
import android.app.Application;

import com.mobgi.MobgiAds;
import com.mobgi.MobgiVideoAd;
import com.elrevan.ElreVanCallBack;
import com.elrevan.ad.AdSdk;
import com.elrevan.ad.BaseAd;
import com.elrevan.ad.bean.AdConfig;
import com.elrevan.ad.bean.RewardVideoBean;
import com.elrevan.utils.ResultCode;
import com.elrevan.utils.WSLog;

public class JinLiAd extends BaseAd {
    public static final String TAG = "elrevanAD_JinLiAd";
    /**
     * Only assigned in init in the code shown here.
     */
    AdConfig adConfig;

    MobgiVideoAd mMobgiVideoAd;

    @Override
    public void init(Application application, AdConfig adBean) {
        super.init(application, adBean);
        advertisers = 2;
        isInitLoadRewardVideoAd = false;
        this.adConfig = adBean;
        try {
            MobgiAds.init(application, adBean.getAppId(), new MobgiAds.InitCallback() {
                @Override
                public void onSuccess() {
                    WSLog.i(TAG, "SDK初始化成功");
                    //sdk 调用接口初始化成功后即可进行广告位的简单配置，包括广告的加载
                    loadRewardVideoAd(AdSdk.mActivity, rewardVideoBean, null);
                }

                @Override
                public void onError(Throwable throwable) {
                    WSLog.i(TAG, "SDK初始化失败");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void loadRewardVideoAd(final Activity mActivity, RewardVideoBean rewardVideoBean, ElreVanCallBack callBack) {
        super.loadRewardVideoAd(mActivity, rewardVideoBean, callBack);

        // Every load replaces mMobgiVideoAd. The unit id is not given here; isReady and show take
        // it later.
        mMobgiVideoAd = new MobgiVideoAd(mActivity,
                new MobgiVideoAd.AdListener() {
                    @Override
                    public void onAdLoaded() {//可以显示广告
                        WSLog.i(TAG, "onAdLoaded");
                        rewardVideoAdIsLoad = true;
                        rewardVideoAdIsLoadIng = false;
                    }

                    @Override
                    public void onAdLoadFailed(int errorCode, String msg) {
                        WSLog.i(TAG, "onAdLoadFailed>>>" + errorCode + ">>>>>>>" + msg);
                        rewardVideoAdIsLoad = false;
                        rewardVideoAdIsLoadIng = false;
                    }

                    @Override
                    public void onAdDisplayed(String unitId) {
                        WSLog.i(TAG, "onAdDisplayed" + unitId);
                        // This reaches the caller only after showRewardVideo has set
                        // showRewardVideoCallBack.
                        callBack(showRewardVideoCallBack, ResultCode.AdEncouragShow);
                    }

                    @Override
                    public void onAdClicked(String unitId) {
                        WSLog.i(TAG, "onAdClicked>>>" + unitId);
                        callBack(showRewardVideoCallBack, ResultCode.AdEncouragClick);
                    }

                    @Override
                    public void onAdDismissed(String unitId, boolean verify) {
                        WSLog.i(TAG, "onAdDismissed>>>" + unitId);
                        // Completion is reported only when the SDK verified the play.
                        if (verify) {
                            callBack(showRewardVideoCallBack, ResultCode.AdEncouragPlayCompletion);
                        }
                        // Close is always sent. A verified dismiss therefore produces two
                        // callbacks, first completion and then close.
                        callBack(showRewardVideoCallBack, ResultCode.AdEncouragClose);
                    }

                    @Override
                    public void onAdError(String unitId, int errorType, String msg) {
                        // Errors are only logged. The caller gets no result code and the load
                        // flags are left unchanged.
                        WSLog.i(TAG, "onAdError>>>" + unitId + ">>>>>" + errorType + ">>>>s1");
                    }
                }
        );
    }

    @Override
    public void showRewardVideo(Activity activity, ElreVanCallBack callBack) {
        super.showRewardVideo(activity, callBack);
        showRewardVideoCallBack = callBack;
        // mMobgiVideoAd is null until the first load, which counts as not ready.
        boolean isReady = mMobgiVideoAd != null && mMobgiVideoAd.isReady(rewardVideoBean.getCodeId());
        //isReady(String unitId) 告知用户是否已init缓存, 缓存准备好之后再调用Show()
        if (isReady) {
            WSLog.i(TAG, " mMobgiVideoAd.isReady>>true");
            mMobgiVideoAd.show(activity, rewardVideoBean.getCodeId());
        } else {
            // When the ad is not ready, no callback is sent, so the caller is not told that
            // nothing was shown.
            WSLog.i(TAG, " mMobgiVideoAd.isReady>>false");
        }
    }

    @Override
    public void onCreate(Activity mActivity) {
        // Only delegates to BaseAd.
        super.onCreate(mActivity);
    }
}
