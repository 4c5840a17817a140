/*
 * Wraps the SQInit and SQVideo SDK as a BaseAd. The first load call requests SDK initialisation
 * with the bean's code id. When that reports code 0, initVideo builds an SQVideo bound to
 * AdSdk.mActivity and fetches an ad. Later load calls fetch again through the existing sqVideo.
 * showRewardVideo builds the video if it is missing, plays it when it is ready and reports the
 * show. Completed playback reports completion and fetches the next ad, while the inherited load
 * flags follow the ready and failed events.
 */
package com.elrevan.ad.lenven;

import android.app.Activity;
import android.app.Application;

import com.shenqi.sdk.listener.IInitListener;
import com.shenqi.sdk.listener.VideoListener;
import com.shenqi.sqsdk.SQInit;
import com.shenqi.sqsdk.SQVideo;
import com.elrevan.ElreVanCallBack;
import com.elrevan.ad.AdSdk;
import com.elrevan.ad.BaseAd;
import com.elrevan.ad.bean.AdConfig;
import com.elrevan.ad.bean.RewardVideoBean;
import com.elrevan.utils.ResultCode;
import com.elrevan.utils.WSLog;

public class LenvenAD extends BaseAd {
    public static final String TAG = "elrevanAD_LenvenAD";
    SQVideo sqVideo;
    /**
     * Set to true as soon as initialisation is requested, not when it succeeds. Later loads
     * therefore never call SQInit.Init again, even if it failed.
     */
    boolean isInit = false;

    @Override
    public void init(Application application, AdConfig adConfig) {
        super.init(application, adConfig);
        advertisers = 1;
        SQInit.setDebugModel(false);
    }

    @Override
    public void loadRewardVideoAd(Activity mActivity, RewardVideoBean bean, ElreVanCallBack callBack) {
        super.loadRewardVideoAd(mActivity, bean, callBack);
        WSLog.i(TAG, "loadRewardVideoAd>>>" + "1");
        if (!isInit) {
            WSLog.i(TAG, "loadRewardVideoAd>>>" + "2");
            // Reads the inherited rewardVideoBean field, not the bean parameter.
            SQInit.Init(mActivity, rewardVideoBean.getCodeId(), new IInitListener() {
                @Override
                public void onInit(int code, String msg) {
                    // Only code 0 builds the video. Any other code is just logged, and sqVideo
                    // stays null.
                    if (code == 0) {
                        initVideo();
                    }
                    WSLog.i(TAG, "msg=" + msg);
                }
            });
            isInit = true;
        } else if (sqVideo != null) {
            // Until initVideo has built sqVideo (init still pending or failed), there is nothing
            // to fetch with; the init callback fetches once it succeeds.
            sqVideo.fetcgedVideo();
        }
    }

    /**
     * Builds a new SQVideo on each call and starts a fetch. It is called from the init callback,
     * and from showRewardVideo when sqVideo is null.
     */
    private void initVideo() {
        try {
            WSLog.i(TAG, "loadRewardVideoAd>>>" + "3");
            // Binds to the static AdSdk.mActivity, not to the activity passed by the caller.
            sqVideo = new SQVideo(AdSdk.mActivity, rewardVideoBean.getCodeId(), new VideoListener() {

                @Override
                public void onVideoAdReady() {

                    rewardVideoAdIsLoad = true;
                    rewardVideoAdIsLoadIng = false;
                    WSLog.i(TAG, "onVideoAdReady");
                }

                @Override
                public void onVideoAdFailed(String msg) {
                    rewardVideoAdIsLoad = false;
                    rewardVideoAdIsLoadIng = false;
                    WSLog.i(TAG, "onVideoAdFailed>>>>" + msg);
                }

                @Override
                public void onVideoAdPlayFailed(String msg) {
                    // A playback failure is only logged, and no callback reaches the caller.
                    WSLog.i(TAG, "onVideoAdPlayFailed>>>>" + msg);
                }

                @Override
                public void onVideoAdPlayComplete() {
                    callBack(showRewardVideoCallBack, ResultCode.AdEncouragPlayCompletion);
                    WSLog.i(TAG, "onVideoAdPlayComplete");
                    // Fetches the next ad right after a completed play, so one can be ready for
                    // the next show.
                    sqVideo.fetcgedVideo();
                }

                @Override
                public void onVideoAdClose() {
                    WSLog.i(TAG, "onVideoAdClose");
                    callBack(showRewardVideoCallBack, ResultCode.AdEncouragClose);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The fetch starts right after the object is built. Readiness is reported later through
        // onVideoAdReady.
        sqVideo.fetcgedVideo();
    }

    @Override
    public void showRewardVideo(Activity mActivity, ElreVanCallBack callBack) {
        super.showRewardVideo(mActivity, callBack);
        showRewardVideoCallBack = callBack;
        // A video built here has only just started fetching, so isVideoReady decides whether
        // anything plays on this call.
        if (sqVideo == null) {
            initVideo();
        }
        if (sqVideo.isVideoReady()) {
            WSLog.i(TAG, "sqVideo.isVideoReady()>>>>true");
            sqVideo.playVideoAd(mActivity);
            // The show is reported right after playVideoAd is called, not from an SDK event.
            callBack(showRewardVideoCallBack, ResultCode.AdEncouragShow);
        } else {
            // When the video is not ready, nothing is played and no callback is sent.
            WSLog.i(TAG, "sqVideo.isVideoReady()>>>>false");
        }

    }

    @Override
    public void onCreate(Activity mActivity) {
        super.onCreate(mActivity);
    }

    @Override
    public void onDestroy(Activity mActivity) {
        super.onDestroy(mActivity);
        // the video object only exists once the SDK has been initialised
        if (sqVideo != null) {
            sqVideo.onDestory();
        }
    }
}
