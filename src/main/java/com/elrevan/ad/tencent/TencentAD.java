/*
 * Bridges the com.qq.e ad SDK to the BaseAd contract for reward video, banner, splash and
 * interstitial ads. On API 23 and above, reward video and splash first go through
 * checkAndRequestPermission. It either loads at once or requests the missing permissions, and the
 * host must then forward the result to onRequestPermissionsResult, which resumes the same load by
 * request code. Reward video keeps one RewardVideoAD in a field: loadRewardVideoAd creates and
 * loads it, showRewardVideo shows or reloads it, and its listener turns SDK events into ResultCode
 * callbacks. The timeOut flag links showRewardVideo with onVideoCached and onError on the
 * reload-then-show path.
 */
package com.elrevan.ad.tencent;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.view.ViewGroup;
import android.widget.Toast;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.elrevan.ElreVanCallBack;
import com.elrevan.ElrevanSDK;
import com.elrevan.ad.BaseAd;
import com.elrevan.ad.ElreVanAdListener;
import com.elrevan.ad.bean.AdConfig;
import com.elrevan.ad.bean.RewardVideoBean;
import com.elrevan.utils.ResultCode;
import com.elrevan.utils.WSLog;

import java.util.ArrayList;
import java.util.List;

public class TencentAD extends BaseAd {

    /**
     * Log tag passed to every WSLog call in this class.
     */
    public static final String TAG = "elrevanAD_TencentAD";

    Activity myActivity;

    /**
     * Null until the first loadAd runs; showRewardVideo treats null as "nothing loaded" and
     * reports ERROR.
     */
    RewardVideoAD rewardVideoAD;
    ElreVanCallBack intCallBack;
    /**
     * Read from AdConfig in init and used by the reward video and splash loads; banner and
     * interstitial build with their own local app id instead.
     */
    String appId;
    String appName;
    /**
     * The current interstitial. showInterstitial destroys any previous one before building a new
     * one, and onDestroy releases it.
     */
    UnifiedInterstitialAD iad;
    /**
     * Set only when showRewardVideo finds the loaded ad expired. onVideoCached then shows the
     * reloaded video, or onError reports failure; whichever runs clears it, so each deferred show
     * is handled once.
     */
    boolean timeOut = false;
    boolean isLoadInit = false;
    /**
     * Rebuilt on every checkAndRequestPermission call; it is cleared first so permissions granted
     * since the last call are not requested again.
     */
    List<String> lackedPermission = new ArrayList<>();

    @Override
    public void init(Application application, AdConfig adConfig) {
        super.init(application, adConfig);
        advertisers = 2;
        appId = adConfig.getAppId();
        appName = adConfig.getAppName();
    }

    @Override
    public void onCreate(Activity activity) {
        super.onCreate(activity);
    }

