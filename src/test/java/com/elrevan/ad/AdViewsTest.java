/*
 * Checks the visible ad formats for the networks that render them. A splash shown into a container
 * must report show then dismissed and add exactly one child; an empty splash id must report a
 * single error. Banners must land as one child and report show; interstitials must report show
 * then close. Each AdSdk.init replaces the earlier adapter list. The last test calls an
 * interstitial on a TouTiaoAD that was initialised directly, outside AdSdk, with no onCreate.
 */
package com.elrevan.ad;

import android.widget.FrameLayout;

import com.elrevan.ad.toutiao.TouTiaoAD;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

/**
 * Splash, banner and interstitial ads in the game's views.
 */
@RunWith(RobolectricTestRunner.class)
public class AdViewsTest extends AdTestBase
{
    /**
     * Networks whose adapters render splash ads; only the last one shows its own screen instead of
     * using the container.
     */
    private static final String[] NETWORKS = {"tencent", "toutiao", "baiduqingteng", "elrevan"};

    @Before
    public void grantAll()
    {
        // Tencent's splash asks for them first
        grant();
    }

    @Test
    public void splashInContainerShowsThenDismisses()
    {
        for (String network : NETWORKS)
        {
            // Each pass re-initialises AdSdk with a single config, so adapter() finds only this
            // network's adapter.
            initAds(config(network, network + "-video", network + "-splash"));
            FrameLayout container = new FrameLayout(activity);
            Events events = new Events();
            boolean usesContainer = !network.equals("elrevan");
            // ElreVan shows its own screen, so the dialog must not open for it
            assertEquals(network, usesContainer, adapter(network + "-splash").showSplash(activity, container, events));
            idle();
            assertEquals(network, Arrays.asList("show", "dismissed"), events);
            assertEquals(network, usesContainer ? 1 : 0, container.getChildCount());
        }
    }

    @Test
    public void splashWithEmptyPositionIdReportsError()
    {
        for (String network : NETWORKS)
        {
            // With an empty splash id the adapter is looked up by its video id, because
            // getNowShowAdvertisers ignores empty ids.
            initAds(config(network, network + "-video", ""));
            Events events = new Events();
            adapter(network + "-video").showSplash(activity, new FrameLayout(activity), events);
            idle();
            assertEquals(network, Collections.singletonList("error"), events);
        }
    }

    @Test
    public void bannerLandsInContainer()
    {
        initAds(config("tencent", "tencent-video", ""), config("toutiao", "toutiao-video", ""),
                config("baiduqingteng", "baiduqingteng-video", ""));
        for (String network : new String[]{"tencent", "toutiao", "baiduqingteng"})
        {
            FrameLayout container = new FrameLayout(activity);
            Events events = new Events();
            // The 600 by 100 size is checked for one adapter only; the others just have to add a
            // single child.
            adapter(network + "-video").showBanner(activity, container, 600, 100, events);
            idle();
            assertEquals(network, 1, container.getChildCount());
            assertEquals(network, Collections.singletonList("show"), events);
            if (network.equals("tencent"))
            {
                // Sized as asked
                assertEquals(600, container.getChildAt(0).getLayoutParams().width);
                assertEquals(100, container.getChildAt(0).getLayoutParams().height);
            }
        }
    }

    @Test
    public void interstitialShowsThenCloses()
    {
        initAds(config("tencent", "tencent-video", ""), config("toutiao", "toutiao-video", ""),
                config("baiduqingteng", "baiduqingteng-video", ""));
        for (String network : new String[]{"tencent", "toutiao", "baiduqingteng"})
        {
            Events events = new Events();
            adapter(network + "-video").showInterstitial(activity, events);
            idle();
            assertEquals(network, Arrays.asList("show", "close"), events);
        }
    }

    @Test
    public void interstitialAsAFreshToutiaoAdaptersFirstCall()
    {
        // Built directly, so neither onCreate nor the preload has run before the interstitial
        // call.
        TouTiaoAD toutiao = new TouTiaoAD();
        toutiao.init(activity.getApplication(), config("toutiao", "toutiao-video", ""));
        Events events = new Events();
        toutiao.showInterstitial(activity, events);
        idle();
        assertEquals(Arrays.asList("show", "close"), events);
    }
}
