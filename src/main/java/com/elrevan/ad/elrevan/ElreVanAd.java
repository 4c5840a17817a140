/*
 * Adapts the ElreVanBaseAd singleton to the BaseAd interface used by the rest of the program. Each
 * override first runs the BaseAd version and then hands the call to ElreVanBaseAd.getInstance().
 * Loading a reward video only sets the inherited rewardVideoAdIsLoad and rewardVideoAdIsLoadIng
 * flags. Showing one turns each playback event into an ElreVanResult carrying a ResultCode for the
 * caller's callback. Splash events and lifecycle calls are passed on unchanged.
 */
package com.elrevan.ad.elrevan;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

import com.og.wsadsdk.ElreVanBaseAd;
import com.og.wsadsdk.splashscreen.SplashListener;
import com.og.wsadsdk.video.VideoAdListener;
import com.og.wsadsdk.video.VideoAdLoadListener;
import com.elrevan.ElreVanCallBack;
import com.elrevan.ElreVanResult;
import com.elrevan.ad.BaseAd;
import com.elrevan.ad.ElreVanAdListener;
import com.elrevan.ad.bean.AdConfig;
import com.elrevan.ad.bean.RewardVideoBean;
import com.elrevan.utils.ResultCode;
import com.elrevan.utils.WSLog;

/**
 * WeSai广告变现SDK
 */
public class ElreVanAd extends BaseAd {
    public static final String TAG = "elrevanAD_ElreVanAd";

    @Override
    public void init(Application application, AdConfig adBean) {
        super.init(application, adBean);
        // Set after super.init, so this value, and not any value the base may set, is the one left
        // in the inherited advertisers field.
        advertisers = 5;
    }

    @Override
    public void loadRewardVideoAd(Activity context, RewardVideoBean rewardVideoBean, ElreVanCallBack callBack) {
        super.loadRewardVideoAd(context, rewardVideoBean, callBack);
        // Neither load outcome reaches callBack, so the caller learns readiness only from the two
        // inherited flags. Success leaves loaded true and loading false, and failure leaves both
        // false.
        ElreVanBaseAd.getInstance().loadRewardVideoAd(context, rewardVideoBean.getAppId(), rewardVideoBean.getCodeId(), new VideoAdLoadListener() {
            @Override
            public void onAdLoadSuccess() {
                rewardVideoAdIsLoad = true;
                rewardVideoAdIsLoadIng = false;
            }

            @Override
            public void onAdLoadFailed(int code, String msg) {
                // The vendor code and msg are dropped, so the reason for a failed load is not kept
                // anywhere.
                rewardVideoAdIsLoad = false;
                rewardVideoAdIsLoadIng = false;
            }
        });
    }

    @Override
    public void showRewardVideo(Activity activity, ElreVanCallBack callBack) {
        super.showRewardVideo(activity, callBack);
        // Each event builds a new ElreVanResult and calls callBack.onFinshed directly, so callBack
        // must not be null. The same callBack may receive several results in one showing, such as
        // show, click, completion and close.
        ElreVanBaseAd.getInstance().showRewardVideo(activity, new VideoAdListener() {
            @Override
            public void onCompletedAd() {
                WSLog.i(TAG, "onCompletedAd");
                ElreVanResult result = new ElreVanResult();
                result.code = ResultCode.AdEncouragPlayCompletion.getCode();
                result.msg = ResultCode.AdEncouragPlayCompletion.getMsg();
                callBack.onFinshed(result);
            }

            @Override
            public void onShowAd() {
                WSLog.i(TAG, "onShowAd");
                ElreVanResult result = new ElreVanResult();
                result.code = ResultCode.AdEncouragShow.getCode();
                result.msg = ResultCode.AdEncouragShow.getMsg();
                callBack.onFinshed(result);
            }

            @Override
            public void onClickAd() {
                WSLog.i(TAG, "onClickAd");
                ElreVanResult result = new ElreVanResult();
                result.code = ResultCode.AdEncouragClick.getCode();
                result.msg = ResultCode.AdEncouragClick.getMsg();
                callBack.onFinshed(result);
            }

            @Override
            public void onCloseAd() {
                WSLog.i(TAG, "onCloseAd");

                ElreVanResult result = new ElreVanResult();
                result.code = ResultCode.AdEncouragClose.getCode();
                result.msg = ResultCode.AdEncouragClose.getMsg();
                callBack.onFinshed(result);

            }

            @Override
            public void onErrorAd(int code, String msg) {
                // The vendor code is dropped and the message is only logged, so the caller sees
                // the generic ResultCode.ERROR whatever the cause.
                WSLog.i(TAG, msg);
                ElreVanResult result = new ElreVanResult();
                result.code =ResultCode.ERROR.getCode();
                result.msg = ResultCode.ERROR.getMsg();
                callBack.onFinshed(result);
            }
        });
    }

    @Override
    public boolean showSplash(Activity context, ViewGroup mView, ElreVanAdListener.SplashAdDialogListener listener) {
        super.showSplash(context, mView, listener);
        // The app id is read from the inherited rewardVideoBean field, not from a parameter, so
        // that field must already hold a bean when a splash is shown. splashPosId is also an
        // inherited field. Each of the four splash events goes straight to listener, which must
        // not be null.
        ElreVanBaseAd.getInstance().showSplash(context, rewardVideoBean.getAppId(), splashPosId, new SplashListener() {
            @Override
            public void onSplashShow() {
                listener.onSplashShow();
            }

            @Override
            public void onSplashDismissed() {
                listener.onSplashDismissed();
            }

            @Override
            public void onSplashClicked() {
                listener.onSplashClicked();
            }

            @Override
            public void onError(int code, String msg) {
                listener.onError(code, msg);
            }
        });
        // Returns false in every case, so the outcome of the splash is reported only through
        // listener.
        return false;
    }


    @Override
    public void onResume(Activity mActivity) {
        super.onResume(mActivity);
        // The lifecycle call reaches the vendor singleton after the base class has handled it, and
        // onStop below keeps the same order.
        ElreVanBaseAd.getInstance().onResume(mActivity);
    }

    @Override
    public void onStop(Activity activity) {
        super.onStop(activity);
        ElreVanBaseAd.getInstance().onStop(activity);
    }

}
