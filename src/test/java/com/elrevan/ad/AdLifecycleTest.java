/*
 * Checks that AdSdk passes permission results and lifecycle calls on to the adapters, and that
 * each adapter acts only on its own request code. The adapters are first started without
 * permissions, so their loads wait. Granting and then delivering one adapter's code must finish
 * only that adapter's load. A denial must open this app's settings page exactly once per code. The
 * last test runs the whole lifecycle before any ad arrives, then checks that destroy leaves two
 * adapters with nothing to show.
 */
package com.elrevan.ad;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The activity's permission results and lifecycle, handed on by AdSdk to the adapters.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLifecycleTest extends AdTestBase
{
    /**
     * ASKING and REQUEST_CODES are matched by index, so reorder them together.
     */
    private static final String[] ASKING = {"ali", "oppo", "tencent"};
    // The request code each of them asks with
    private static final int[] REQUEST_CODES = {1024, 100994, 1009911};

    /**
     * The three adapters are built while no permission is granted, so their loads cannot finish
     * yet.
     */
    private void initWithoutPermissions()
    {
        initAds(config("ali", "ali-video", ""), config("oppo", "oppo-video", ""),
                config("tencent", "tencent-video", ""));
        // Idling lets the adapters post their permission requests before the loop below drains
        // them.
        idle();
        // Drop the permission requests themselves
        while (shadowOf(activity).getNextStartedActivity() != null)
        {
        }
    }

    /**
     * Gives the same value for each entry of PERMISSIONS. For example, results(PERMISSION_DENIED)
     * is three -1 values.
     */
    private static int[] results(int result)
    {
        int[] results = new int[PERMISSIONS.length];
        Arrays.fill(results, result);
        return results;
    }

    @Test
    public void grantResumesEachLoadForItsOwnRequestCode()
    {
        initWithoutPermissions();
        grant();
        for (int i = 0; i < ASKING.length; i++)
        {
            // Checking false before each delivery proves the earlier codes did not also finish
            // this adapter's load.
            assertFalse(ASKING[i], adapter(ASKING[i] + "-video").rewardVideoAdIsLoad);
            AdSdk.getInstance().onRequestPermissionsResult(activity, REQUEST_CODES[i], PERMISSIONS,
                    results(PackageManager.PERMISSION_GRANTED));
            idle();
            assertTrue(ASKING[i], adapter(ASKING[i] + "-video").rewardVideoAdIsLoad);
        }
    }

    @Test
    public void denialOpensAppSettingsOnce()
    {
        initWithoutPermissions();
        List<Integer> opened = new ArrayList<>();
        for (int requestCode : REQUEST_CODES)
        {
            AdSdk.getInstance().onRequestPermissionsResult(activity, requestCode, PERMISSIONS,
                    results(PackageManager.PERMISSION_DENIED));
            // Counts every activity started in answer to this single result; each one must be the
            // settings page for this package.
            int count = 0;
            Intent intent;
            while ((intent = shadowOf(activity).getNextStartedActivity()) != null)
            {
                assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
                assertEquals("package:" + activity.getPackageName(), intent.getDataString());
                count++;
            }
            opened.add(count);
        }
        // One settings page per denial: TencentAD answers only its own codes
        assertEquals(Arrays.asList(1, 1, 1), opened);
    }

    @Test
    public void lifecycleReachesTheOverridingAdapters()
    {
        // Permissions are granted first, so the loads can finish and the destroy check below has
        // loaded videos to release.
        grant();
        // Each adapter gets only a video id, so the lifecycle calls below run with no splash id
        // set.
        initAds(config("baiduqingteng", "baiduqingteng-video", ""), config("elrevan", "elrevan-video", ""),
                config("lenven", "lenven-video", ""), config("oppo", "oppo-video", ""),
                config("tencent", "tencent-video", ""), config("toutiao", "toutiao-video", ""),
                config("vivo", "vivo-video", ""));
        // Before any ad has arrived the overrides must cope with what is missing
        AdSdk sdk = AdSdk.getInstance();
        sdk.onPause(activity);
        sdk.onResume(activity);
        sdk.onStop(activity);
        sdk.onBackPressed(activity);
        sdk.onDestroy(activity);
        idle();

        // Destroy releases Lenovo SQ's and OPPO's loaded videos: a show then plays nothing
        for (String network : new String[]{"lenven", "oppo"})
        {
            assertTrue(network, adapter(network + "-video").rewardVideoAdIsLoad);
        }
        // This destroy comes after idle let the loads finish, as the assert above confirmed.
        sdk.onDestroy(activity);
        for (String network : new String[]{"lenven", "oppo"})
        {
            // An empty list means the game's callback heard nothing at all.
            assertEquals(network, Collections.emptyList(), show(adapter(network + "-video")));
        }
    }
}
