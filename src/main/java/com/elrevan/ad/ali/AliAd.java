/*
 * Loads and plays reward video ads through NGASDK, turning its video events into ElreVanCallBack
 * result codes. The first load only initializes the SDK. After init succeeds it checks runtime
 * permissions on Android 6.0 and above, then re-enters loadRewardVideoAd with a null callback to
 * do the real load. onReadyAd stores the controller that showRewardVideo plays; load outcomes go
 * to loadCallBack and playback events go to showRewardVideoCallBack. Closing an ad schedules a
 * preload of the next one three seconds later.
 */
package com.elrevan.ad.ali;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.widget.Toast;

import cn.sirius.nga.NGASDK;
import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGAVideoController;
import cn.sirius.nga.properties.NGAVideoListener;
import cn.sirius.nga.properties.NGAVideoProperties;
import cn.sirius.nga.properties.NGAdController;

import com.elrevan.ElreVanCallBack;
import com.elrevan.ad.BaseAd;
import com.elrevan.ad.bean.AdConfig;
import com.elrevan.ad.bean.RewardVideoBean;
import com.elrevan.utils.ResultCode;
import com.elrevan.utils.WSCallBackUtil;
import com.elrevan.utils.WSLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AliAd extends BaseAd {
    public static final String TAG = "elrevanAD_AliAd";
    private Activity mActivity;
    private ElreVanCallBack loadCallBack;
    private NGAVideoController mController;

    /**
     * Set when init starts rather than when it finishes, and cleared only by init failure, so a
     * call made while init is pending takes the load branch.
     */
    boolean isInit = false;

    @Override
    public void init(Application mApplication, AdConfig adConfig) {
        super.init(mApplication, adConfig);
    }

    @Override
    public void loadRewardVideoAd(Activity activity, RewardVideoBean rewardVideoBean, ElreVanCallBack callBack) {
        super.loadRewardVideoAd(activity, rewardVideoBean, callBack);
        WSLog.i(TAG,
                "loadRewardVideoAd>>>AppId:" + rewardVideoBean.getAppId() + ">>>>CodeId:" + rewardVideoBean.getCodeId());
        // The first call only starts SDK init. The real load follows from init success, the
        // permission check or the permission result, each of which re-enters with a null callback,
        // so the callback given here is kept for that load.
        if (!isInit) {
            WSLog.i(TAG,"loadRewardVideoAd——init");
            isInit = true;
            this.loadCallBack = callBack;
            initAd(activity);
        } else {
            WSLog.i(TAG,"loadRewardVideoAd——load");
            // The internal re-entries pass null, which keeps the stored callback, so load results
            // still reach the first caller.
            if (callBack != null) {
                this.loadCallBack = callBack;
            }
            // Every load builds fresh properties from the bean's appId and codeId and attaches the
            // single shared videoListener.
            NGAVideoProperties properties = new NGAVideoProperties(activity, rewardVideoBean.getAppId(), rewardVideoBean.getCodeId());
            properties.setListener(videoListener);
            NGASDK mSDK = NGASDKFactory.getNGASDK();
            mSDK.loadAd(properties);
        }
    }

    @Override
    public void showRewardVideo(Activity activity, ElreVanCallBack callBack) {
        super.showRewardVideo(activity, callBack);
        // The callback is stored before the check, so both the immediate ERROR and any later
        // playback events go to this caller.
        this.showRewardVideoCallBack = callBack;
        // mController is set only in onReadyAd; before a load has reached ready the caller gets ERROR.
        if (mController != null) {
            mController.showAd();
        } else {
            callBack(showRewardVideoCallBack, ResultCode.ERROR);
        }
    }

    @Override
    public void onCreate(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * A single listener serves every load, so whichever callbacks are stored when an event arrives
     * are the ones notified.
     */
    NGAVideoListener videoListener = new NGAVideoListener() {

        @Override
        public void onCompletedAd() {
            WSLog.i(TAG, "onCompletedAd");
            callBack(showRewardVideoCallBack, ResultCode.AdEncouragPlayCompletion);
        }

        @Override
        public void onShowAd() {
            WSLog.i(TAG, "onShowAd");
            callBack(showRewardVideoCallBack, ResultCode.AdEncouragShow);
        }

        @Override
        public void onClickAd() {
            WSLog.i(TAG, "onClickAd");
            callBack(showRewardVideoCallBack, ResultCode.AdEncouragClick);
        }

        @Override
        public void onCloseAd() {
            WSLog.i(TAG, "onCloseAd");
            callBack(showRewardVideoCallBack, ResultCode.AdEncouragClose);

            // new Handler() binds to the Looper of the thread delivering onCloseAd, so that thread
            // must have one.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    // 关闭后延迟预加载下一条广告
                    WSLog.i(TAG, "handler.postDelayed");
                    // Uses mActivity, which only onCreate sets. The null callback keeps the
                    // previous loadCallBack, so the preload's result is reported to the last load
                    // caller.
                    loadRewardVideoAd(mActivity, rewardVideoBean, null);
                }
            }, 3000);

        }

        @Override
        public void onErrorAd(int code, String message) {
            // Both flags are cleared so a later load can start. mController is left unchanged, so
            // showRewardVideo may still play an earlier ready ad.
            rewardVideoAdIsLoad = false;
            rewardVideoAdIsLoadIng = false;

            WSLog.i(TAG, "onErrorAd>>>code:" + code + ">>>>message:" + message);
            WSCallBackUtil.callBack(loadCallBack, ResultCode.ERROR, "广告加载失败");
        }

        @Override
        public void onRequestAd() {
            WSLog.i(TAG, "onRequestAd");
        }

        @Override
        public <T extends NGAdController> void onReadyAd(T controller) {
            WSLog.i(TAG, "onReadyAd");
            // The cast holds because this listener is attached only to NGAVideoProperties.
            mController = (NGAVideoController) controller;

            rewardVideoAdIsLoad = true;
            rewardVideoAdIsLoadIng = false;
            WSCallBackUtil.callBack(loadCallBack, ResultCode.AdEncouragLoadSucces);
        }

    };

    private void initAd(final Activity activity) {
        NGASDK mSDK = NGASDKFactory.getNGASDK();

        Map<String, Object> args = new HashMap<>();
        // appId is the only init argument; it is read from the rewardVideoBean field, not from the
        // method parameter.
        args.put("appId", rewardVideoBean.getAppId());
        mSDK.init(activity, args, new NGASDK.InitCallback() {

            @Override
            public void success() {
                WSLog.i(TAG, "初始化成功");
                // checkSelfPermission and requestPermissions exist only from API 23, which is why
                // this branch is gated on M.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkAndRequestPermission(activity);
                } else {
                    loadRewardVideoAd(activity, rewardVideoBean, null);
                    // 低于Android6.0的版本直接加载
                }
            }

            @Override
            public void fail(Throwable e) {
                // Init failure ends this load. isInit is cleared, so the next call runs init again.
                WSLog.i(TAG, "初始化失败" + e.toString());
                isInit = false;
                rewardVideoAdIsLoadIng = false;
                WSCallBackUtil.callBack(loadCallBack, ResultCode.ERROR, "广告初始化失败");
            }
        });


    }

    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermission(Activity activity) {
        // Only the missing permissions are requested. If none are missing, the load starts at
        // once; otherwise loading waits for onRequestPermissionsResult with code 1024.
        List<String> lackedPermission = new ArrayList<>();
        List<String> necessaryPermissions = getNecessaryPermissions();
        for (String necessaryPermission : necessaryPermissions) {
            if (activity.checkSelfPermission(necessaryPermission) != PackageManager.PERMISSION_GRANTED) {
                lackedPermission.add(necessaryPermission);
            }
        }

        if (lackedPermission.size() == 0) {
            // 说明权限都已经通过，可以做你想做的事情去
            loadRewardVideoAd(activity, rewardVideoBean, null);
        } else {
            // 请求权限方法
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            activity.requestPermissions(requestPermissions, 1024);// 注意这个1024是请求执行码
        }
    }


    /**
     * Protected, so a subclass can change the three permissions checked before loading.
     */
    protected List<String> getNecessaryPermissions() {
        return Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION
        );
    }


    @Override
    public void onRequestPermissionsResult(final Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);

        //判断是否为上面的请求执行码
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            loadRewardVideoAd(activity, rewardVideoBean, null);
        } else if (requestCode == 1024) {
            Toast.makeText(activity, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
        }
    }

    /**
     * An empty results array counts as all granted, so the load then goes ahead.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }
}
