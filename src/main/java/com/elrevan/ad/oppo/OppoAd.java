/*
 * Puts a rewarded-video ad SDK behind BaseAd and allows loading only once the phone-state and
 * external-storage permissions are granted. loadRewardVideoAd either creates the RewardVideoAd
 * once and loads it, or asks for the missing permissions with request code 100994.
 * onRequestPermissionsResult then either creates and loads the ad, or sends the user to the app's
 * settings. The ad's listener keeps the shared load flags, reports playback to
 * showRewardVideoCallBack, and starts the next load as soon as a video begins playing. onDestroy
 * exits the SDK manager and frees the ad.
 */
package com.elrevan.ad.oppo;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.widget.Toast;

import com.opos.mobad.api.InitParams;
import com.opos.mobad.api.MobAdManager;
import com.opos.mobad.api.ad.RewardVideoAd;
import com.opos.mobad.api.listener.IRewardVideoAdListener;
import com.opos.mobad.api.params.RewardVideoAdParams;
import com.elrevan.ElreVanCallBack;
import com.elrevan.ad.BaseAd;
import com.elrevan.ad.bean.AdConfig;
import com.elrevan.ad.bean.RewardVideoBean;
import com.elrevan.utils.ResultCode;
import com.elrevan.utils.WSLog;

import java.util.ArrayList;
import java.util.List;

public class OppoAd extends BaseAd {

    /**
     * This stays null until the first load that runs with the permissions granted, so every use of
     * it is guarded or follows creation.
     */
    RewardVideoAd mRewardVideoAd;
    /**
     * Set false when playback starts and true when it completes. onVideoPlayClose reads it to
     * choose the close result code.
     */
    boolean isPlayEnd = false;

    @Override
    public void init(Application application, AdConfig adBean) {
        super.init(application, adBean);
        InitParams initParams = new InitParams.Builder()
                .setDebug(false)
                .build();
        MobAdManager.getInstance().init(application, adBean.getAppId(), initParams);
    }

    @Override
    public void loadRewardVideoAd(Activity activity, RewardVideoBean rewardVideoBean, ElreVanCallBack callBack) {
        super.loadRewardVideoAd(activity, rewardVideoBean, callBack);
        if (this.hasNecessaryPMSGranted(activity)) {
            // The existing ad object is reused across loads, so its single listener keeps serving
            // later loads.
            if(mRewardVideoAd == null){
                initRewardVideoAd(activity);
            }
            load();
        } else {
            // Only permissions still missing are requested.
            List<String> lackedPermission = new ArrayList<>();
            // This branch runs only on API 23 and up, because hasNecessaryPMSGranted returns true
            // below that level.
            if (activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
            }

            if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            // The user's answer comes back through onRequestPermissionsResult with the same code
            // 100994, which is where loading resumes.
            ActivityCompat.requestPermissions(activity, requestPermissions, 100994);
        }
    }

