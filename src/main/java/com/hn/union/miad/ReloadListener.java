/*
 * Receives the result of the first load started by InterstitialCallback. On success it attaches an
 * InterstitialInteractionListener, stores the ad, marks the interstitial loaded and reports ready.
 */
package com.hn.union.miad;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.yyt.if_.do_.support_bridge.NativeSupportLoader;

class ReloadListener implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener {

    final InterstitialCallback callback;

    // Registers the native implementations of this class.
    static {
        NativeSupportLoader.registerNatives(45);
    }

    ReloadListener(InterstitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
        Interstitial interstitial = callback.interstitial;
        ad.setInteractionListener(new InterstitialInteractionListener(interstitial, callback.activity,
                callback.placementId, callback.listener));
        interstitial.fullScreenAd = ad;
        interstitial.isLoaded = true;
        // Ready is reported before any show, so onAdReady comes first even when forceLoad shows
        // the ad right away.
        callback.listener.onAdReady();
        if (callback.forceLoad) {
            interstitial.showInter(callback.activity, callback.placementId, callback.listener);
        }
    }

    @Override
    public void onFullScreenInterstitialAdLoadError(MMAdError error) {
        // A failure feeds the shared attempt count. Later retries run through mainHandler with
        // RetryLoadListener, not with this class.
        callback.interstitial.retryLoad();
    }
}
