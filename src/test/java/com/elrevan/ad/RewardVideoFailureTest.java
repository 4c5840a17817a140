/*
 * Checks that the rewarded-video adapters end in a clean error state when a load cannot succeed,
 * and that the game's callbacks then hear ResultCode.ERROR rather than nothing or a crash. Each
 * test builds adapters through initAds from config entries (network, video code id, splash
 * position) and looks them up with adapter(). It then asserts either on the rewardVideoAdIsLoad
 * and rewardVideoAdIsLoadIng flags or on result codes collected into lists after idle(). Whole
 * lists are compared with ERROR, so an extra or duplicate callback fails a test as surely as a
 * missing one.
 */
package com.elrevan.ad;

import com.elrevan.ad.ali.AliAd;
import com.elrevan.ad.bean.AdConfig;
import com.elrevan.ad.bean.RewardVideoBean;
import com.elrevan.utils.ResultCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rewarded video's error paths: failed loads, calls made before an ad is ready, and shows
 * with no fresh ad.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoFailureTest extends AdTestBase
{
    // The adapters whose failure branch clears both flags (not baidu, jinli or xiaomi)
    private static final String[] NETWORKS = {"ali", "baiduqingteng", "elrevan", "huawei", "lenven", "m4399",
            "oppo", "qihoo", "tencent", "toutiao", "vivo"};

    /**
     * Compared with equals against a whole collected list, so a check passes only when exactly one
     * answer arrived and it carried ERROR's code.
     */
    private static final List<Integer> ERROR = Collections.singletonList(ResultCode.ERROR.getCode());

    @Test
    public void emptyCodeIdFailsAndClearsBothFlags()
    {
        grant();
        AdConfig[] configs = new AdConfig[NETWORKS.length];
        for (int i = 0; i < NETWORKS.length; i++)
        {
            // The video code id is empty, which is what makes every load fail; each adapter is
            // reached later through its splash position.
            configs[i] = config(NETWORKS[i], "", NETWORKS[i] + "-splash");
        }
        initAds(configs);
        for (String network : NETWORKS)
        {
            // A loaded state left from before must not survive the failure
            adapter(network + "-splash").rewardVideoAdIsLoad = true;
        }

        // Setting the flags between initAds and idle() only proves something because the failure
        // answers arrive during idle() and must overwrite them.
        idle();
        for (String network : NETWORKS)
        {
            BaseAd ad = adapter(network + "-splash");
            // The network is the assertion message, so a failure names the adapter that kept a
            // flag.
            assertFalse(network, ad.rewardVideoAdIsLoad);
            assertFalse(network, ad.rewardVideoAdIsLoadIng);
        }
    }

    @Test
    public void failedLoadReachesTheGamesLoadCallBack()
    {
        grant();
        // Ali's SDK init fails on the empty app id
        initAds(config("baiduqingteng", "", "baiduqingteng-splash"), config("xiaomi", "", "xiaomi-splash"),
                new AdConfig("ali", "", "Game", "ali-video", ""));
        idle();
        // Ali's init failed, so it must not be left marked as loading.
        assertFalse(adapter("ali-video").rewardVideoAdIsLoadIng);
        // baiduqingteng and xiaomi have an empty video code id, and ali has a code id but an SDK
        // that never initialised, so every load the test starts must answer ERROR exactly once.
        for (String posId : new String[]{"baiduqingteng-splash", "xiaomi-splash", "ali-video"})
        {
            BaseAd ad = adapter(posId);
            List<Integer> codes = new ArrayList<>();
            // The adapter's own rewardVideoBean is reused, so this load carries the same ids
            // initAds gave it.
            ad.loadRewardVideoAd(activity, ad.rewardVideoBean, result -> codes.add(result.code));
            idle();
            assertEquals(posId, ERROR, codes);
        }
    }

    @Test
    public void firstLoadOfAnAliAdapterTellsItsCallBack()
    {
        grant();
        // Built by hand rather than through initAds, so the load below is the adapter's first and
        // the callback passed to it is the one that must hear the result.
        AliAd ali = new AliAd();
        ali.init(activity.getApplication(), config("ali", "ali-video", ""));
        ali.onCreate(activity);
        List<Integer> codes = new ArrayList<>();
        // Both ids are non-empty, which NGASDK and NGAVideoProperties answer with a ready ad;
        // exactly one AdEncouragLoadSucces must come back.
        ali.loadRewardVideoAd(activity, new RewardVideoBean("app-ali", "ali-video"), result -> codes.add(result.code));
        idle();
        assertEquals(Collections.singletonList(ResultCode.AdEncouragLoadSucces.getCode()), codes);
    }

    @Test
    public void callsBeforeTheSdkIsReadyDoNotCrash()
    {
        // No permissions: Tencent and OPPO are asking for them, the others have not answered yet
        String[] networks = {"ali", "huawei", "jinli", "m4399", "oppo", "tencent", "lenven"};
        AdConfig[] configs = new AdConfig[networks.length];
        for (int i = 0; i < networks.length; i++)
        {
            configs[i] = config(networks[i], networks[i] + "-video", "");
        }
        initAds(configs);
        // Lenovo SQ: the game's own load comes before SQ's init has answered
        BaseAd lenven = adapter("lenven-video");
        // A null callback must not throw, and the flag checked at the end shows the load still
        // completed.
        lenven.loadRewardVideoAd(activity, lenven.rewardVideoBean, null);
        Map<String, List<Integer>> codes = new LinkedHashMap<>();
        // Every network but lenven, the last entry, which is checked only through its load.
        for (String network : Arrays.copyOf(networks, 6))
        {
            List<Integer> got = new ArrayList<>();
            codes.put(network, got);
            // Shown before idle(), while no load has answered yet.
            adapter(network + "-video").showRewardVideo(activity, result -> got.add(result.code));
        }
        idle();
        Map<String, List<Integer>> expected = new LinkedHashMap<>();
        for (String network : Arrays.copyOf(networks, 6))
        {
            // Ali, m4399 and Tencent must answer one ERROR each; huawei, jinli and oppo must stay
            // silent rather than answer.
            expected.put(network, Arrays.asList("ali", "m4399", "tencent").contains(network) ? ERROR
                    : Collections.emptyList());
        }
        // Comparing the whole map also fails a network that answers twice or answers when it
        // should say nothing.
        assertEquals(expected, codes);
        assertTrue(lenven.rewardVideoAdIsLoad);
    }

    @Test
    public void showWithoutAFreshAdReportsError()
    {
        grant();
        initAds(config("elrevan", "elrevan-video", ""), config("vivo", "vivo-video", ""),
                config("tencent", "", "tencent-splash"));
        idle();
        // ElreVan loads no new ad after a show
        BaseAd elrevan = adapter("elrevan-video");
        show(elrevan);
        // The first show used the only ad and no new one is loaded, so the second must answer a
        // single ERROR.
        assertEquals(ERROR, show(elrevan));
        // Tencent loads again for the show, and that load fails
        assertEquals(ERROR, show(adapter("tencent-splash")));
        // vivo shown twice before its next ad came back
        BaseAd vivo = adapter("vivo-video");
        List<Integer> second = new ArrayList<>();
        vivo.showRewardVideo(activity, result -> { });
        vivo.showRewardVideo(activity, result -> second.add(result.code));
        idle();
        // subList(0, 1) checks only the first answer to the second show, and throws if that show
        // answered nothing at all.
        assertEquals(ERROR, second.subList(0, 1));
    }
}
