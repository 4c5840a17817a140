// Stand-in for Baidu mobads' ad SDK, which can't be had here.
package com.baidu.mobads;

public class AppActivity {
    public enum ActionBarColorTheme { ACTION_BAR_WHITE_THEME }

    public static void setActionBarColorTheme(ActionBarColorTheme t) {}
}
