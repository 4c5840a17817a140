/*
 * Builds one ad adapter per AdConfig, then passes the activity's lifecycle and permission results
 * on to all of them. For each config, init picks the BaseAd subclass from the advertisers key and
 * initialises it with the application and config. It then calls the adapter's onCreate and, when
 * isInitLoadRewardVideoAd is set, starts a rewarded-video load with no callback.
 * getNowShowAdvertisers later finds an adapter by either its rewarded-video id or its splash id.
 * The game reaches a given network's ads only through the ids it put in its configs. The activity
 * and user id are kept in public statics.
 */
package com.elrevan.ad;

import android.app.Activity;
import android.text.TextUtils;

import com.elrevan.ad.ali.AliAd;
import com.elrevan.ad.baidu.BaiDuAD;
import com.elrevan.ad.baiduqingteng.BaiDuQingTengAD;
import com.elrevan.ad.bean.AdConfig;
import com.elrevan.ad.elrevan.ElreVanAd;
import com.elrevan.ad.huawei.HuaWeiAd;
import com.elrevan.ad.jinli.JinLiAd;
import com.elrevan.ad.lenven.LenvenAD;
import com.elrevan.ad.m4399.m4399AD;
import com.elrevan.ad.oppo.OppoAd;
import com.elrevan.ad.qihoo.QiHooAd;
import com.elrevan.ad.tencent.TencentAD;
import com.elrevan.ad.toutiao.TouTiaoAD;
import com.elrevan.ad.vivo.VivoAdSdk;
import com.elrevan.ad.xiaomi.XiaoMiAD;
import com.elrevan.utils.WSLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告入口：按配置创建各广告商的适配器，并把生命周期交给每个适配器
 */
public class AdSdk
{
    public static final String TAG = "elrevanAD";

    public static Activity mActivity;
    // 游戏用户 id
    public static String wsUserId;

    private static AdSdk instance;

    /**
     * Adapters are kept in config order, and lookups return the first match. A position id
     * repeated across configs therefore resolves to the earlier config.
     */
    private final List<BaseAd> baseAds = new ArrayList<>();

    public static AdSdk getInstance()
    {
        if (instance == null)
        {
            instance = new AdSdk();
        }
        return instance;
    }

    /**
     * Calling init again clears the previous adapters without calling onDestroy on them, then
     * rebuilds from the new list. An empty list leaves no adapters: every lookup then returns
     * null, and the lifecycle methods do nothing.
     */
    public void init(Activity activity, String userId, List<AdConfig> adConfigs)
    {
        mActivity = activity;
        wsUserId = userId;
        baseAds.clear();
        for (AdConfig adConfig : adConfigs)
        {
            BaseAd baseAd;
            // A switch on a null string throws NullPointerException. Matching is case-sensitive,
            // so a capitalised key falls through to default.
            switch (adConfig.getAdvertisers())
            {
                case "ali":
                    baseAd = new AliAd();
                    break;
                case "baidu":
                    baseAd = new BaiDuAD();
                    break;
                case "baiduqingteng":
                    baseAd = new BaiDuQingTengAD();
                    break;
                case "elrevan":
                    baseAd = new ElreVanAd();
                    break;
                case "huawei":
                    baseAd = new HuaWeiAd();
                    break;
                case "jinli":
                    baseAd = new JinLiAd();
                    break;
                case "lenven":
                    baseAd = new LenvenAD();
                    break;
                case "m4399":
                    baseAd = new m4399AD();
                    break;
                case "oppo":
                    baseAd = new OppoAd();
                    break;
                case "qihoo":
                    baseAd = new QiHooAd();
                    break;
                case "tencent":
                    baseAd = new TencentAD();
                    break;
                case "toutiao":
                    baseAd = new TouTiaoAD();
                    break;
                case "vivo":
                    baseAd = new VivoAdSdk();
                    break;
                case "xiaomi":
                    baseAd = new XiaoMiAD();
                    break;
                default:
                    WSLog.i(TAG, "unknown advertisers>>>" + adConfig.getAdvertisers());
                    // Unknown keys are logged and skipped. They create no adapter, so lookups for
                    // their ids return null.
                    continue;
            }
            // init runs before onCreate because it fills adBean, rewardVideoBean and splashPosId,
            // which the preload below and every lookup read.
            baseAd.init(activity.getApplication(), adConfig);
            baseAd.onCreate(activity);
            // BaseAd sets this flag to true by default; an adapter that clears it gets no load
            // here.
            if (baseAd.isInitLoadRewardVideoAd)
            {
                // The callback is null, and WSCallBackUtil skips null callbacks, so the game hears
                // nothing of this preload through that path.
                baseAd.loadRewardVideoAd(activity, baseAd.rewardVideoBean, null);
            }
            // An adapter is added only after its setup returns, so an exception during setup
            // leaves it out of the list.
            baseAds.add(baseAd);
        }
    }

    /**
     * 激励视频广告位 id 或开屏广告位 id 为 posId 的适配器，没有时返回 null
     */
    public BaseAd getNowShowAdvertisers(String posId)
    {
        // Null and empty ids return null at once. This also stops an adapter configured with an
        // empty splash id from matching an empty query.
        if (TextUtils.isEmpty(posId))
        {
            return null;
        }
        for (BaseAd baseAd : baseAds)
        {
            // Both ids are checked per adapter, in list order. Example: with configs (codeId x,
            // splash y) and (codeId y), the id y returns the first adapter, because it comes
            // first.
            if (posId.equals(baseAd.adBean.getCodeId()) || posId.equals(baseAd.adBean.getSplashPosId()))
            {
                return baseAd;
            }
        }
        return null;
    }

    /**
     * Each lifecycle call reaches every adapter in list order. Nothing here registers with the
     * activity, so the game must forward these calls itself.
     */
    public void onResume(Activity activity)
    {
        for (BaseAd baseAd : baseAds)
        {
            baseAd.onResume(activity);
        }
    }

    public void onPause(Activity activity)
    {
        for (BaseAd baseAd : baseAds)
        {
            baseAd.onPause(activity);
        }
    }

    public void onStop(Activity activity)
    {
        for (BaseAd baseAd : baseAds)
        {
            baseAd.onStop(activity);
        }
    }

    public void onDestroy(Activity activity)
    {
        for (BaseAd baseAd : baseAds)
        {
            baseAd.onDestroy(activity);
        }
    }

    public void onBackPressed(Activity activity)
    {
        for (BaseAd baseAd : baseAds)
        {
            baseAd.onBackPressed(activity);
        }
    }

    /**
     * Every adapter sees every result, so each adapter has to check the request code itself.
     */
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults)
    {
        for (BaseAd baseAd : baseAds)
        {
            baseAd.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
        }
    }
}
