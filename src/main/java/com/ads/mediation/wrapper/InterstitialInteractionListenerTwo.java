/*
 * Relays interaction events of the second-slot interstitial to the caller's AdListener. On close
 * it nulls interstitialAdTwo before calling onAdClose, so showInterstitial will not pick this ad
 * again. Video-complete and video-skipped events are ignored.
 */
package com.ads.mediation.wrapper;

import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.yyt.if_.do_.native_bridge.NativeLoader;

/**
 * 插屏广告交互回调实现类
 */
public class InterstitialInteractionListenerTwo implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {

    public final InterstitialLoadListenerTwo listener;

    static {
        NativeLoader.registerNatives(91);
    }

    public InterstitialInteractionListenerTwo(InterstitialLoadListenerTwo listener) {
        this.listener = listener;
    }

    @Override
    public void onAdRenderFail(MMFullScreenInterstitialAd ad, int errCode, String errMsg) {
        listener.params.listener.onAdError(errMsg);
    }

    @Override
    public void onAdShown(MMFullScreenInterstitialAd ad) {
        listener.params.listener.onAdShow();
    }

    @Override
    public void onAdClicked(MMFullScreenInterstitialAd ad) {
        listener.params.listener.onAdClick();
    }

    @Override
    public void onAdClosed(MMFullScreenInterstitialAd ad) {
        // The field is cleared before the caller is notified, so a show request made from inside
        // onAdClose sees only ads that are still usable.
        AdManager2.setInterstitialAdTwo(listener.adManager, null);
        listener.params.listener.onAdClose();
    }

    @Override
    public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {
    }

    @Override
    public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {
    }
}
