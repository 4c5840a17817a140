/*
 * Singleton entry point that keeps the game's activity and init bean in statics and sends login on
 * to the adapter from ThirdBaseInit.getBase. Both login paths check ElreVanSpashDialog.isScreenIng
 * first. While it is set, they only record the request in PendingLogin and return.
 */
package com.elrevan;

import android.app.Activity;

import com.elrevan.ad.ElreVanSpashDialog;
import com.elrevan.init.a.PendingLogin;
import com.elrevan.init.common.bean.ThirdInitBean;
import com.elrevan.thirdsdk.ThirdBaseInit;
import com.elrevan.utils.WSLog;

/**
 * SDK 入口：游戏先调用 init，之后的登录都经过 ThirdBaseInit 选出的渠道
 */
public class ElrevanSDK
{
    public static final String TAG = "elreVanSdk";

    public static Activity mActivity;

    /**
     * Starts as an empty bean, so getInitBean returns a non-null object before init; init then
     * replaces it with the game's object.
     */
    private static ThirdInitBean initBean = new ThirdInitBean();

    private static ElrevanSDK instance;

    public static ElrevanSDK getInstance()
    {
        if (instance == null)
        {
            instance = new ElrevanSDK();
        }
        return instance;
    }

    public static ThirdInitBean getInitBean()
    {
        return initBean;
    }

    // 初始化：先保存 Activity 和初始化参数，再启动渠道
    public void init(Activity activity, ThirdInitBean thirdInitBean)
    {
        mActivity = activity;
        initBean = thirdInitBean;
        ThirdBaseInit.getBase().onCreate(activity);
    }

    // 登录，开屏显示时等开屏关闭后再登录
    public void elreVanLoginShow(Activity activity)
    {
        if (ElreVanSpashDialog.isScreenIng)
        {
            PendingLogin.login = true;
            return;
        }
        // A null activity falls back to the one stored by init, so init must have run first.
        ThirdBaseInit.getBase().login(activity != null ? activity : mActivity);
    }

    // 自动登录，参数为保存的登录信息
    public void elreVanAutoLogin(Activity activity, String i, String k, String l)
    {
        // The strings are stored before the splash check, so a login deferred while the splash is
        // up still finds them.
        PendingLogin.i = i;
        PendingLogin.k = k;
        PendingLogin.l = l;
        if (ElreVanSpashDialog.isScreenIng)
        {
            PendingLogin.autoLogin = true;
            return;
        }
        WSLog.i(TAG, "elreVanAutoLogin>>>" + i);
        ThirdBaseInit.getBase().login(activity != null ? activity : mActivity);
    }
}
