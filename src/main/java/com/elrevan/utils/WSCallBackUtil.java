/*
 * Turns a ResultCode into an ElreVanResult and delivers it synchronously on the calling thread.
 * The two-argument form uses the code's own message; the three-argument form lets the caller
 * supply a different one.
 */
package com.elrevan.utils;

import com.elrevan.ElreVanCallBack;
import com.elrevan.ElreVanResult;

/**
 * 回调工具，回调为空时不回调
 */
public class WSCallBackUtil
{
    public static void callBack(ElreVanCallBack elreVanCallBack, ResultCode resultCode)
    {
        callBack(elreVanCallBack, resultCode, resultCode.getMsg());
    }

    public static void callBack(ElreVanCallBack elreVanCallBack, ResultCode resultCode, String msg)
    {
        if (elreVanCallBack == null)
        {
            return;
        }
        // The data map stays empty; callers that need extras must build their own result.
        ElreVanResult elreVanResult = new ElreVanResult();
        elreVanResult.code = resultCode.getCode();
        elreVanResult.msg = msg;
        elreVanCallBack.onFinshed(elreVanResult);
    }
}
