/*
 * Puts a rewarded-video ad SDK behind BaseAd. init starts the SDK with debug mode and test ads
 * turned off. Each loadRewardVideoAd call builds a new loader for the bean's code id and starts
 * loading straight away. The loader's listener keeps the shared load flags, reports show, click,
 * completion and close events to showRewardVideoCallBack, and loads again whenever a video stops,
 * reusing the same activity, bean and callback. showRewardVideo plays only when the current loader
 * reports that it is ready.
 */
package com.elrevan.ad.qihoo;

import android.app.Activity;
import android.app.Application;

import com.ak.torch.base.listener.TorchAdRewordLoaderListener;
import com.ak.torch.core.loader.view.reward.TorchRenderRewardAdLoader;
import com.ak.torch.shell.TorchAd;
import com.ak.torch.shell.base.TorchAdSpace;
import com.elrevan.ElreVanCallBack;
import com.elrevan.ad.BaseAd;
import com.elrevan.ad.bean.AdConfig;
import com.elrevan.ad.bean.RewardVideoBean;
import com.elrevan.utils.ResultCode;
import com.elrevan.utils.WSLog;

public class QiHooAd extends BaseAd {
    public static final String TAG = "elrevanAD_QiHooAd";
    /**
     * Replaced on every load, so showRewardVideo always reads the loader made most recently.
     */
    TorchRenderRewardAdLoader mLoader;

    @Override
    public void init(Application application, AdConfig adBean) {
        super.init(application,adBean);
        boolean isDebugModel = false;//调试模式
        boolean isAdTest = false;//测试广告
        TorchAd.initSdk(application,adBean.getAppId(),isDebugModel,isAdTest);
    }

    @Override
    public void loadRewardVideoAd(final Activity context, final RewardVideoBean rewardVideoBean, final ElreVanCallBack callBack) {
        super.loadRewardVideoAd(context,rewardVideoBean,callBack);
        mLoader = TorchAd.getRenderRewardAdLoader(context, new TorchAdSpace(rewardVideoBean.getCodeId()), new TorchAdRewordLoaderListener() {
            @Override
            public void onAdVideoPlay() {
                //播放视频开始回调
                WSLog.i(TAG,"onAdVideoPlay: 视频开始播放回调");
            }

            @Override
            public void onAdVideoStop() {
                WSLog.i(TAG,"onAdVideoStop:视屏停止播放回调 ");
                //播放视频停止回调
                loadRewardVideoAd(context,rewardVideoBean,callBack);
            }

            @Override
            public void onAdClick() {
                WSLog.i(TAG,"onAdClick: 广告点击回调");
                //广告点击回调
                callBack(showRewardVideoCallBack,ResultCode.AdEncouragClick);
            }

            @Override
            public void onAdClose(boolean isPlayCompletion) {
                // Example: a full play reports AdEncouragPlayCompletion followed by
                // AdEncouragClose. An early close reports only AdEncouragClose.
                if (isPlayCompletion) {
                    WSLog.i(TAG,"onAdClose广告关闭回调: 视频播放完成");
                    //视频播放完成
                    callBack(showRewardVideoCallBack, ResultCode.AdEncouragPlayCompletion);
                } else {
                    WSLog.i(TAG,"onAdClose广告关闭回调: 视频未播放完成");
                    //视频未播放完成
                }
                //广告关闭回调
                callBack(showRewardVideoCallBack, ResultCode.AdEncouragClose);
            }

            @Override
            public void onAdLoadSuccess(String key) {
                WSLog.i(TAG,"onAdLoadSuccess: 加载成功回调");
                //广告数据刷新完成时回调
                rewardVideoAdIsLoad = true;
                rewardVideoAdIsLoadIng = false;
            }

            @Override
            public void onAdLoadFailed(int errCode, String errMsg) {
                WSLog.i(TAG,"onAdLoadFailed: 加载失败回调 errCode:"+errCode+" : "+errMsg);
                //广告数据刷新失败时回调
                rewardVideoAdIsLoad = false;
                rewardVideoAdIsLoadIng = false;
            }

            @Override
            public void onAdShow() {
                WSLog.i(TAG,"onAdShow: 广告展示回调");
                //广告展示回调
                callBack(showRewardVideoCallBack,ResultCode.AdEncouragShow);
            }
        });

        // Loading starts right after the loader is built, and the outcome comes back through
        // onAdLoadSuccess or onAdLoadFailed.
        mLoader.loadAds();
    }

    @Override
    public void showRewardVideo(Activity activity, ElreVanCallBack callBack) {
        super.showRewardVideo(activity,callBack);

        WSLog.i(TAG,"onAdShow: showRewardVideo");
        // When the loader is not ready, nothing plays and no callback fires; only a log line is
        // written.
        if (mLoader.isReady()) {
            WSLog.i(TAG,"onAdShow: isReady>>true");
            mLoader.show();
        }else {
            WSLog.i(TAG,"onAdShow: isReady>>false");
        }
    }

}
