// Stand-in for the platform's own account and pay service behind the elrevan channel, which can't be had here.
package com.elrevan.login;

import android.app.Activity;

import com.elrevan.ElreVanResult;
import com.elrevan.init.common.bean.WSThirdPayRequset;
import com.elrevan.thirdsdk.BaseSdk;
import com.elrevan.utils.ResultCode;
import com.elrevan.utils.WSCallBackUtil;

/**
 * Sign-in fails unless a test's own call has set weuserId; pay always answers unpaid.
 */
public class a_2 extends BaseSdk
{
    public static String weuserId;

    @Override
    public void login(Activity activity)
    {
        if (weuserId == null)
        {
            WSCallBackUtil.callBack(elreVanLoginCallBack, ResultCode.LoginFail);
        } else if (elreVanLoginCallBack != null)
        {
            ElreVanResult elreVanResult = new ElreVanResult();
            elreVanResult.code = ResultCode.SUCCESS.getCode();
            elreVanResult.msg = ResultCode.SUCCESS.getMsg();
            elreVanResult.getData().put("weuser_id", weuserId);
            elreVanLoginCallBack.onFinshed(elreVanResult);
        }
    }

    @Override
    public void onCreate(Activity activity)
    {
    }

    @Override
    public void pay(Activity activity, WSThirdPayRequset wsThirdPayRequset)
    {
        WSCallBackUtil.callBack(elreVanPayCallBack, ResultCode.PayFail);
    }

    @Override
    public void logout(Activity activity)
    {
        WSCallBackUtil.callBack(elreVanLogoutCallBack, ResultCode.LogoutSuccess);
    }

    @Override
    public void exit(Activity activity)
    {
        WSCallBackUtil.callBack(elreVanExitCallBack, ResultCode.ExitSuccess);
    }
}
