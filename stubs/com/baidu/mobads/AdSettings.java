// Stand-in for Baidu mobads' ad SDK, which can't be had here.
package com.baidu.mobads;

public class AdSettings {
    public static void setSupportHttps(boolean https) {}
}
