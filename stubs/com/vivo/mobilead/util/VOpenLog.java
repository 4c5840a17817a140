// Stand-in for vivo's ad SDK, which can't be had here.
package com.vivo.mobilead.util;

public class VOpenLog {
    private VOpenLog() { }

    // This stand-in writes no log.
    public static void setEnableLog(boolean enable) { }
}
