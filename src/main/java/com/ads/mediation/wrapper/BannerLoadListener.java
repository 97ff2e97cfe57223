/*
 * Handles the banner load result. On success it stores the first ad in the manager and shows it
 * with a BannerActionListener bound to this object. On failure it passes the error message to the
 * caller.
 */
package com.ads.mediation.wrapper;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.yyt.if_.do_.native_bridge.NativeLoader;

import java.util.List;

/**
 * Banner广告加载回调实现类
 */
public class BannerLoadListener implements MMAdBanner.BannerAdListener {

    public final AdManager2 adManager;
    public final AdParams params;

    static {
        NativeLoader.registerNatives(32);
    }

    public BannerLoadListener(AdManager2 adManager, AdParams params) {
        this.adManager = adManager;
        this.params = params;
    }

    @Override
    public void onBannerAdLoaded(List<MMBannerAd> ads) {
        // Only the first ad in the list is used, and get(0) throws on an empty list. The caller
        // gets no onAdLoaded for banners, only onAdShow.
        AdManager2.setBannerAd(adManager, ads.get(0)).show(new BannerActionListener(this));
    }

    @Override
    public void onBannerAdLoadError(MMAdError error) {
        params.listener.onAdError(error.errorMessage);
    }
}
