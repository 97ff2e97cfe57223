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
    public native void onAdRenderFail(int errCode, String errMsg);

    @Override
    public native void onAdShow();

    @Override
    public native void onAdClicked();

    @Override
    public native void onAdDismissed();
}
