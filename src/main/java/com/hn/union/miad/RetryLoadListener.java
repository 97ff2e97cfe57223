/*
 * Receives load results for the retries that mainHandler starts. A loaded ad gets an
 * AdInteractionListener, is stored in the interstitial and marked loaded, and the current listener
 * hears onAdReady. It never shows the ad itself, even when loadInter asked for an immediate show.
 */
package com.hn.union.miad;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.yyt.if_.do_.support_bridge.NativeSupportLoader;

class RetryLoadListener implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener {
    final Interstitial interstitial;

    // Registers the native implementations of this class.
    static {
        NativeSupportLoader.registerNatives(33);
    }

    RetryLoadListener(Interstitial interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
        ad.setInteractionListener(new AdInteractionListener(this, ad));
        interstitial.fullScreenAd = ad;
        interstitial.isLoaded = true;
        interstitial.listener.onAdReady();
    }

    @Override
    public void onFullScreenInterstitialAdLoadError(MMAdError error) {
        // Another failure re-enters retryLoad, which stops once the attempt count reaches
        // retryLimit.
        interstitial.retryLoad();
    }


}
