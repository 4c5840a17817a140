/*
 * Runs one load-and-show case per network through the parameterized Robolectric runner, so each of
 * the fourteen adapters passes or fails on its own. The test builds the adapter with initAds and
 * checks that its class lives in the package named after the network. It then lets the load finish
 * with idle() and expects exactly the show, play-completion and close codes from show().
 */
package com.elrevan.ad;

import com.elrevan.utils.ResultCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Each network's rewarded video, loaded by AdSdk.init and shown to the game's callback.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class RewardVideoTest extends AdTestBase
{
    /**
     * name = "{0}" puts the network in each test's name, so a failure report says which adapter
     * broke.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> networks()
    {
        List<Object[]> networks = new ArrayList<>();
        for (String network : new String[]{"ali", "baidu", "baiduqingteng", "elrevan", "huawei", "jinli",
                "lenven", "m4399", "oppo", "qihoo", "tencent", "toutiao", "vivo", "xiaomi"})
        {
            networks.add(new Object[]{network});
        }
        return networks;
    }

    private final String network;

    public RewardVideoTest(String network)
    {
        this.network = network;
    }

    @Test
    public void loadsThenShowsShowCompletionClose()
    {
        grant();
        // DuoKu takes a numeric seat id
        String codeId = network.equals("baidu") ? "1001" : network + "-video";
        initAds(config(network, codeId, network + "-splash"));
        BaseAd ad = adapter(codeId);
        // Ties the network name to its own adapter class, so a config routed to the wrong network
        // fails here.
        assertEquals("com.elrevan.ad." + network, ad.getClass().getPackage().getName());
        // Before idle() no load has answered, so the flag must still be false.
        assertFalse(ad.rewardVideoAdIsLoad);

        idle();
        assertTrue(ad.rewardVideoAdIsLoad);
        assertFalse(ad.rewardVideoAdIsLoadIng);
        // With the stand-ins every adapter sends exactly these, in this order
        assertEquals(Arrays.asList(ResultCode.AdEncouragShow.getCode(), ResultCode.AdEncouragPlayCompletion.getCode(),
                ResultCode.AdEncouragClose.getCode()), show(ad));
    }
}