    @Override
    public void loadRewardVideoAd(Activity activity, RewardVideoBean rewardVideoBean, ElreVanCallBack elreVanCallBack) {
        super.loadRewardVideoAd(activity, rewardVideoBean, elreVanCallBack);
        myActivity = activity;
        // Activity.checkSelfPermission exists only from API 23 (M), so older devices skip the
        // permission step and load straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermission(activity, 1);
        } else {
            loadAd(activity);
        }
    }

    /**
     * Builds a fresh RewardVideoAD from appId and the code id in the inherited rewardVideoBean,
     * replacing any earlier instance, then starts loading.
     */
    private void loadAd(Activity activity) {
        WSLog.i(TAG,"loadAd");
        WSLog.i(TAG,"Appid:"+appId+">>codeId:"+rewardVideoBean.getCodeId());
        rewardVideoAD = new RewardVideoAD(activity, appId, rewardVideoBean.getCodeId(), new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                WSLog.i(TAG,"onADLoad");
                // The inherited load flags go to "loaded, not loading" here and to "not loaded,
                // not loading" in onError.
                rewardVideoAdIsLoad = true;
                rewardVideoAdIsLoadIng = false;
            }

            @Override
            public void onVideoCached() {
                WSLog.i(TAG,"onVideoCached");
                // Only a show deferred by an expired ad is completed here; an ordinary load or the
                // preload after a show just leaves the video cached.
                if (timeOut){
                    timeOut = false;
                    rewardVideoAD.showAD();
                }
            }

            @Override
            public void onADShow() {
                WSLog.i(TAG,"onADShow");
                // 展示后立即预加载下一个视频
                rewardVideoAD.loadAD();
                callBack(showRewardVideoCallBack, ResultCode.AdEncouragShow);
            }

            @Override
            public void onADExpose() {
                WSLog.i(TAG,"onADExpose");
            }

            @Override
            public void onReward() {
                WSLog.i(TAG,"onReward");
            }

            @Override
            public void onADClick() {
                WSLog.i(TAG,"onADClick");
                callBack(showRewardVideoCallBack, ResultCode.AdEncouragClick);
            }

            @Override
            public void onVideoComplete() {
                WSLog.i(TAG,"onVideoComplete");
                callBack(showRewardVideoCallBack, ResultCode.AdEncouragPlayCompletion);
            }

            @Override
            public void onADClose() {
                WSLog.i(TAG,"onADClose");
                callBack(showRewardVideoCallBack, ResultCode.AdEncouragClose);
            }

            @Override
            public void onError(AdError adError) {
                WSLog.i(TAG,"onError"+adError.getErrorMsg());
                rewardVideoAdIsLoad = false;
                rewardVideoAdIsLoadIng = false;
                // A reload asked for by showRewardVideo failed: the show ends with ERROR.
                if (timeOut) {
                    timeOut = false;
                    callBack(showRewardVideoCallBack, ResultCode.ERROR);
                }
            }
        });
        // Returns before the ad is ready; readiness arrives later through onADLoad and
        // onVideoCached.
        rewardVideoAD.loadAD();
    }

    @Override
    public void showRewardVideo(Activity activity, ElreVanCallBack elreVanCallBack) {
        super.showRewardVideo(activity, elreVanCallBack);
        // Stored before any branch, so every listener callback reports to the latest caller,
        // including on the deferred reload path.
        showRewardVideoCallBack = elreVanCallBack;
        // The expiry timestamp is compared on the elapsedRealtime clock. Once it has passed, the
        // ad is reloaded instead of shown, and onVideoCached shows it when the new video is ready.
        // Before any load has run (e.g. while permissions are asked for) the caller gets ERROR.
        if (rewardVideoAD == null) {
            callBack(showRewardVideoCallBack, ResultCode.ERROR);
        } else if (SystemClock.elapsedRealtime() < rewardVideoAD.getExpireTimestamp()) {
            rewardVideoAD.showAD();
        } else {
            timeOut = true;
            rewardVideoAD.loadAD();
        }
    }


    /**
     * loadType 1 resumes the reward video load and 2 the splash; any other value neither loads nor
     * requests anything.
     */
    private void checkAndRequestPermission(Activity activity, final int loadType) {
        WSLog.i(TAG,"activity>>>"+activity);
        if(activity == null){
            // A null activity falls back to the activity held by ElrevanSDK.
            activity = ElrevanSDK.mActivity;
        }
        lackedPermission.clear();
        // Each of the two permissions checked here is collected when it is not granted, so the
        // list holds zero, one or two entries.
        if (activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (lackedPermission.size() == 0) {
            // With nothing missing, the load runs at once. The splash branch reads the inherited
            // splash fields rather than parameters of this method, so those fields must already
            // hold the splash request.
            switch (loadType) {
                case 1:
                    loadAd(activity);
                    break;
                case 2:
                    doSplash(splashActivity,splashView,splashAdListener);
                    break;
            }
        } else {
            // 请求所缺少的权限，在onRequestPermissionsResult中再看是否获得权限
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            switch (loadType) {
                case 1:
                    // onRequestPermissionsResult switches on this request code to resume the
                    // matching load, so both methods must use the same two values.
                    ActivityCompat.requestPermissions(activity, requestPermissions, 1009911);
                    break;
                case 2:
                    ActivityCompat.requestPermissions(activity, requestPermissions, 1009912);
                    break;
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
        // When the inherited isAdPermission accepts the code and every result is granted, the load
        // that asked for the permissions resumes.
        if (isAdPermission(requestCode) && hasAllPermissionsGranted(grantResults)) {
            switch (requestCode) {
                case 1009911:
                    loadAd(activity);
                    break;
                case 1009912:
                    doSplash(splashActivity,splashView,splashAdListener);
                    break;
            }
        } else if (isAdPermission(requestCode)) {
            Toast.makeText(activity, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.parse("package:" + activity.getPackageName());
            intent.setData(uri);
            activity.startActivity(intent);
        }
    }

    /**
     * 检测是否所有的权限都已经授权
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        // An empty array counts as all granted, because the loop finds no denial and falls through
        // to true.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void showBanner(Activity mActivity, ViewGroup mView, int width, int height, ElreVanAdListener.BannerAdListener bannerAdListener) {
        super.showBanner(mActivity, mView, width, height, bannerAdListener);
        String APPID = "YOUR_GDT_APP_ID";
        String posId = "YOUR_BANNER_POS_ID";
        // A new banner view is created on every call. SDK no-ad errors reach the caller as code -1
        // with the SDK message, and exposure and clicks map to onBannerShow and onBannerClicked.
        UnifiedBannerView bv = new UnifiedBannerView(mActivity, APPID, posId, new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError error) {
                WSLog.i(TAG, "onNoAD>>>"+error.getErrorMsg());
                bannerAdListener.onError(-1, error.getErrorMsg());
            }

            @Override
            public void onADReceive() {
                WSLog.i(TAG, "onADReceive");
            }

            @Override
            public void onADExposure() {
                WSLog.i(TAG, "onADExposure");
                bannerAdListener.onBannerShow();
            }

            @Override
            public void onADClosed() {
                WSLog.i(TAG, "onADClosed");
            }

            @Override
            public void onADClicked() {
                WSLog.i(TAG, "onADClicked");
                bannerAdListener.onBannerClicked();
            }

            @Override
            public void onADLeftApplication() {
                WSLog.i(TAG, "onADLeftApplication");
            }

            @Override
            public void onADOpenOverlay() {
                WSLog.i(TAG, "onADOpenOverlay");
            }

            @Override
            public void onADCloseOverlay() {
                WSLog.i(TAG, "onADCloseOverlay");
            }
        });
        // The view is attached to the caller's container before loadAD, so the ad renders into a
        // view already in the layout.
        mView.addView(bv, getUnifiedBannerLayoutParams(width, height, mActivity));
        bv.loadAD();
    }

    /**
     * The activity argument is not used. Width and height pass through unchanged, so they may be
     * pixel sizes or the ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT constants.
     */
    private ViewGroup.LayoutParams getUnifiedBannerLayoutParams(int width, int height, Activity activity) {
        return new ViewGroup.LayoutParams(width, height);
    }

    @Override
    public boolean showSplash(Activity activity, ViewGroup mView, ElreVanAdListener.SplashAdDialogListener splashAdListener) {
        super.showSplash(activity, mView, splashAdListener);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermission(activity, 2);
        } else {
            doSplash(activity, mView, splashAdListener);
        }
        // Returns true even while waiting on permissions or when the load later fails; failures
        // arrive only through splashAdListener.onError.
        return true;
    }

    private void doSplash(Activity activity, ViewGroup mView, ElreVanAdListener.SplashAdDialogListener splashAdListener) {
        WSLog.i(TAG,"doSplash");
        // splashPosId and AD_TIME_OUT are inherited; the timeout is handed to the SDK, which
        // reports expiry or other failures through onNoAD.
        SplashAD splashAD = new SplashAD(activity, null, appId, splashPosId, new SplashADListener() {
            @Override
            public void onADDismissed() {
                WSLog.i(TAG,"onADDismissed>>>广告关闭时调用");
                splashAdListener.onSplashDismissed();
            }

            @Override
            public void onNoAD(AdError adError) {
                WSLog.i(TAG,"onNoAD>>>广告加载失败>>>"+adError.getErrorCode()+">>>"+adError.getErrorMsg());
                splashAdListener.onError(-1, adError.getErrorMsg());
            }

            @Override
            public void onADPresent() {
                WSLog.i(TAG,"onADPresent>>>广告成功展示时调用");
                splashAdListener.onSplashShow();
            }

            @Override
            public void onADClicked() {
                WSLog.i(TAG,"onADClicked>>>广告被点击");
                splashAdListener.onSplashClicked();
            }

            @Override
            public void onADTick(long l) {
                WSLog.i(TAG,"onADTick>>>倒计时回调"+ l);
            }

            @Override
            public void onADExposure() {
                WSLog.i(TAG,"onADExposure>>>广告曝光");
            }
        }, AD_TIME_OUT);
        // Fetches and displays in one step inside mView, so mView must already be in the layout.
        splashAD.fetchAndShowIn(mView);
    }

    @Override
    public void showInterstitial(Activity mActivity, ElreVanAdListener.InterstitialListener interstitialListener) {
        super.showInterstitial(mActivity, interstitialListener);
        String APPID = "YOUR_GDT_APP_ID";
        String posId = "YOUR_INTERSTITIAL_POS_ID";
        // Closing and destroying any earlier interstitial first keeps at most one alive, so a
        // repeated call replaces rather than stacks ads.
        if (iad != null) {
            iad.close();
            iad.destroy();
            iad = null;
        }

        if (iad == null) {
            iad = new UnifiedInterstitialAD(mActivity, APPID, posId, new UnifiedInterstitialADListener() {
                @Override
                public void onADReceive() {
                    WSLog.i(TAG, "onADReceive>>加载成功");
                    // Shown as soon as it loads, so a successful showInterstitial call needs no
                    // second step from the caller.
                    iad.show();
                }

                @Override
                public void onNoAD(AdError error) {
                    WSLog.i(TAG, "onNoAD>>code>>"+error.getErrorCode()+"msg>>"+error.getErrorMsg());
                    // No-ad errors reach the caller as code -1 with the SDK message, matching the
                    // banner and splash paths.
                    interstitialListener.onError(-1, error.getErrorMsg());
                }

                @Override
                public void onADOpened() {
                    WSLog.i(TAG, "onADOpened>>展开");
                }

                @Override
                public void onADExposure() {
                    WSLog.i(TAG, "onADExposure>>曝光");
                    interstitialListener.onInterstitiaShow();
                }

                @Override
                public void onADClicked() {
                    WSLog.i(TAG, "onADClicked>>点击");
                    interstitialListener.onInterstitiaClicked();
                }

                @Override
                public void onADLeftApplication() {
                    WSLog.i(TAG, "onADLeftApplication>>>点击离开应用时");
                }

                @Override
                public void onADClosed() {
                    WSLog.i(TAG, "onADClosed");
                    interstitialListener.onInterstitiaClosed();
                }
            });
            iad.loadAD();
        }
    }


    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);
        // Releases the interstitial if one was created; iad keeps its reference after destroy.
        if (iad != null) {
            iad.destroy();
        }
    }
}
