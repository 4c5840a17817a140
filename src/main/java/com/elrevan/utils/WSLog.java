/*
 * Sends every SDK log line through Log.i at info level.
 */
package com.elrevan.utils;

import android.util.Log;

/**
 * 日志
 */
public class WSLog
{
    public static void i(String tag, String msg)
    {
        // Log.i throws on a null message, so a null is written as "null".
        Log.i(tag, String.valueOf(msg));
    }
}
