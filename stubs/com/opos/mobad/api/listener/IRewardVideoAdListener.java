// Stand-in for OPPO's ad SDK, which can't be had here.
package com.opos.mobad.api.listener;

public interface IRewardVideoAdListener {
    void onReward(Object... objects);

    void onAdSuccess();

    void onAdFailed(String msg);

    void onAdFailed(int code, String msg);

    void onAdClick(long currentPosition);

    void onVideoPlayStart();

    void onVideoPlayComplete();

    void onVideoPlayError(String msg);

    void onVideoPlayClose(long position);

    void onLandingPageOpen();

    void onLandingPageClose();
}
