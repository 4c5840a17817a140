/*
 * Looks up resource ids by name and type through getIdentifier, so ElrevanSDK.init must have run
 * first. getIdentifier returns 0 when no resource of that name and type exists.
 */
package com.elrevan.utils;

import android.app.Activity;

import com.elrevan.ElrevanSDK;

/**
 * 按名称查找资源 id，包名取 SDK 的 Activity
 */
public class MyResource
{
    public static int getStyleID(String name)
    {
        return getId(name, "style");
    }

    public static int getLayoutId(String name)
    {
        return getId(name, "layout");
    }

    public static int getViewID(String name)
    {
        return getId(name, "id");
    }

    private static int getId(String name, String type)
    {
        Activity activity = ElrevanSDK.mActivity;
        return activity.getResources().getIdentifier(name, type, activity.getPackageName());
    }
}
