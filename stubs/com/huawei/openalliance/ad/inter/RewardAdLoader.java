// Stand-in for Huawei's ad SDK, which can't be had here.
package com.huawei.openalliance.ad.inter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.openalliance.ad.inter.data.IRewardAd;
import com.huawei.openalliance.ad.inter.listeners.IRewardAdStatusListener;
import com.huawei.openalliance.ad.inter.listeners.RewardAdListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fabricates one never-expiring ad for each non-empty id without a network request, and show fires
 * shown, rewarded, completed and closed at once, whereas Huawei's SDK fetches and plays real ads.
 */
public class RewardAdLoader {
    private final String[] adIds;
    private RewardAdListener listener;

    public RewardAdLoader(Activity ctx, String[] adIds) { this.adIds = adIds; }

    public void setListener(RewardAdListener l) { listener = l; }

    public void loadAds(int deviceType, boolean testFlag) {
        final RewardAdListener l = listener;
        onMain(() -> {
            Map<String, List<IRewardAd>> ads = new HashMap<>();
            if (adIds != null) {
                for (String id : adIds) {
                    if (!TextUtils.isEmpty(id)) ads.put(id, Collections.singletonList(new Ad()));
                }
            }
            if (l == null) return;
            if (ads.isEmpty()) l.onAdFailed(-1); else l.onAdsLoaded(ads);
        });
    }

    private static void onMain(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    private static final class Ad implements IRewardAd {
        @Override public boolean isExpired() { return false; }

        @Override public boolean isValid() { return true; }

        @Override public void setMute(boolean mute) {}

        @Override public void show(Activity ctx, IRewardAdStatusListener l) {
            onMain(() -> {
                l.onAdShown();
                l.onRewarded();
                l.onAdCompleted();
                l.onAdClosed();
            });
        }
    }
}
