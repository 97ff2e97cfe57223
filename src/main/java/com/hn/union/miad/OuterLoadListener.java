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
    public native void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);

    @Override
    public native void onFullScreenInterstitialAdLoadError(MMAdError error);

}
