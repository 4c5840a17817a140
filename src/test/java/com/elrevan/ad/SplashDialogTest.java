/*
 * Checks that ElreVanSpashDialog shows at once for a served position, reports the ad's show and
 * dismissed events, and closes. A login asked for while it is up must wait until then and arrive
 * once. An unknown position must report error -1 without showing or holding a login back. Setup
 * starts Tencent with a splash position and counts every login answer through ThirdBaseInit's base
 * adapter.
 */
package com.elrevan.ad;

import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elrevan.ElrevanSDK;
import com.elrevan.thirdsdk.ThirdBaseInit;
import com.elrevan.utils.MyResource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The full-screen splash dialog for an ad position, and the login it holds back.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashDialogTest extends AdTestBase
{
    private int logins;

    @Before
    public void countLogins()
    {
        grant();
        initAds(config("tencent", "tencent-video", "tencent-splash"));
        idle();
        logins = 0;
        // Every answer counts, failure codes too
        ThirdBaseInit.getBase().addLoginListener(result -> logins++);
    }

    @Test
    public void servedPositionOpensForwardsClosesThenLogsInOnce()
    {
        Events events = new Events();
        ElreVanSpashDialog dialog = new ElreVanSpashDialog(activity, "tencent-splash", events);
        // The constructor alone puts the dialog on screen; no separate show() call is made.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());
        // The dialog's context must carry the ws_pay_showSelfDialog style, looked up by name
        // through MyResource.
        assertEquals(MyResource.getStyleID("ws_pay_showSelfDialog"),
                ((ContextThemeWrapper) dialog.getContext()).getThemeResId());
        LinearLayout container = dialog.findViewById(MyResource.getViewID("wsSplashDialog"));
        // The wsSplashDialog container must be the content view's direct child.
        assertSame(container, ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));

        // Asked for twice while the splash is up
        ElrevanSDK.getInstance().elreVanLoginShow(activity);
        ElrevanSDK.getInstance().elreVanLoginShow(activity);
        // Two requests while the splash is up give no login yet; after it closes exactly one
        // arrives, so waiting requests are merged rather than replayed.
        assertEquals(0, logins);

        idle();
        assertEquals(Arrays.asList("show", "dismissed"), events);
        // After the ad ran the container holds one child view.
        assertEquals(1, container.getChildCount());
        assertFalse(dialog.isShowing());
        assertEquals(1, logins);
        // No splash now, so no waiting
        ElrevanSDK.getInstance().elreVanLoginShow(activity);
        assertEquals(2, logins);
    }

    @Test
    public void unknownPositionReportsErrorAndHoldsNoLogin()
    {
        Events events = new Events();
        ElreVanSpashDialog dialog = new ElreVanSpashDialog(activity, "nobody-serves-this", events);
        assertEquals(Collections.singletonList("error"), events);
        // An unserved position reports error code -1 straight from the constructor, with nothing
        // left showing.
        assertEquals(-1, events.errorCode);
        assertFalse(dialog.isShowing());

        ElrevanSDK.getInstance().elreVanLoginShow(activity);
        // One login at once: a failed position must leave no login waiting.
        assertEquals(1, logins);
    }
}
