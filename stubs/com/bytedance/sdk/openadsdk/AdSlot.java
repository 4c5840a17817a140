// Stand-in for Toutiao (Pangle)'s ad SDK, which can't be had here.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    String codeId, rewardName;
    int rewardAmount, adCount = 1;
    float width, height;

    AdSlot() { }

    public static class Builder {
        private final AdSlot s = new AdSlot();

        public Builder setCodeId(String v) { s.codeId = v; return this; }
        public Builder setSupportDeepLink(boolean v) { return this; }
        /**
         * The size is dropped here; Pangle sends it so that served images fit the view.
         */
        public Builder setImageAcceptedSize(int w, int h) { return this; }
        public Builder setRewardName(String v) { s.rewardName = v; return this; }
        public Builder setRewardAmount(int v) { s.rewardAmount = v; return this; }
        public Builder setUserID(String v) { return this; }
        public Builder setMediaExtra(String v) { return this; }
        public Builder setOrientation(int v) { return this; }
        public Builder setAdCount(int v) { s.adCount = v; return this; }
        public Builder setExpressViewAcceptedSize(float w, float h) { s.width = w; s.height = h; return this; }
        public AdSlot build() { return s; }
    }
}
