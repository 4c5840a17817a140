/*
 * Defines the abstract adapter that each channel integration extends; subclasses must supply
 * login, onCreate, one pay overload, logout and exit. Every other hook (activity and application
 * lifecycle, ads, role data, the second pay overload) is an empty or false-returning default, so
 * an adapter overrides only what it uses. Listener registration stores callbacks in static fields
 * shared by every instance. The base does real work in three places: it forwards activity results
 * to helper classes when they can be loaded, wraps the login listener to fetch a tip after
 * success, and resumes photo picks once a storage or camera permission is granted.
 */
package com.elrevan.thirdsdk;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.head.ElreVanSdkUtil;
import com.head.PhotoPicker;
import com.elrevan.ElreVanCallBack;
import com.elrevan.ElreVanResult;
import com.elrevan.ElrevanSDK;
import com.elrevan.init.common.bean.ThirdInitBean;
import com.elrevan.init.common.bean.WSPayBeanRequest;
import com.elrevan.init.common.bean.WSThirdPayRequset;
import com.elrevan.login.hepler.WSQQLoginHelper;
import com.elrevan.tip.TipNet;
import com.elrevan.utils.ResultCode;

/**
 * SDK基础类
 */
public abstract class BaseSdk
{
    public static final String TAG = "elreVanSdk";

    /**
     * Activity-result request codes; PICK_FROM_FILE and PICK_FROM_CAMERA are passed to PhotoPicker
     * when onRequestPermissionsResult resumes a pick.
     */
    public static final int PICK_FROM_CAMERA = 100991;
    public static final int CROP_FROM_PICK = 100992;
    public static final int PICK_FROM_FILE = 100993;
    public static final int AdTencent = 100994;
    /**
     * Permission request codes matched in onRequestPermissionsResult; each one resumes a different
     * photo source.
     */
    public static final int REQ_WRITE_EXTERNAL_STORAGE = 11011;
    public static final int REQ_PERM_CAMERA = 11013;

    /**
     * These fields are static, so one listener of each kind is held for the whole process, and
     * each add call overwrites the previous listener instead of adding another.
     */
    public static ElreVanCallBack elreVanInitCallBack;
    public static ElreVanCallBack elreVanLoginCallBack;
    public static ElreVanCallBack elreVanLogoutCallBack;
    public static ElreVanCallBack elreVanExitCallBack;
    public static ElreVanCallBack elreVanAntiAddictionCallBack;
    public static ElreVanCallBack elreVanPayCallBack;

    private Activity mActivity;

    public BaseSdk() {
    }

    // 登录
    public abstract void login(Activity activity);

    // 初始化
    public abstract void onCreate(Activity activity);
    /**
     * Lifecycle hooks are empty defaults, so an adapter that doesn't override one does nothing for
     * that event.
     */
    public void onStart(Activity activity){}

    public void onResume(Activity activity){}

    public void onPause(Activity activity){}

    public void onStop(Activity activity){}

    public void onRestart(Activity activity){}

    public void onDestroy(Activity activity){}

    public boolean onBackPressed(Activity activity){
        return false;
    }

