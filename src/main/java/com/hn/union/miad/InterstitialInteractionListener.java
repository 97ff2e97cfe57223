/*
 * Forwards interaction events of an ad from the first load through ReloadListener to the listener
 * captured when loadInter ran, not to Interstitial's current listener. Shown, clicked, render
 * failure and close become onAdShow, onAdClick, onAdFailed and onAdDismissed, while skipping and
 * video completion produce nothing.
 */
package com.hn.union.miad;

import android.app.Activity;

import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.yyt.if_.do_.support_bridge.NativeSupportLoader;

class InterstitialInteractionListener implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {
    final Interstitial interstitial;
    final Activity activity;
    final String placementId;
    /**
     * Fixed at construction, so a later load or show with a different listener does not redirect
     * these events.
     */
    final IHNAdListener listener;

    // Registers the native implementations of this class.
    static {
        NativeSupportLoader.registerNatives(2);
    }

    InterstitialInteractionListener(Interstitial interstitial, Activity activity, String placementId,
                                     IHNAdListener listener) {
        this.interstitial = interstitial;
        this.activity = activity;
        this.placementId = placementId;
        this.listener = listener;
    }

    @Override
    public void onAdShown(MMFullScreenInterstitialAd ad) {
        listener.onAdShow();
    }

    @Override
    public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {
    }

    @Override
    public void onAdClicked(MMFullScreenInterstitialAd ad) {
        listener.onAdClick();
    }

    @Override
    public void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String msg) {
        // The numeric code is dropped, and only the message is reported.
        listener.onAdFailed(msg);
    }

    @Override
    public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {
    }

    @Override
    public void onAdClosed(MMFullScreenInterstitialAd ad) {
        listener.onAdDismissed();
    }
}
