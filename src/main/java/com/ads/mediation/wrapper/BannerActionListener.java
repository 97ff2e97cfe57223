/*
 * Forwards render-failure, show and click events from a shown banner to the caller's AdListener,
 * which it reaches through the BannerLoadListener's params. Dismissal is posted to the manager's
 * main-thread handler as a SplashDismissTask, which tears the banner down.
 */
package com.ads.mediation.wrapper;

import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.yyt.if_.do_.native_bridge.NativeLoader;

/**
 * Banner广告事件监听实现类
 */
public class BannerActionListener implements MMBannerAd.AdBannerActionListener {

    public final BannerLoadListener listener;

    static {
        NativeLoader.registerNatives(210);
    }

    public BannerActionListener(BannerLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdRenderFail(int errCode, String errMsg) {
        listener.params.listener.onAdError(errMsg);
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
    public void onAdDismissed() {
        // Posting defers the teardown until after this callback returns, and the teardown then
        // runs on the main looper.
        AdManager2.getHandler(listener.adManager).post(new SplashDismissTask(this));
    }
}
