/*
 * Shared fixture for the ad tests. Before each test it resets the statics an earlier test may have
 * left set, builds a new activity, and initialises ElrevanSDK with an empty ThirdInitBean. The
 * helpers grant the permissions, build configs whose ids come from the network key, start AdSdk,
 * find an adapter by position id, and drain the main looper. Another helper shows a rewarded video
 * and collects the result codes. Events records each listener call as a word, so a test can
 * compare the sequence against a list.
 */
package com.elrevan.ad;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import com.elrevan.ElreVanCallBack;
import com.elrevan.ElrevanSDK;
import com.elrevan.ad.bean.AdConfig;
import com.elrevan.ad.toutiao.TouTiaoAD;
import com.elrevan.init.a.PendingLogin;
import com.elrevan.init.common.bean.ThirdInitBean;

import org.junit.Before;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The game's side of the ad layer: an activity, ElrevanSDK started, AdSdk started from configs.
 */
public abstract class AdTestBase
{
    /**
     * Its length also sets the size of the result arrays the tests pass to
     * onRequestPermissionsResult.
     */
    static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION};

    protected Activity activity;

    @Before
    public void startSdk() throws Exception
    {
        // Statics outlive a test in the sandbox
        ElreVanSpashDialog.isScreenIng = false;
        PendingLogin.login = false;
        PendingLogin.autoLogin = false;
        // The two private statics are cleared by reflection. If either field is renamed,
        // getDeclaredField throws NoSuchFieldException and every test fails in setup.
        for (String name : new String[]{"mTTAdNative", "mttRewardVideoAd"})
        {
            Field field = TouTiaoAD.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Runs before any AdSdk.init, so ElrevanSDK.mActivity, which MyResource reads, is this
        // test's activity.
        ElrevanSDK.getInstance().init(activity, new ThirdInitBean());
    }

    protected void grant()
    {
        shadowOf(activity.getApplication()).grantPermissions(PERMISSIONS);
    }

    protected static AdConfig config(String network, String codeId, String splashPosId)
    {
        // For example, config("x", "x-video", "") gives appId "app-x", appName "Game" and an empty
        // splash id, which getNowShowAdvertisers does not match.
        return new AdConfig(network, "app-" + network, "Game", codeId, splashPosId);
    }

    protected void initAds(AdConfig... configs)
    {
        AdSdk.getInstance().init(activity, "player-1", Arrays.asList(configs));
    }

    protected static BaseAd adapter(String posId)
    {
        // Returns null when no adapter carries the id, so a mistyped id shows up as a
        // NullPointerException in the test.
        return AdSdk.getInstance().getNowShowAdvertisers(posId);
    }

    protected static void idle()
    {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Shows a rewarded video and returns the codes the game's callback got
    protected List<Integer> show(BaseAd ad)
    {
        List<Integer> codes = new ArrayList<>();
        // Codes are collected in arrival order, including any the adapter delivers inside
        // showRewardVideo itself.
        ElreVanCallBack callBack = result -> codes.add(result.code);
        ad.showRewardVideo(activity, callBack);
        idle();
        return codes;
    }

    /**
     * Records what a splash, interstitial or banner listener hears, in order.
     */
    protected static class Events extends ArrayList<String> implements ElreVanAdListener.SplashAdListener,
            ElreVanAdListener.SplashAdDialogListener, ElreVanAdListener.InterstitialListener,
            ElreVanAdListener.BannerAdListener
    {
        /**
         * Keeps only the most recent error code; the message is dropped.
         */
        int errorCode;

        public void onSplashShow() { add("show"); }

        public void onSplashDismissed() { add("dismissed"); }

        public void onSplashClicked() { add("clicked"); }

        /**
         * Interstitial and banner events use the splash words, so the expected lists look the same
         * for every kind; only close replaces dismissed.
         */
        public void onInterstitiaShow() { add("show"); }

        public void onInterstitiaClicked() { add("clicked"); }

        public void onInterstitiaClosed() { add("close"); }

        public void onBannerShow() { add("show"); }

        public void onBannerClicked() { add("clicked"); }

        public void onError(int code, String msg)
        {
            errorCode = code;
            add("error");
        }
    }
}
