// Stand-in for vivo's ad SDK, which can't be had here.
package com.vivo.ad.video;

import android.app.Activity;

public interface VideoAdResponse {
    void playVideoAD(Activity activity);
}
