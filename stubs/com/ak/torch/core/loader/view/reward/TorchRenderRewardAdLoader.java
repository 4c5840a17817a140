// Stand-in for Qihoo 360's ad SDK, which can't be had here.
package com.ak.torch.core.loader.view.reward;

public interface TorchRenderRewardAdLoader {
    void loadAds();

    boolean isReady();

    void show();
}
