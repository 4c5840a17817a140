// Stand-in for Baidu mobads' ad SDK, which can't be had here.
package com.baidu.mobads;

import android.content.Context;

public class BaiduManager {
    public static void init(Context ctx) {}
}
