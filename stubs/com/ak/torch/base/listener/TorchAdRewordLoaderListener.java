// Stand-in for Qihoo 360's ad SDK, which can't be had here.
package com.ak.torch.base.listener;

public interface TorchAdRewordLoaderListener {
    void onAdVideoPlay();

    void onAdVideoStop();

    void onAdClick();

    void onAdClose(boolean isPlayCompletion);

    void onAdLoadSuccess(String key);

    void onAdLoadFailed(int errCode, String errMsg);

    void onAdShow();
}
