// Stand-in for Toutiao (Pangle)'s ad SDK, which can't be had here.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

// Every load answers from the slot's code id alone: an empty id fails, any other id fills.
final class StubAdNative implements TTAdNative {
    private static final int NO_AD = 20001;
    private static final int TYPE_BROWSER = 2;
    private final Activity activity;

    StubAdNative(Activity activity) { this.activity = activity; }

    private static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    private static boolean noId(AdSlot s) { return s == null || s.codeId == null || s.codeId.isEmpty(); }

    @Override
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener l) {
        if (noId(slot)) { post(() -> l.onError(NO_AD, "empty code id")); return; }
        TTRewardVideoAd ad = new Reward(slot);
        post(() -> l.onRewardVideoAdLoad(ad));
        post(l::onRewardVideoCached);
    }

    @Override
    public void loadSplashAd(AdSlot slot, SplashAdListener l, int timeoutMs) {
        // The timeout is never used, so onTimeout never fires, whereas Pangle calls it when the
        // splash ad takes longer than timeoutMs to load.
        if (noId(slot)) { post(() -> l.onError(NO_AD, "empty code id")); return; }
        TTSplashAd ad = new Splash(new FrameLayout(activity));
        post(() -> l.onSplashAdLoad(ad));
    }

    @Override
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener l) { loadExpress(slot, l, false); }

    @Override
    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener l) { loadExpress(slot, l, true); }

    private void loadExpress(AdSlot slot, NativeExpressAdListener l, boolean interstitial) {
        if (noId(slot)) { post(() -> l.onError(NO_AD, "empty code id")); return; }
        List<TTNativeExpressAd> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, slot.adCount); i++) {
            ads.add(new Express(new FrameLayout(activity), slot, interstitial));
        }
        post(() -> l.onNativeExpressAdLoad(ads));
    }

    private static final class Reward implements TTRewardVideoAd {
        private final AdSlot slot;
        private RewardAdInteractionListener listener;

        Reward(AdSlot slot) { this.slot = slot; }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener l) { listener = l; }

        @Override
        public void setDownloadListener(TTAppDownloadListener l) { }

        @Override
        public void showRewardVideoAd(Activity activity) {
            RewardAdInteractionListener l = listener;
            if (l == null) return;
            post(l::onAdShow);
            // Always grants the reward as verified; Pangle reports rewardVerify only after its own
            // check, which can come out false.
            post(() -> l.onRewardVerify(true, slot.rewardAmount, slot.rewardName));
            post(l::onVideoComplete);
            post(l::onAdClose);
        }
    }

    // Shows once its listener is set, then runs out its time.
    private static final class Splash implements TTSplashAd {
        private final View view;

        Splash(View view) { this.view = view; }

        @Override
        public View getSplashView() { return view; }

        @Override
        public void setSplashInteractionListener(AdInteractionListener l) {
            if (l == null) return;
            post(() -> l.onAdShow(view, TYPE_BROWSER));
            post(l::onAdTimeOver);
        }
    }

    // A banner is shown as soon as it renders; an interstitial when asked to, and then closed.
    private static final class Express implements TTNativeExpressAd {
        private final View view;
        private final AdSlot slot;
        private final boolean interstitial;
        private ExpressAdInteractionListener listener;

        Express(View view, AdSlot slot, boolean interstitial) {
            this.view = view;
            this.slot = slot;
            this.interstitial = interstitial;
        }

        @Override
        public void render() {
            ExpressAdInteractionListener l = listener;
            if (l == null) return;
            post(() -> l.onRenderSuccess(view, slot.width, slot.height));
            if (!interstitial) post(() -> l.onAdShow(view, TYPE_BROWSER));
        }

        @Override
        public void showInteractionExpressAd(Activity activity) {
            ExpressAdInteractionListener l = listener;
            if (l == null) return;
            post(() -> l.onAdShow(view, TYPE_BROWSER));
            if (l instanceof AdInteractionListener) post(((AdInteractionListener) l)::onAdDismiss);
        }

        @Override
        public void destroy() { listener = null; }

        /**
         * Ignored here; in Pangle it sets how often a banner carousel switches ads.
         */
        @Override
        public void setSlideIntervalTime(int ms) { }

        @Override
        public int getInteractionType() { return TYPE_BROWSER; }

        @Override
        public void setExpressInteractionListener(ExpressAdInteractionListener l) { listener = l; }

        @Override
        public void setDownloadListener(TTAppDownloadListener l) { }

        /**
         * No dislike dialog exists here, so the callback is never called; Pangle shows one when
         * the user taps the ad's close mark.
         */
        @Override
        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback c) { }
    }
}
