/*
 * Handles the load result for the first interstitial slot. On success it stores the ad in
 * interstitialAd, attaches an InterstitialInteractionListener and then reports onAdLoaded without
 * showing the ad. On failure it passes the error message to the caller.
 */
package com.ads.mediation.wrapper;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.yyt.if_.do_.native_bridge.NativeLoader;

/**
 * 插屏广告加载回调实现类
 */
public class InterstitialLoadListener implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener {

    public final AdManager2 adManager;
    public final AdParams params;

    static {
        NativeLoader.registerNatives(41);
    }

    public InterstitialLoadListener(AdManager2 adManager, AdParams params) {
        this.adManager = adManager;
        this.params = params;
    }

    @Override
    public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
        // The interaction listener is attached before onAdLoaded. A caller that calls
        // showInterstitial from inside onAdLoaded therefore still gets show, click and close
        // events.
        AdManager2.setInterstitialAd(adManager, ad).setInteractionListener(new InterstitialInteractionListener(this));
        params.listener.onAdLoaded();
    }

    @Override
    public void onFullScreenInterstitialAdLoadError(MMAdError error) {
        params.listener.onAdError(error.errorMessage);
    }
}
