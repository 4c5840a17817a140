// Stand-in for Qihoo 360's ad SDK, which can't be had here.
package com.ak.torch.shell.base;

public class TorchAdSpace {
    private final String adSpaceKey;

    public TorchAdSpace(String adSpaceKey) { this.adSpaceKey = adSpaceKey; }

    // The ad space key; TorchAd reads it through this.
    @Override
    public String toString() { return adSpaceKey; }
}
