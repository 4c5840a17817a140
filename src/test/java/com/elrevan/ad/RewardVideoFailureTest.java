package com.elrevan.ad;

import com.elrevan.ad.bean.AdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;

/**
 * Job 7's error path: a rewarded video load with an empty code id.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoFailureTest extends AdTestBase
{
    // The adapters whose failure branch clears both flags (not baidu, jinli or xiaomi)
    private static final String[] NETWORKS = {"ali", "baiduqingteng", "elrevan", "huawei", "lenven", "m4399",
            "oppo", "qihoo", "tencent", "toutiao", "vivo"};

    @Test
    public void emptyCodeIdFailsAndClearsBothFlags()
    {
        grant();
        AdConfig[] configs = new AdConfig[NETWORKS.length];
        for (int i = 0; i < NETWORKS.length; i++)
        {
            configs[i] = config(NETWORKS[i], "", NETWORKS[i] + "-splash");
        }
        initAds(configs);
        for (String network : NETWORKS)
        {
            // A loaded state left from before must not survive the failure
            adapter(network + "-splash").rewardVideoAdIsLoad = true;
        }

        idle();
        for (String network : NETWORKS)
        {
            BaseAd ad = adapter(network + "-splash");
            assertFalse(network, ad.rewardVideoAdIsLoad);
            assertFalse(network, ad.rewardVideoAdIsLoadIng);
        }
    }
}