    /**
     * Builds the ad for rewardVideoBean's code id and assigns it to mRewardVideoAd, replacing any
     * earlier ad object and its listener.
     */
    private void initRewardVideoAd(Activity activity){

        mRewardVideoAd = new RewardVideoAd(activity, rewardVideoBean.getCodeId(), new IRewardVideoAdListener() {
            public void onReward(Object... objects) {
                // Completion is reported on the reward event. onVideoPlayComplete does not report
                // it; it only sets isPlayEnd.
                callBack(showRewardVideoCallBack, ResultCode.AdEncouragPlayCompletion);
                //给用户发放奖励时回调
            }

            public void onAdSuccess() {
                WSLog.i("elrevanAD", "onAdSuccess"); //广告数据请求成功
                // showRewardVideo checks the SDK's own isReady() rather than these flags.
                rewardVideoAdIsLoad = true;
                rewardVideoAdIsLoadIng = false;
            }

            public void onAdFailed(String msg) {

            }

            public void onAdFailed(int code, String msg) {
                WSLog.i("elrevanAD", "onAdFailed》》》code:" + code + ">>>msg:" + msg); //广告数据请求失败
                rewardVideoAdIsLoad = false;
                rewardVideoAdIsLoadIng = false;
            }

            public void onAdClick(long currentPosition) {
                WSLog.i("elrevanAD", "视频广告被点击，当前播放进度 = " + currentPosition + " 秒");
            }

            public void onVideoPlayStart() {
                WSLog.i("elrevanAD", "onVideoPlayStart");  //视频开始播放时调用
                callBack(showRewardVideoCallBack, ResultCode.AdEncouragShow);
                isPlayEnd = false;
                // The next video is preloaded while this one plays, so a later show can find
                // isReady() true. The new load's results come back through this same listener.
                load();
            }

            public void onVideoPlayComplete() {
                WSLog.i("elrevanAD", "onVideoPlayComplete");  //视频正常播放完毕
                isPlayEnd = true;
            }

            public void onVideoPlayError(String msg) {
                WSLog.i("elrevanAD", "onVideoPlayError>>>>" + msg);  //视频播放失败
            }

            public void onVideoPlayClose(long position) {
                //中插或视频广告选择关闭时回调
                WSLog.i("elrevanAD", "onVideoPlayClose.");
                // Example: a video played to the end sets isPlayEnd to true, so closing it reports
                // AdEncouragClose. A video closed mid-play still has isPlayEnd false from the
                // start, so closing it reports AdEncouragNoPlayClose.
                if(isPlayEnd) {
                    callBack(showRewardVideoCallBack, ResultCode.AdEncouragClose);
                }else{
                    callBack(showRewardVideoCallBack, ResultCode.AdEncouragNoPlayClose);
                }
            }

            public void onLandingPageOpen() {
                //落地页打开时回调
                WSLog.i("elrevanAD", "onLandingPageOpen.");
            }

            public void onLandingPageClose() {
                WSLog.i("elrevanAD", "onLandingPageClose.");
                // Closing the landing page reports AdEncouragClose whatever isPlayEnd holds.
                callBack(showRewardVideoCallBack, ResultCode.AdEncouragClose);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
        // Only the code sent by loadRewardVideoAd is handled here. Results for any other request
        // code fall through both branches and nothing happens.
        if (requestCode == 100994 && this.hasNecessaryPMSGranted(activity)) {
            initRewardVideoAd(activity);
            load();
        } else if (requestCode == 100994) {
            // After the toast, the app's system settings page is opened so the user can grant the
            // permissions there.
            Toast.makeText(activity, "\u5e94\u7528\u7f3a\u5c11\u5fc5\u8981\u7684\u6743\u9650\uff01\u8bf7\u70b9\u51fb\"\u6743\u9650\"\uff0c\u6253\u5f00\u6240\u9700\u8981\u7684\u6743\u9650\u3002", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package: URI points the settings screen at this app's own details page.
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
        }

    }

    private void load() {
        // Each fetch may wait up to 3000 ms, and the result comes back through onAdSuccess or
        // onAdFailed. Callers must create mRewardVideoAd before calling this.
        RewardVideoAdParams rewardVideoAdParams = new RewardVideoAdParams.Builder().setFetchTimeout(3000L).build();
        mRewardVideoAd.loadAd(rewardVideoAdParams);
    }

    @Override
    public void showRewardVideo(Activity activity, ElreVanCallBack callBack) {
        super.showRewardVideo(activity, callBack);
        // If no ad is ready (or none was made yet, while permissions are missing), nothing is
        // shown and no callback fires.
        if (mRewardVideoAd != null && mRewardVideoAd.isReady()) {
            mRewardVideoAd.showAd();
            WSLog.i("elrevanAD","播放视频广告.");
        }
    }

    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);
        // The SDK manager is exited first. The null check covers sessions in which no ad was ever
        // created because permissions were never granted.
        MobAdManager.getInstance().exit(activity);
        if (mRewardVideoAd != null) {
            mRewardVideoAd.destroyAd();
        }
    }

    private boolean hasNecessaryPMSGranted(Context context) {
        // || binds loosest, so this is true below API 23 and otherwise only when both permissions
        // are granted.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }


}
