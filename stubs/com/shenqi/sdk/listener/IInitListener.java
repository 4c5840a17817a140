// Stand-in for Shenqi's ad SDK, which can't be had here.
package com.shenqi.sdk.listener;

public interface IInitListener {
    void onInit(int code, String msg);
}
