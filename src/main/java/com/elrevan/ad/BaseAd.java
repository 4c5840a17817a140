/*
 * Holds the state shared by every ad adapter and by AdSdk. init fills adBean, rewardVideoBean and
 * splashPosId and sets isInit. loadRewardVideoAd marks a load as in progress. The show methods
 * store the callback, listener and views they are given. The lifecycle, interstitial and banner
 * methods are empty, so an adapter that does not override them ignores those calls. AdSdk and the
 * tests in this package read the protected flags directly.
 */
package com.elrevan.ad;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

import com.elrevan.ElreVanCallBack;
import com.elrevan.ad.bean.AdConfig;
import com.elrevan.ad.bean.RewardVideoBean;
import com.elrevan.utils.ResultCode;
import com.elrevan.utils.WSCallBackUtil;

/**
 * 广告基础类。每个适配器都先调用 super，所以这里只记录状态，不回调监听。
 */
public class BaseAd
{
    // 开屏超时（毫秒）
    public static final int AD_TIME_OUT = 3000;

    protected int advertisers;
    // 是否在初始化里加载广告
    protected boolean isInitLoadRewardVideoAd = true;
    /**
     * Nothing in this class sets it, so it stays false for an adapter that does not set it in an
     * override. The tests read it to see whether a video arrived.
     */
    protected boolean rewardVideoAdIsLoad = false;
    protected boolean rewardVideoAdIsLoadIng = false;
    protected boolean isInit = false;
    protected ElreVanCallBack showRewardVideoCallBack;
    protected RewardVideoBean rewardVideoBean;
    protected AdConfig adBean;
    protected String splashPosId;
    protected Activity splashActivity;
    protected ViewGroup splashView;
    protected ElreVanAdListener.SplashAdDialogListener splashAdListener;

    public void init(Application application, AdConfig adConfig)
    {
        adBean = adConfig;
        // Built from appId and codeId, so the preload AdSdk starts right after init uses the
        // configured rewarded-video id.
        rewardVideoBean = new RewardVideoBean(adConfig.getAppId(), adConfig.getCodeId());
        splashPosId = adConfig.getSplashPosId();
        isInit = true;
    }

    public void loadRewardVideoAd(Activity activity, RewardVideoBean rewardVideoBean, ElreVanCallBack callBack)
    {
        this.rewardVideoBean = rewardVideoBean;
        // Only the in-progress flag is set here; the callback is not stored.
        rewardVideoAdIsLoadIng = true;
    }

    public void showRewardVideo(Activity activity, ElreVanCallBack callBack)
    {
        showRewardVideoCallBack = callBack;
    }

    public boolean showSplash(Activity activity, ViewGroup adContainer, ElreVanAdListener.SplashAdDialogListener listener)
    {
        splashActivity = activity;
        splashView = adContainer;
        splashAdListener = listener;
        // false means nothing was shown here. The tests expect adapters that render into the
        // container to return true.
        return false;
    }

    public void showInterstitial(Activity activity, ElreVanAdListener.InterstitialListener listener)
    {
    }

    public void showBanner(Activity activity, ViewGroup adContainer, int width, int height, ElreVanAdListener.BannerAdListener listener)
    {
    }

    public void onCreate(Activity activity)
    {
    }

    public void onResume(Activity activity)
    {
    }

    public void onPause(Activity activity)
    {
    }

    public void onStop(Activity activity)
    {
    }

    public void onDestroy(Activity activity)
    {
    }

    public void onBackPressed(Activity activity)
    {
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults)
    {
    }

    /**
     * Goes through WSCallBackUtil, which fills the message from the ResultCode and ignores a null
     * callback.
     */
    protected void callBack(ElreVanCallBack callBack, ResultCode resultCode)
    {
        WSCallBackUtil.callBack(callBack, resultCode);
    }

    // TencentAD 的广告权限请求码：1009911 激励视频，1009912 开屏。AliAd（1024）和 OppoAd（100994）自己判断请求码
    protected boolean isAdPermission(int requestCode)
    {
        // AdSdk passes every permission result to every adapter, so true here only means the code
        // is one of these two, not that this adapter asked.
        return requestCode == 1009911 || requestCode == 1009912;
    }
}
