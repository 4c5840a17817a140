/*
 * Puts an ad SDK's rewarded video behind the BaseAd interface. init starts the SDK, and once the
 * SDK reports success it loads a rewarded video using the inherited rewardVideoBean. Each
 * loadRewardVideoAd call builds a new AdUnionVideo. That object's listener updates the shared
 * rewardVideoAdIsLoad and rewardVideoAdIsLoadIng flags and sends load results to the callback
 * passed to that load. Playback events go to showRewardVideoCallBack instead, and showRewardVideo
 * sets it before playing, so the most recent show caller receives them.
 */
package com.elrevan.ad.m4399;

import android.app.Activity;
import android.app.Application;

import com.mob4399.adunion.AdUnionSDK;
import com.mob4399.adunion.AdUnionVideo;
import com.mob4399.adunion.listener.OnAuInitListener;
import com.mob4399.adunion.listener.OnAuVideoAdListener;
import com.elrevan.ElreVanCallBack;
import com.elrevan.ad.AdSdk;
import com.elrevan.ad.BaseAd;
import com.elrevan.ad.bean.AdConfig;
import com.elrevan.ad.bean.RewardVideoBean;
import com.elrevan.utils.ResultCode;
import com.elrevan.utils.WSCallBackUtil;
import com.elrevan.utils.WSLog;

public class m4399AD extends BaseAd {
    public static final String TAG = "elrevanAD_m4399AD";
    AdUnionVideo videoAd;

    @Override
    public void init(Application application, AdConfig adBean) {
        super.init(application,adBean);
        advertisers = 6;
        isInitLoadRewardVideoAd = false;//是否在初始化里加载广告，根据广告情况进行配置
        WSLog.i(TAG,"init");
        AdUnionSDK.init(application, adBean.getAppId(), new OnAuInitListener() {

            @Override
            public void onSucceed() {
                WSLog.i(TAG,"onSdkInitSuccess");
                // This load runs only on a successful init. It uses the static AdSdk.mActivity as
                // context and passes a null callback, so its outcome only changes the state flags.
                loadRewardVideoAd(AdSdk.mActivity,rewardVideoBean,null);
            }

            @Override
            public void onFailed(String msg) {
                WSLog.i(TAG,"onSdkInitFailed");
            }
        });
    }

    @Override
    public void loadRewardVideoAd(final Activity context, final RewardVideoBean rewardVideoBean, final ElreVanCallBack callBack) {
        super.loadRewardVideoAd(context,rewardVideoBean,callBack);
        WSLog.i(TAG,"loadAd");
        // This replaces any earlier videoAd together with its listener. From then on, load results
        // go to this call's callback, and showRewardVideo plays the newest ad.
        videoAd = new AdUnionVideo(context, rewardVideoBean.getCodeId(), new OnAuVideoAdListener() {

            @Override
            public void onVideoAdLoaded() {
                rewardVideoAdIsLoad = true;
                rewardVideoAdIsLoadIng = false;
                WSLog.i(TAG,"onVideoAdLoaded");
                // Load outcomes go to the callback given to this load. Show, click, close and
                // completion events below go to showRewardVideoCallBack instead.
                WSCallBackUtil.callBack(callBack, ResultCode.AdEncouragLoadSucces);
            }

            @Override
            public void onVideoAdShow() {
                WSLog.i(TAG,"onVideoAdShow");
                callBack(showRewardVideoCallBack,ResultCode.AdEncouragShow);
            }

            @Override
            public void onVideoAdFailed(String msg) {
                WSLog.i(TAG,"onVideoAdFailed" + msg);
                rewardVideoAdIsLoad = false;
                rewardVideoAdIsLoadIng = false;
                // Both flags are cleared so the ad is treated as neither loaded nor loading. The
                // SDK's message is passed on with ERROR.
                WSCallBackUtil.callBack(callBack, ResultCode.ERROR,msg);
            }

            @Override
            public void onVideoAdClicked() {
                WSLog.i(TAG,"onVideoAdClicked");
                callBack(showRewardVideoCallBack,ResultCode.AdEncouragClick);
            }

            @Override
            public void onVideoAdClosed() {
                WSLog.i(TAG,"onVideoAdClosed");
                callBack(showRewardVideoCallBack,ResultCode.AdEncouragClose);
            }

            @Override
            public void onVideoAdComplete() {
                WSLog.i(TAG,"onVideoAdComplete");
                callBack(showRewardVideoCallBack,ResultCode.AdEncouragPlayCompletion);
            }
        });
    }

    @Override
    public void showRewardVideo(Activity activity, ElreVanCallBack callBack) {
        super.showRewardVideo(activity,callBack);
        WSLog.i(TAG,"showAd" );
        // The callback is stored before show() so that listener events fired during playback reach
        // this caller rather than an earlier one.
        showRewardVideoCallBack = callBack;
        // videoAd is made by the first load, after SDK init; before that the caller gets ERROR.
        if (videoAd != null) {
            videoAd.show();
        } else {
            callBack(showRewardVideoCallBack, ResultCode.ERROR);
        }
    }

    @Override
    public void onCreate(Activity activity) {
        super.onCreate(activity);
    }
}
