// Stand-in for Baidu DuoKu's ad SDK, which can't be had here.
package com.duoku.alone.ssp.listener;

public interface CallBackListener {
    void onReady();
    void onComplete();
    void onClick(int type);
    void onFailMsg(String msg);
}
