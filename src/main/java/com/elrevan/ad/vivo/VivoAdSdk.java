/*
 * Wraps the vivo reward video SDK behind BaseAd. init starts VivoAdManager with the configured app
 * id. loadRewardVideoAd builds one VivoVideoAd on first use and asks it to load, and its listener
 * stores the latest VideoAdResponse and updates the inherited load flags. showRewardVideo plays
 * that stored response. Playback events go to the showRewardVideoCallBack field, not to the
 * callback given to load. The ActivityBridge taken at show time then receives the host activity's
 * resume, pause and back-press calls.
 */
package com.elrevan.ad.vivo;

import android.app.Activity;
import android.app.Application;

import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.ad.video.VideoAdResponse;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.elrevan.ElreVanCallBack;
import com.elrevan.ad.BaseAd;
import com.elrevan.ad.bean.AdConfig;
import com.elrevan.ad.bean.RewardVideoBean;
import com.elrevan.utils.ResultCode;
import com.elrevan.utils.WSLog;

/**
 * Vivo广告变现SDK
 *
 */
public class VivoAdSdk extends BaseAd {


    /**
     * mBuilder and mVivoVideoAd are created only by the first loadRewardVideoAd call.
     * mVideoAdResponse holds a loaded ad until showRewardVideo uses it.
     */
    VideoAdParams.Builder mBuilder;
    VivoVideoAd mVivoVideoAd;
    VideoAdResponse mVideoAdResponse;

    /**
     * Assigned at each show and never cleared in this class, so lifecycle calls keep reaching the
     * last bridge after its ad has closed.
     */
    ActivityBridge mActivityBridge;

    @Override
    public void init(Application application, AdConfig adBean) {
        super.init(application, adBean);
        WSLog.i("elrevanAD", "init>>>>" + adBean.getAppId());
        VivoAdManager.getInstance().init(application, adBean.getAppId());
        VOpenLog.setEnableLog(true);
    }

    @Override
    public void loadRewardVideoAd(Activity context, RewardVideoBean rewardVideoBean, ElreVanCallBack callBack) {
        super.loadRewardVideoAd(context, rewardVideoBean, callBack);
        // Only the first call builds the ad, so the code ids of later beans are ignored: a first
        // call with code id A and a later one with B both load A. The listener is bound once as
        // well, and the callBack given here never receives a load result.
        if (mVivoVideoAd == null) {
            WSLog.i("elrevanAD", "loadRewardVideoAd>>>>" + rewardVideoBean.getCodeId());
            mBuilder = new VideoAdParams.Builder(rewardVideoBean.getCodeId());

            this.mVivoVideoAd = new VivoVideoAd(context, mBuilder.build(), new VideoAdListener() {
                @Override
                public void onAdLoad(VideoAdResponse videoAdResponse) {
                    // showRewardVideo plays this response once and then clears it.
                    mVideoAdResponse = videoAdResponse;
                    WSLog.i("elrevanAD", "onAdLoad");

                    rewardVideoAdIsLoad = true;
                    rewardVideoAdIsLoadIng = false;
                }

                @Override
                public void onAdFailed(String msg) {
                    WSLog.i("elrevanAD", "onAdFailed>>" + msg);
                    rewardVideoAdIsLoad = false;
                    rewardVideoAdIsLoadIng = false;
                }

                @Override
                public void onVideoStart() {
                    WSLog.i("elrevanAD", "onVideoStart");
                    callBack(showRewardVideoCallBack, ResultCode.AdEncouragShow);
                }

                @Override
                public void onVideoCompletion() {
                    WSLog.i("elrevanAD", "onVideoCompletion");
                    callBack(showRewardVideoCallBack, ResultCode.AdEncouragPlayCompletion);
                }

                @Override
                public void onVideoClose(int i) {
                    WSLog.i("elrevanAD", "onVideoClose");
                    // Closing before completion is reported as AdEncouragNoPlayClose. loadAd then
                    // starts the next ad at once so one can be ready for the following show, and
                    // the close-after-complete case below does the same with AdEncouragClose.
                    callBack(showRewardVideoCallBack, ResultCode.AdEncouragNoPlayClose);
                    mVivoVideoAd.loadAd();
                }

                @Override
                public void onVideoCloseAfterComplete() {
                    WSLog.i("elrevanAD", "onVideoCloseAfterComplete");
                    callBack(showRewardVideoCallBack, ResultCode.AdEncouragClose);
                    mVivoVideoAd.loadAd();
                }

                @Override
                public void onVideoError(String msg) {
                    // Playback errors, frequency caps and request limits are only logged, leaving
                    // the load flags and the show callback untouched.
                    WSLog.i("elrevanAD", "onVideoError>>>>" + msg);
                }

                @Override
                public void onFrequency() {
                    WSLog.i("elrevanAD", "onFrequency");
                }

                @Override
                public void onNetError(String msg) {
                    WSLog.i("elrevanAD", "onNetError>>>>" + msg);
                    // A network error counts as a failed load and clears both flags, as onAdFailed
                    // does.
                    rewardVideoAdIsLoad = false;
                    rewardVideoAdIsLoadIng = false;
                }

                @Override
                public void onRequestLimit() {
                    WSLog.i("elrevanAD", "onRequestLimit");
                }
            });
        }
        mVivoVideoAd.loadAd();
    }

    @Override
    public void showRewardVideo(Activity activity, ElreVanCallBack callBack) {
        super.showRewardVideo(activity, callBack);
        showRewardVideoCallBack = callBack;
        // A non-null response also means mVivoVideoAd exists, because only its listener sets the
        // response. Clearing the response after playVideoAD makes a second show without a new load
        // report ERROR instead of replaying the same ad.
        if (mVideoAdResponse != null) {
            mActivityBridge = mVivoVideoAd.getActivityBridge();
            mVideoAdResponse.playVideoAD(activity);
            mVideoAdResponse = null;
        } else {
            callBack(showRewardVideoCallBack, ResultCode.ERROR);
        }
    }

    @Override
    public void onCreate(Activity activity) {
        super.onCreate(activity);
    }

    @Override
    public void onResume(Activity mActivity) {
        super.onResume(mActivity);
        if (mActivityBridge != null) {
            mActivityBridge.onResume();
        }
    }

    @Override
    public void onPause(Activity mActivity) {
        super.onPause(mActivity);
        if (mActivityBridge != null) {
            mActivityBridge.onPause();
        }
    }

    @Override
    public void onBackPressed(Activity activity) {
        // If the bridge handles the back press, base handling is skipped. Without a bridge, or
        // when the bridge declines, super.onBackPressed runs.
        if (mActivityBridge != null && mActivityBridge.onBackPressed()) {

        } else {
            super.onBackPressed(activity);
        }
    }
}
