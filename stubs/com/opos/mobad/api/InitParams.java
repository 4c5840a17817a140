// Stand-in for OPPO's ad SDK, which can't be had here.
package com.opos.mobad.api;

public class InitParams {
    private InitParams() {}

    public static class Builder {
        public Builder setDebug(boolean debug) { return this; }

        public InitParams build() { return new InitParams(); }
    }
}
