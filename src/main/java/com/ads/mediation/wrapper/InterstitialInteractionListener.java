package com.ads.mediation.wrapper;

import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.yyt.if_.do_.native_bridge.NativeLoader;

/**
 * 插屏广告交互回调实现类
 */
public class InterstitialInteractionListener implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {

    public final InterstitialLoadListener listener;

    static {
        NativeLoader.registerNatives(102);
    }

    public InterstitialInteractionListener(InterstitialLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public native void onAdRenderFail(MMFullScreenInterstitialAd ad, int errCode, String errMsg);

    @Override
    public native void onAdShown(MMFullScreenInterstitialAd ad);

    @Override
    public native void onAdClicked(MMFullScreenInterstitialAd ad);

    @Override
    public native void onAdClosed(MMFullScreenInterstitialAd ad);

    @Override
    public native void onAdVideoComplete(MMFullScreenInterstitialAd ad);

    @Override
    public native void onAdVideoSkipped(MMFullScreenInterstitialAd ad);
}
