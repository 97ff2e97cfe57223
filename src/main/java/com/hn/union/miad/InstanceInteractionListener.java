/*
 * Forwards interaction events of an interstitial loaded through OuterLoadListener, the
 * load-and-show-at-once path, to the current listener of that listener's Interstitial. Shown,
 * clicked, render failure and close map to onAdShow, onAdClick, onAdFailed and onAdDismissed,
 * while skip and video completion are ignored.
 */
package com.hn.union.miad;

import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.yyt.if_.do_.support_bridge.NativeSupportLoader;

class InstanceInteractionListener implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {

    /**
     * Gives access to the Interstitial, whose listener is read when each event arrives.
     */
    final OuterLoadListener loadListener;
    final MMFullScreenInterstitialAd ad;

    // Registers the native implementations of this class.
    static {
        NativeSupportLoader.registerNatives(57);
    }

    InstanceInteractionListener(OuterLoadListener loadListener, MMFullScreenInterstitialAd ad) {
        this.loadListener = loadListener;
        this.ad = ad;
    }

    @Override
    public void onAdShown(MMFullScreenInterstitialAd ad) {
        loadListener.interstitial.listener.onAdShow();
    }

    @Override
    public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {
    }

    @Override
    public void onAdClicked(MMFullScreenInterstitialAd ad) {
        loadListener.interstitial.listener.onAdClick();
    }

    @Override
    public void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String msg) {
        // Only the message is passed on, and the error code is discarded.
        loadListener.interstitial.listener.onAdFailed(msg);
    }

    @Override
    public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {
    }

    @Override
    public void onAdClosed(MMFullScreenInterstitialAd ad) {
        loadListener.interstitial.listener.onAdDismissed();
    }
}
