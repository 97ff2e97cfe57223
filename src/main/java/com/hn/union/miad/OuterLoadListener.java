/*
 * Handles the load result for successionShow. A loaded ad gets an InstanceInteractionListener and
 * is shown at once in the interstitial's current activity, without being stored in fullScreenAd
 * and without marking the interstitial loaded.
 */
package com.hn.union.miad;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.yyt.if_.do_.support_bridge.NativeSupportLoader;

class OuterLoadListener implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener {

    final Interstitial interstitial;

    // Registers the native implementations of this class.
    static {
        NativeSupportLoader.registerNatives(12);
    }

    OuterLoadListener(Interstitial interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
        ad.setInteractionListener(new InstanceInteractionListener(this, ad));
        ad.showAd(interstitial.activity);
    }

    @Override
    public void onFullScreenInterstitialAdLoadError(MMAdError error) {
        // This path makes no retry, and the error message goes straight to the current listener as
        // a failure.
        interstitial.listener.onAdFailed(error.errorMessage);
    }

}
