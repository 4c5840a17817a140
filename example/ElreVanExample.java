/*
 * Runs a game's use of the SDK under Robolectric and prints what comes back. It builds an
 * activity, grants the permissions the SDK may ask for, and starts ElrevanSDK with a channel id
 * and orientation flag. It then starts AdSdk with two ad configs and opens a splash dialog. Next
 * it asks for login; if ElreVanSpashDialog.isScreenIng is set at that point, the request is only
 * flagged in PendingLogin. After that it shows a rewarded video from the adapter found by its
 * video id, and opens a second splash for an id no config carries. Idling the main looper after
 * each step runs the work that step posted.
 */
import android.Manifest;
import android.app.Activity;

import com.elrevan.ElreVanCallBack;
import com.elrevan.ElreVanResult;
import com.elrevan.ElrevanSDK;
import com.elrevan.ad.AdSdk;
import com.elrevan.ad.ElreVanAdListener;
import com.elrevan.ad.ElreVanSpashDialog;
import com.elrevan.ad.bean.AdConfig;
import com.elrevan.init.common.bean.ThirdInitBean;
import com.elrevan.thirdsdk.ThirdBaseInit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

/**
 * The game's side of the SDK, run on Robolectric: mvn -B -ntp -Pexample test.
 * It prints what reaches the game and asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ElreVanExample
{
    /**
     * One callback serves both the channel's login listener and the rewarded video, so every
     * result prints as code and message the same way.
     */
    private final ElreVanCallBack print = new ElreVanCallBack()
    {
        @Override
        public void onFinshed(ElreVanResult elreVanResult)
        {
            System.out.println("result: " + elreVanResult.code + " " + elreVanResult.msg);
        }
    };

    /**
     * Each call returns a new listener, so each splash dialog prints its own events.
     */
    private ElreVanAdListener.SplashAdListener splashListener()
    {
        return new ElreVanAdListener.SplashAdListener()
        {
            public void onSplashShow() { System.out.println("splash: show"); }

            public void onSplashDismissed() { System.out.println("splash: dismissed"); }

            public void onSplashClicked() { System.out.println("splash: clicked"); }

            public void onError(int code, String msg) { System.out.println("splash: error " + code + " " + msg); }
        };
    }

    @Test
    public void run()
    {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The player taps "allow" on every permission the SDK asks for.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);

        ThirdInitBean thirdInitBean = new ThirdInitBean();
        thirdInitBean.setChannelId("vivo");
        thirdInitBean.setOrientation(true);
        // Stores the activity and bean in ElrevanSDK's statics, then calls onCreate on the adapter
        // that ThirdBaseInit.getBase returns.
        ElrevanSDK.getInstance().init(activity, thirdInitBean);
        System.out.println("channel adapter: " + ThirdBaseInit.getBase().getClass().getName());
        ThirdBaseInit.getBase().addLoginListener(print);

        // The first field of each AdConfig picks the adapter class in AdSdk.init's switch; codeId
        // and splashPosId are the ids getNowShowAdvertisers matches later.
        AdSdk.getInstance().init(activity, "player-1", Arrays.asList(
                new AdConfig("tencent", "1101152570", "Example", "tencent-video", "tencent-splash"),
                new AdConfig("toutiao", "5001121", "Example", "toutiao-video", "toutiao-splash")));

        new ElreVanSpashDialog(activity, "tencent-splash", splashListener());
        System.out.println("login asked for while the splash is up");
        // While isScreenIng is set, this only sets PendingLogin.login and returns, without calling
        // the channel's login.
        ElrevanSDK.getInstance().elreVanLoginShow(activity);
        shadowOf(activity.getMainLooper()).idle();

        // The adapter is found by its rewarded-video id; an id that no config carries would give
        // null here.
        AdSdk.getInstance().getNowShowAdvertisers("toutiao-video").showRewardVideo(activity, print);
        shadowOf(activity.getMainLooper()).idle();

        // No AdConfig carries this splash id, so the printed events show how the dialog reports an
        // unknown position.
        new ElreVanSpashDialog(activity, "nobody-serves-this", splashListener());
        shadowOf(activity.getMainLooper()).idle();
    }
}