    public void onNewIntent(Activity activity, Intent intent){}

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data)
    {
        // Forwarding happens only when Class.forName can load the class; if it can't,
        // ClassNotFoundException is swallowed and nothing is forwarded.
        try {// 存在渠道工具类时转发结果
            if (Class.forName("com.head.ElreVanSdkUtil") != null) {
                ElreVanSdkUtil.onActivityResult(activity, requestCode, resultCode, data);
            }
        } catch (ClassNotFoundException e) {
        }
        // Kept in its own try so a failed lookup of the first class doesn't skip this one; when
        // both classes load, both receive the same result.
        try {// 存在QQ登录辅助类时转发结果
            if (Class.forName("com.elrevan.login.hepler.WSQQLoginHelper") != null) {
                WSQQLoginHelper.onActivityResult(requestCode, resultCode, data);
            }
        } catch (ClassNotFoundException e) {
        }
    }

    // 支付
    public abstract void pay(Activity activity, WSThirdPayRequset wsThirdPayRequset);
    /**
     * The base does nothing for this request type, so only adapters that override this overload
     * act on it.
     */
    public void pay(Activity activity, WSPayBeanRequest wsPayBeanRequest)
    {

    }
    // 注销
    public abstract void logout(Activity activity);
    public void addLogoutListener(ElreVanCallBack elreVanCallBack)
    {
        elreVanLogoutCallBack = elreVanCallBack;
    }

    /**
     * Stores a wrapper rather than the given callback, so elreVanLoginCallBack always points at
     * this anonymous class.
     */
    public void addLoginListener(final ElreVanCallBack elreVanCallBack)
    {
        elreVanLoginCallBack = new ElreVanCallBack()
        {
            @Override
            public void onFinshed(ElreVanResult elreVanResult)
            {
                // The caller is notified before the tip lookup, so a failure in the lookup can't
                // keep the login result from reaching it.
                elreVanCallBack.onFinshed(elreVanResult);
                try
                {
                    // Only a code equal to ResultCode.SUCCESS starts the lookup; every other code
                    // just passes through to the caller.
                    if (elreVanResult.code == ResultCode.SUCCESS.getCode())
                    {
                        // Uses the static activity on ElrevanSDK, not one passed in; any exception
                        // from reading the result data or from the lookup is caught below.
                        TipNet.getInstance().getTip(ElrevanSDK.mActivity, elreVanResult.getData().get("weuser_id").toString());
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        };
    }

    // 退出
    public abstract void exit(Activity activity);

    public void addExitListener(ElreVanCallBack elreVanCallBack)
    {
        elreVanExitCallBack = elreVanCallBack;
    }

    public void addPayListener(ElreVanCallBack elreVanCallBack)
    {
        elreVanPayCallBack = elreVanCallBack;
    }

    // 防沉迷
    public void addAntiAddictionCallBack(ElreVanCallBack elreVanCallBack)
    {

    }

    // 防沉迷
    public void antiAddiction(ElreVanCallBack elreVanCallBack)
    {
        // Default when a subclass doesn't override it: the callback immediately gets the
        // NoHasAntiAddiction code and message on the calling thread, and a null callback throws
        // NullPointerException.
        ElreVanResult elreVanResult = new ElreVanResult();
        elreVanResult.code = ResultCode.NoHasAntiAddiction.getCode();
        elreVanResult.msg = ResultCode.NoHasAntiAddiction.getMsg();
        elreVanCallBack.onFinshed(elreVanResult);
    }

    /**
     * 发送角色信息
     *
     * @param activity
     */
    public void submitRoleData(Activity activity, ThirdInitBean roleBean)
    {

    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults)
    {
        // Each branch acts only when the first requested permission name matches the expected one
        // and was granted; an empty permissions array or a denial does nothing.
        switch (requestCode)
        {
            case REQ_WRITE_EXTERNAL_STORAGE:
                if (permissions.length > 0 && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    // Resumes the pick with the callback and crop flag held in PhotoPicker's
                    // static fields, not values passed in here.
                    PhotoPicker.pickFromFile(activity, PICK_FROM_FILE, PhotoPicker.callBack, PhotoPicker.crop, true);
                }
                break;
            case REQ_PERM_CAMERA:
                if (permissions.length > 0 && permissions[0].equals(Manifest.permission.CAMERA)
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    PhotoPicker.pickFromCamera(activity, PICK_FROM_CAMERA, PhotoPicker.callBack, PhotoPicker.crop, true);
                }
                break;
            default:

                break;
        }
    }

    /**
     * Separate from the Application overload below; a call with an Application-typed argument
     * resolves to that overload instead.
     */
    public void onConfigurationChanged(Activity mActivity, Configuration newConfig){}

    /**
     * Default returns false and takes no action on the key.
     */
    public boolean onKeyDown(Activity mActivity, int keyCode, KeyEvent keyEvent)
    {
        return false;
    }

    public void initApplication(Application application)
    {

    }

    /**
     * Because Application is a Context, a call whose argument is typed as Application resolves to
     * the Application overload further down, not to this one.
     */
    public void onLowMemory(Context context){}

    //第一启动
    public void attachAppBaseContext(Application application,Context base)
    {

    }


    /**
     * @param activity
     * @param AdId       广告ID
     * @param adCallback 回调
     */
    public void AdVideoShow(Activity activity, String AdId, ElreVanCallBack adCallback)
    {
    }

    /**
     * @param activity
     * @param AdId          广告ID
     * @param adIntCallback 回调
     */
    public void AdIntersititialShow(Activity activity, String AdId, ElreVanCallBack adIntCallback)
    {
    }

    /**
     * @param activity
     * @param AdId           广告ID
     * @param view           视图添加广告位，这里只提供ViewGroup的视图
     * @param adBannerBanner 回调
     */
    public void AdBannerShow(Activity activity, String AdId, ViewGroup view, ElreVanCallBack adBannerBanner)
    {
    }

    /**
     * 广告开屏
     *
     * @param activity
     * @param AdId
     * @param adRootView
     */
    public void AdSplashShow(Activity activity, String AdId, ViewGroup adRootView, ElreVanCallBack adSplashCallback)
    {

    }

    /**
     * Application-level hooks; all are empty in the base.
     */
    public void onConfigurationChanged(Application application, Configuration newConfig)
    {

    }

    public void onAppTerminate(Application application)
    {

    }

    public void onLowMemory(Application application)
    {

    }

    public void onTrimMemory(Application application, int level)
    {

    }

}
