// Stand-in for vivo's ad SDK, which can't be had here.
package com.vivo.ad.video;

public interface ActivityBridge {
    void onResume();

    void onPause();

    boolean onBackPressed();
}
