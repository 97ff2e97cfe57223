/*
 * Runs on the main thread after a banner is dismissed. It destroys the stored banner ad and clears
 * it if present, empties the banner container and then calls onAdClose on the caller's listener.
 */
package com.ads.mediation.wrapper;

import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.yyt.if_.do_.native_bridge.NativeLoader;

// Task bound to a banner action listener.
public class SplashDismissTask implements Runnable {
    public final BannerActionListener listener;

    static {
        NativeLoader.registerNatives(199);
    }

    public SplashDismissTask(BannerActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AdManager2 manager = listener.listener.adManager;
        MMBannerAd ad = AdManager2.getBannerAd(manager);
        // The null check lets the task run when the field is already cleared. The container is
        // still emptied and onAdClose still fires.
        if (ad != null) {
            ad.destroy();
            AdManager2.setBannerAd(manager, null);
        }
        // The container stays attached with only its children removed. attachBannerContainer
        // therefore reuses it, because its parent is not null.
        AdManager2.getBannerContainer(manager).removeAllViews();
        listener.listener.params.listener.onAdClose();
    }

}
