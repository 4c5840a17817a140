/*
 * Shows a splash ad inside a full-screen, frameless dialog that ignores the back key, and relays
 * the ad's show, click, dismiss and error events to an optional caller listener. Each constructor
 * inflates the layout and asks a BaseAd to render into its container, passing this dialog as the
 * ad's event listener. The static isScreenIng flag is set during construction and cleared on
 * dismiss, on error, or when no ad exists for the position. On dismissal the dialog also runs any
 * login queued in PendingLogin, then clears those flags.
 */
package com.elrevan.ad;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.elrevan.ElrevanSDK;
import com.elrevan.init.a.PendingLogin;
import com.elrevan.utils.MyResource;
import com.elrevan.utils.WSLog;

public class ElreVanSpashDialog extends Dialog implements ElreVanAdListener.SplashAdDialogListener {

    private ElreVanAdListener.SplashAdListener listener;
    /**
     * Static, so it is shared by every instance and readable from anywhere without a dialog
     * reference.
     */
    public static boolean isScreenIng = false;
    Activity mActivity;

    public ElreVanSpashDialog(Activity activity, String posId, final ElreVanAdListener.SplashAdListener listener) {

        super(activity, MyResource.getStyleID("ws_pay_showSelfDialog"));
        this.mActivity = activity;
        applyCompat();
        // This flag is set at construction and cleared when the dialog closes.
        isScreenIng = true;
        this.listener = listener;

        int layoutId = MyResource.getLayoutId("ws_sdk_splash_screen_dialog");
        int viewId = MyResource.getViewID("wsSplashDialog");

        setContentView(layoutId);

        LinearLayout linearLayout = findViewById(viewId);
        // With no advertiser for posId, the flag is reset and the caller gets code -1 at once; the
        // dialog is built but never shown.
        BaseAd baseAd = AdSdk.getInstance().getNowShowAdvertisers(posId);
        if(baseAd==null){
            isScreenIng = false;
            listener.onError(-1,"广告位id错误");
        }else {
            boolean isShow = baseAd.showSplash(activity, linearLayout, this);
            WSLog.i("elrevanAD","ElreVanSpashDialog");

            // The dialog appears only when showSplash reports true; otherwise isScreenIng stays
            // set until the ad calls onError or onSplashDismissed.
            if(isShow) {
                show();
            }
        }
    }


    /**
     * This constructor sets no caller listener, so the event callbacks below only log, dismiss and
     * clear the flag. It calls show() without checking what showSplash returns.
     */
    public ElreVanSpashDialog(Activity activity,BaseAd baseAd) {

        super(activity, MyResource.getStyleID("ws_pay_showSelfDialog"));
        this.mActivity = activity;
        applyCompat();
        isScreenIng = true;
        int layoutId = MyResource.getLayoutId("ws_sdk_splash_screen_dialog");
        int viewId = MyResource.getViewID("wsSplashDialog");
        setContentView(layoutId);
        LinearLayout linearLayout = findViewById(viewId);

        if(baseAd!=null) {
            baseAd.showSplash(activity, linearLayout, this);
            WSLog.i("elrevanAD","ElreVanSpashDialog");
            show();
        }
    }

    /**
     * Requests a fullscreen window on API 19 and above, before setContentView runs; older versions
     * keep the default window flags.
     */
    private void applyCompat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Returning true consumes only BACK, so the user cannot close the splash with it; every other
     * key returns false and gets default handling.
     */
    public void setOnKeylListener() {
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {// 按下的如果是BACK，拦截掉
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void show() {
        // The key listener is installed again on every show, so each dialog shown through this
        // method ignores BACK.
        setOnKeylListener();
        super.show();
        /**
         * 设置宽度全屏，要设置在show的后面
         */
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Zero decor padding and a transparent background remove the dialog frame, so the ad fills
        // the whole window.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        getWindow().setAttributes(layoutParams);

    }

    @Override
    public void onSplashShow() {
        WSLog.i("elrevanAD","ElreVanSpashDialog>>>onSplashShow>>");
        if (listener != null) {
            listener.onSplashShow();
        }
    }

    @Override
    public void onSplashDismissed() {
        WSLog.i("elrevanAD","ElreVanSpashDialog>>>onSplashDismissed>>");
        // The dialog is dismissed and the flag cleared before the caller is notified, so the
        // listener already sees isScreenIng as false.
        this.dismiss();
        isScreenIng = false;
        if (listener != null) {
            listener.onSplashDismissed();
        }
        // Both queued requests can run in one dismissal. The flags are cleared afterwards in every
        // case, so each queued request runs at most once.
        if(PendingLogin.login){
            ElrevanSDK.getInstance().elreVanLoginShow(mActivity);
        }
        if(PendingLogin.autoLogin){
            ElrevanSDK.getInstance().elreVanAutoLogin(mActivity,PendingLogin.i,PendingLogin.k,PendingLogin.l);

        }
        PendingLogin.autoLogin = false;
        PendingLogin.login = false;
    }

    @Override
    public void onSplashClicked() {
        WSLog.i("elrevanAD","ElreVanSpashDialog>>>onSplashClicked>>");
        if (listener != null) {
            listener.onSplashClicked();
        }
    }

    @Override
    public void onError(int errorCode, String msg) {
        WSLog.i("elrevanAD","ElreVanSpashDialog>>>onError>>"+msg );
        // The error path dismisses and clears the flag like a dismissal, but it does not run the
        // queued PendingLogin requests.
        this.dismiss();
        isScreenIng = false;
        if (listener != null) {
            listener.onError(errorCode, msg);
        }
    }
}
