/*
 * Exercises the base channel adapter that ThirdBaseInit hands out after ElrevanSDK.init with a
 * default ThirdInitBean. It covers login results relayed to game listeners and then a tip lookup,
 * the fixed anti-addiction answer, image-pick results routed to PhotoPicker, and permission
 * results that resume a pick or a camera capture. setUp clears ThirdBaseInit.baseSdk,
 * a_2.weuserId, PhotoPicker.callBack and the captured logs, because these are static and would
 * otherwise carry over between tests. The tip lookup and the helper calls are seen only as log
 * lines under the elreVanSdk tag.
 */
package com.elrevan.thirdsdk;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.elrevan.ElreVanCallBack;
import com.elrevan.ElreVanResult;
import com.elrevan.ElrevanSDK;
import com.elrevan.init.common.bean.ThirdInitBean;
import com.elrevan.login.a_2;
import com.elrevan.utils.ResultCode;
import com.head.PhotoPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * BaseSdk's login wrapper, anti-addiction, activity and permission results, as
 * ThirdBaseInit hands the adapter out after ElrevanSDK.init.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseSdkTest
{
    private Activity activity;
    private BaseSdk baseSdk;
    /**
     * Every answer a callback gets, in arrival order.
     */
    private final List<ElreVanResult> results = new ArrayList<>();
    private final ElreVanCallBack record = new ElreVanCallBack()
    {
        @Override
        public void onFinshed(ElreVanResult elreVanResult)
        {
            results.add(elreVanResult);
        }
    };

    @Before
    public void setUp()
    {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Cleared before init, because init keeps whatever adapter was chosen first in the
        // process.
        ThirdBaseInit.baseSdk = null;
        ElrevanSDK.getInstance().init(activity, new ThirdInitBean());
        baseSdk = ThirdBaseInit.getBase();
        a_2.weuserId = null;
        PhotoPicker.callBack = null;
        ShadowLog.clear();
    }

    /**
     * Counts log lines equal to "getTip>>>" plus the id; after one login with weuserId "w42",
     * tips("w42") is 1.
     */
    private int tips(String weuserId)
    {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("elreVanSdk"))
        {
            count += item.msg.equals("getTip>>>" + weuserId) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void loginResultReachesGameThenAsksTipForWeuserId()
    {
        // Records how many tips were logged at the moment the game's listener ran.
        final List<Integer> tipsSeenFirst = new ArrayList<>();
        baseSdk.addLoginListener(new ElreVanCallBack()
        {
            @Override
            public void onFinshed(ElreVanResult elreVanResult)
            {
                results.add(elreVanResult);
                tipsSeenFirst.add(tips("w42"));
            }
        });
        a_2.weuserId = "w42";
        baseSdk.login(activity);
        assertEquals(200, results.get(0).code);
        // A zero inside the listener and one afterwards prove the game hears the login before the
        // tip lookup, which happens exactly once.
        assertEquals(List.of(0), tipsSeenFirst);
        assertEquals(1, tips("w42"));
    }

    @Test
    public void noTipOnOtherCodeOrWithoutData()
    {
        baseSdk.addLoginListener(record);
        // weuserId was cleared in setUp, and this login must answer LoginFail.
        baseSdk.login(activity);
        ElreVanResult noData = new ElreVanResult();
        noData.code = 200;
        // Code 200 with no data, fed straight to the static login callback: the other case that
        // must skip the tip.
        BaseSdk.elreVanLoginCallBack.onFinshed(noData);
        assertEquals(2, results.size());
        assertEquals(ResultCode.LoginFail.getCode(), results.get(0).code);
        // No log lines at all, so neither answer asked for a tip.
        assertTrue(ShadowLog.getLogsForTag("elreVanSdk").isEmpty());
    }

    @Test
    public void antiAddictionAnswersNoHasAntiAddiction()
    {
        baseSdk.antiAddiction(record);
        assertEquals(ResultCode.NoHasAntiAddiction.getCode(), results.get(0).code);
        // Both the code and the message come from NoHasAntiAddiction.
        assertEquals(ResultCode.NoHasAntiAddiction.getMsg(), results.get(0).msg);
    }

    @Test
    public void activityResultsReachBothHelpers()
    {
        PhotoPicker.callBack = record;
        // With crop off, a picked image goes straight to the callback with no crop step.
        PhotoPicker.crop = false;
        Uri image = Uri.parse("content://media/external/images/media/7");
        baseSdk.onActivityResult(activity, BaseSdk.PICK_FROM_FILE, Activity.RESULT_OK, new Intent().setData(image));
        Bitmap thumbnail = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // The camera result carries its thumbnail under the "data" extra, as Android's
        // image-capture intent does when no output file is given.
        baseSdk.onActivityResult(activity, BaseSdk.PICK_FROM_CAMERA, Activity.RESULT_OK, new Intent().putExtra("data", thumbnail));
        // A cancel, a missing intent and another request code hand nothing on.
        baseSdk.onActivityResult(activity, BaseSdk.PICK_FROM_FILE, Activity.RESULT_CANCELED, new Intent().setData(image));
        baseSdk.onActivityResult(activity, BaseSdk.PICK_FROM_FILE, Activity.RESULT_OK, null);
        baseSdk.onActivityResult(activity, 5, Activity.RESULT_OK, new Intent().setData(image));
        // Only the successful file pick and camera result reach PhotoPicker's callback.
        assertEquals(2, results.size());
        assertEquals(image, results.get(0).getData().get("image"));
        assertEquals(thumbnail, results.get(1).getData().get("image"));
        // Five lines for five calls, the last naming request code 5: WSQQLoginHelper is handed
        // every result, including those PhotoPicker ignored.
        assertEquals(5, ShadowLog.getLogsForTag("elreVanSdk").size());
        assertEquals("WSQQLoginHelper.onActivityResult>>>5", ShadowLog.getLogsForTag("elreVanSdk").get(4).msg);
    }

    @Test
    public void cropIsAskedForThenItsResultReachesTheAsker()
    {
        PhotoPicker.callBack = record;
        PhotoPicker.crop = true;
        Uri image = Uri.parse("content://media/external/images/media/8");
        // With crop on, the pick answers nobody yet and starts a crop activity on the picked image
        // instead.
        baseSdk.onActivityResult(activity, BaseSdk.PICK_FROM_FILE, Activity.RESULT_OK, new Intent().setData(image));
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(BaseSdk.CROP_FROM_PICK, crop.requestCode);
        assertEquals(image, crop.intent.getData());
        assertTrue(results.isEmpty());
        Uri cropped = Uri.parse("file:///cropped.jpg");
        baseSdk.onActivityResult(activity, BaseSdk.CROP_FROM_PICK, Activity.RESULT_OK, new Intent().setData(cropped));
        // Only the crop result, under CROP_FROM_PICK, reaches the callback that asked for the
        // pick.
        assertEquals(cropped, results.get(0).getData().get("image"));
    }

    @Test
    public void permissionGrantGoesOnWithThePick()
    {
        // Without the permission the pick asks for it and keeps who asked.
        PhotoPicker.pickFromFile(activity, BaseSdk.PICK_FROM_FILE, record, false, false);
        // Under Robolectric a permission request appears as a started activity carrying its
        // request code.
        assertEquals(BaseSdk.REQ_WRITE_EXTERNAL_STORAGE, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        assertEquals(record, PhotoPicker.callBack);

        // A grant (0 is PERMISSION_GRANTED) for the storage request resumes the pick under
        // PICK_FROM_FILE.
        baseSdk.onRequestPermissionsResult(activity, BaseSdk.REQ_WRITE_EXTERNAL_STORAGE,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0});
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(BaseSdk.PICK_FROM_FILE, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        // A camera grant starts a capture under PICK_FROM_CAMERA even though no camera request was
        // made earlier.
        baseSdk.onRequestPermissionsResult(activity, BaseSdk.REQ_PERM_CAMERA,
                new String[]{Manifest.permission.CAMERA}, new int[]{0});
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(BaseSdk.PICK_FROM_CAMERA, camera.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
    }

    @Test
    public void otherPermissionNameNoneOrDenialStartsNothing()
    {
        // The request code and the permission name must match; a storage name under the camera
        // code starts nothing.
        baseSdk.onRequestPermissionsResult(activity, BaseSdk.REQ_PERM_CAMERA,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0});
        // Empty arrays must neither throw nor start anything.
        baseSdk.onRequestPermissionsResult(activity, BaseSdk.REQ_WRITE_EXTERNAL_STORAGE, new String[0], new int[0]);
        baseSdk.onRequestPermissionsResult(activity, BaseSdk.REQ_PERM_CAMERA,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        baseSdk.onRequestPermissionsResult(activity, BaseSdk.REQ_WRITE_EXTERNAL_STORAGE,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        // Null means none of the four calls started an activity.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
