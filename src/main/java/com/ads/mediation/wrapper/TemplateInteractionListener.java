/*
 * Relays template interaction events to the caller's AdListener, found through the load listener's
 * params. The caller's onAdLoaded for templates fires from here, after showAd. A render failure is
 * reported with a fixed message. Dismissal posts a TemplateRefreshTask to the main-thread handler
 * for teardown.
 */
package com.ads.mediation.wrapper;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMTemplateAd;
import com.yyt.if_.do_.native_bridge.NativeLoader;

/**
 * 模板广告事件交互回调实现类
 */
public class TemplateInteractionListener implements MMTemplateAd.TemplateAdInteractionListener {

    public final TemplateLoadListener listener;

    static {
        NativeLoader.registerNatives(64);
    }

    public TemplateInteractionListener(TemplateLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdShow() {
        listener.params.listener.onAdShow();
    }

    @Override
    public void onAdClicked() {
        listener.params.listener.onAdClick();
    }

    @Override
    public void onError(MMAdError error) {
        listener.params.listener.onAdError(error.errorMessage);
    }

    @Override
    public void onAdLoaded() {
        listener.params.listener.onAdLoaded();
    }

    @Override
    public void onAdRenderFailed() {
        listener.params.listener.onAdError("template render failed");
    }

    @Override
    public void onAdDismissed() {
        // Teardown is posted so it runs after this callback returns and on the main looper.
        AdManager2.getHandler(listener.adManager).post(new TemplateRefreshTask(this));
    }
}
