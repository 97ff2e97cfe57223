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
    public native void onAdShow();

    @Override
    public native void onAdClicked();

    @Override
    public native void onError(MMAdError error);

    @Override
    public native void onAdLoaded();

    @Override
    public native void onAdRenderFailed();

    @Override
    public native void onAdDismissed();
}
