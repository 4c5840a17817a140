// Stand-in for QQ's sign-in SDK, which can't be had here.
package com.elrevan.login.hepler;

import android.content.Intent;

import com.elrevan.utils.WSLog;

public class WSQQLoginHelper
{
    public static void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        WSLog.i("elreVanSdk", "WSQQLoginHelper.onActivityResult>>>" + requestCode);
    }
}
