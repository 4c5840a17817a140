// Stand-in for Toutiao (Pangle)'s ad SDK, which can't be had here.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    TTAdConfig() { }

    public static class Builder {
        /**
         * Dropped, like every setting in this builder; Pangle needs the app id to serve ads.
         */
        public Builder appId(String v) { return this; }
        public Builder useTextureView(boolean v) { return this; }
        public Builder appName(String v) { return this; }
        public Builder titleBarTheme(int v) { return this; }
        public Builder allowShowNotify(boolean v) { return this; }
        public Builder allowShowPageWhenScreenLock(boolean v) { return this; }
        public Builder debug(boolean v) { return this; }
        public Builder directDownloadNetworkType(int... v) { return this; }
        public Builder supportMultiProcess(boolean v) { return this; }
        public TTAdConfig build() { return new TTAdConfig(); }
    }
}
