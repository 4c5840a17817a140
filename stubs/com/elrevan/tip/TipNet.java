// Stand-in for the platform's tip service, which can't be had here.
package com.elrevan.tip;

import android.app.Activity;

import com.elrevan.utils.WSLog;

public class TipNet
{
    private static final TipNet instance = new TipNet();

    public static TipNet getInstance()
    {
        return instance;
    }

    public void getTip(Activity activity, String weuserId)
    {
        WSLog.i("elreVanSdk", "getTip>>>" + weuserId);
    }
}
