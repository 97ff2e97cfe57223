/*
 * Handles both the outcome and the interaction events of a splash ad. On error or dismissal it
 * removes splashContainer from the manager's container, so the next loadSplash builds a new one. A
 * skip is treated exactly like a dismissal.
 */
package com.ads.mediation.wrapper;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;
import com.yyt.if_.do_.native_bridge.NativeLoader;

/**
 * 开屏广告回调实现类
 */
public class SplashAdListener implements MMAdSplash.SplashAdInteractionListener {

    public final AdManager2 adManager;
    public final AdParams params;

    static {
        NativeLoader.registerNatives(54);
    }

    public SplashAdListener(AdManager2 adManager, AdParams params) {
        this.adManager = adManager;
        this.params = params;
    }

    @Override
    public void onError(MMAdError error) {
        // The view is removed before the caller is notified, so the splash overlay is already gone
        // when onAdError runs.
        adManager.container.removeView(adManager.splashContainer);
        params.listener.onAdError(error.errorMessage);
    }

    @Override
    public void onAdShow() {
        params.listener.onAdShow();
    }

    @Override
    public void onAdSkip() {
        // Routing a skip through onAdDismissed gives the caller one onAdClose and the same view
        // cleanup as a normal dismissal.
        onAdDismissed();
    }

    @Override
    public void onAdDismissed() {
        adManager.container.removeView(adManager.splashContainer);
        params.listener.onAdClose();
    }

    @Override
    public void onAdClicked() {
        params.listener.onAdClick();
    }
}
