/*
 * Forwards interaction events of an interstitial ad that RetryLoadListener loaded to the listener
 * held by that listener's Interstitial. Shown, clicked, render failure and close become onAdShow,
 * onAdClick, onAdFailed and onAdDismissed, while skip and video-complete events are ignored.
 */
package com.hn.union.miad;

import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.yyt.if_.do_.support_bridge.NativeSupportLoader;

class AdInteractionListener implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {
    final RetryLoadListener retryListener;
    final MMFullScreenInterstitialAd ad;

    // Registers the native implementations of this class.
    static {
        NativeSupportLoader.registerNatives(66);
    }

    AdInteractionListener(RetryLoadListener retryListener, MMFullScreenInterstitialAd ad) {
        this.retryListener = retryListener;
        this.ad = ad;
    }

    @Override
    public void onAdShown(MMFullScreenInterstitialAd ad) {
        // The listener is looked up through retryListener.interstitial when the event arrives, so
        // a listener replaced by a later load or show call is the one that hears it.
        retryListener.interstitial.listener.onAdShow();
    }

    @Override
    public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {
    }

    @Override
    public void onAdClicked(MMFullScreenInterstitialAd ad) {
        retryListener.interstitial.listener.onAdClick();
    }

    @Override
    public void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String msg) {
        // The numeric code is dropped, and only the message reaches the listener.
        retryListener.interstitial.listener.onAdFailed(msg);
    }

    @Override
    public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {
    }

    @Override
    public void onAdClosed(MMFullScreenInterstitialAd ad) {
        retryListener.interstitial.listener.onAdDismissed();
    }
}
