// Stand-in for 4399's ad SDK, which can't be had here.
package com.mob4399.adunion.listener;

public interface OnAuInitListener {
    void onSucceed();

    void onFailed(String msg);
}
