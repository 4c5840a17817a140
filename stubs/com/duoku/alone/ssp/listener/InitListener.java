// Stand-in for Baidu DuoKu's ad SDK, which can't be had here.
package com.duoku.alone.ssp.listener;

public interface InitListener {
    void onBack(int code, String msg);
}
