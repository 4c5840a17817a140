// Stand-in for OPPO's ad SDK, which can't be had here.
package com.opos.mobad.api.params;

public class RewardVideoAdParams {
    private RewardVideoAdParams() {}

    public static class Builder {
        public Builder setFetchTimeout(long ms) { return this; }

        public RewardVideoAdParams build() { return new RewardVideoAdParams(); }
    }
}
