/*
 * Adapts a reward-video SDK built on HiAd and RewardAdLoader to the BaseAd interface.
 * loadRewardVideoAd creates a new loader for the bean's code id. Its listener stores the returned
 * ad list in rewardAdList and sets the load flags inherited from BaseAd. showRewardVideo plays the
 * first ad of that list and passes its status events to showRewardVideoCallBack as ResultCode
 * values. When an ad completes, it starts another load with the callback saved from the last load,
 * so each show is followed by a reload.
 */
package com.elrevan.ad.huawei;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.RewardAdLoader;
import com.huawei.openalliance.ad.inter.data.IRewardAd;
import com.huawei.openalliance.ad.inter.listeners.IRewardAdStatusListener;
import com.huawei.openalliance.ad.inter.listeners.RewardAdListener;
import com.elrevan.ElreVanCallBack;
import com.elrevan.ad.BaseAd;
import com.elrevan.ad.bean.AdConfig;
import com.elrevan.ad.bean.RewardVideoBean;
import com.elrevan.utils.ResultCode;
import com.elrevan.utils.WSLog;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public class HuaWeiAd extends BaseAd {
    public static final String TAG = "elrevanAD_HuaWei";

    /**
     * Holds the last non-empty list received for the bean's code id. The local list in onAdsLoaded
     * shadows this field.
     */
    List<IRewardAd> rewardAdList;

    /**
     * Kept so that onAdCompleted can reload with the same callback that the last load received.
     */
    ElreVanCallBack rewardVideoAdCallBack;
    /**
     * Replaced on every load, and the previous loader reference is dropped.
     */
    RewardAdLoader adLoader;

    @Override
    public void init(Application application,  AdConfig adBean) {
        super.init(application, adBean);
        HiAd.getInstance(application).initLog(false, Log.INFO);
    }

    @Override
    public void loadRewardVideoAd(final Activity mActivity, final RewardVideoBean rewardVideoBean, final ElreVanCallBack callBack) {
        super.loadRewardVideoAd(mActivity, rewardVideoBean, callBack);
        this.rewardVideoAdCallBack = callBack;
        HiAd.getInstance(mActivity).enableUserInfo(true);
        // Only one slot id is requested, the bean's code id, so the map in onAdsLoaded is expected
        // to be keyed by it.
        adLoader = new RewardAdLoader(mActivity, new String[]{rewardVideoBean.getCodeId()});
        adLoader.setListener(new RewardAdListener() {
            @Override
            public void onAdsLoaded(final Map<String, List<IRewardAd>> ads) {
                Log.d(TAG,"onAdsLoaded, ad.size:" +ads.size());
                Collection<String> rewardAdIds = ads.keySet();
                // For each key whose list is non-empty, the inner loop calls addRewardAdView once
                // per ad, and always passes the list stored under the bean's code id, not the list
                // for adId. With 3 ads, the same list is stored 3 times and the flags are set 3
                // times.
                for(String adId : rewardAdIds) {
                    final List<IRewardAd> rewardAdList = ads.get(adId);
                    if(rewardAdList == null || rewardAdList.isEmpty()) {
                        continue;
                    }
                    for(final IRewardAd ad : rewardAdList){
                        addRewardAdView(ads.get(rewardVideoBean.getCodeId()));
                        rewardVideoAdIsLoad = true;
                        rewardVideoAdIsLoadIng = false;
                    }
                }
            }

            @Override
            public void onAdFailed(int errorCode) {
                WSLog.i(TAG, "fail to load ad, errorCode is:" + errorCode);
                rewardVideoAdIsLoad = false;
                rewardVideoAdIsLoadIng = false;
            }
        });

        // The request is sent only after the listener is attached, so the results always reach it.
        adLoader.loadAds(4, false);
    }

    /**
     * A null or empty list returns early and leaves the previous rewardAdList in place, so an ad
     * loaded earlier stays showable.
     */
    private void addRewardAdView(final List<IRewardAd> rewardAdList) {
        if(rewardAdList == null || rewardAdList.isEmpty()) {
            WSLog.i(TAG,"addRewardAdView, rewardAdList is empty");
            return;
        }
        this.rewardAdList = rewardAdList;

        WSLog.i(TAG,"addRewardAdView, ad.id:" + rewardVideoBean.getCodeId() + ", ad.size:" + rewardAdList.size());
    }

    @Override
    public void showRewardVideo(final Activity mActivity, ElreVanCallBack callBack) {
        super.showRewardVideo(mActivity, callBack);
        // rewardAdList is only assigned in addRewardAdView. Without it, as with an expired or
        // invalid ad, the show is skipped silently, with no callback to the caller.
        IRewardAd rewardAd = rewardAdList == null ? null : rewardAdList.get(0);
        if (null != rewardAd && !rewardAd.isExpired() && rewardAd.isValid()) {
            // The ad always plays muted.
            rewardAd.setMute(true);
            rewardAd.show(mActivity, new IRewardAdStatusListener() {
                @Override
                public void onRewarded() {

                    Log.i(TAG, "onRewarded》》激励广告任务完成，发放奖励");
                    // Events go to showRewardVideoCallBack, the BaseAd field, not to the callBack
                    // parameter of showRewardVideo.
                    callBack(showRewardVideoCallBack,ResultCode.AdEncouragPlayCompletion);
                }

                @Override
                public void onAdShown() {
                    WSLog.i(TAG, "onAdShown>>>");
                    callBack(showRewardVideoCallBack,ResultCode.AdEncouragShow);
                }

                @Override
                public void onAdClicked() {
                    WSLog.i(TAG, "onAdClicked>>>");
                    callBack(showRewardVideoCallBack,ResultCode.AdEncouragClick);
                }

                @Override
                public void onAdCompleted() {
                    Log.i(TAG, "onAdCompleted");
                    // Reloads with the same rewardVideoBean and the callback from the last load,
                    // which replaces adLoader. rewardAdList keeps the old list until new ads
                    // arrive.
                    loadRewardVideoAd(mActivity, rewardVideoBean,rewardVideoAdCallBack);
                }

                @Override
                public void onAdClosed() {
                    Log.i(TAG, "onAdClosed》》激励广告任务未完成，不发放奖励");
                    callBack(showRewardVideoCallBack,ResultCode.AdEncouragClose);
                }


                @Override
                public void onAdError(int i, int i2) {
                    // Playback errors reach the caller as ERROR.
                    Log.i(TAG, "onAdError》》code》》" + i + ">>>code2>>>" + i2);
                    callBack(showRewardVideoCallBack,ResultCode.ERROR);
                }
            });
        }
    }
}
