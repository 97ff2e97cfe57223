package com.hn.union.miad;

import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.yyt.if_.do_.support_bridge.NativeSupportLoader;

class InstanceInteractionListener implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {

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
    public native void onAdShown(MMFullScreenInterstitialAd ad);

    @Override
    public native void onAdVideoSkipped(MMFullScreenInterstitialAd ad);

    @Override
    public native void onAdClicked(MMFullScreenInterstitialAd ad);

    @Override
    public native void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String msg);

    @Override
    public native void onAdVideoComplete(MMFullScreenInterstitialAd ad);

    @Override
    public native void onAdClosed(MMFullScreenInterstitialAd ad);
}
