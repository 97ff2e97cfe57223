/*
 * Handles the template load result. On success it stores the first ad in the manager and calls
 * showAd with a TemplateInteractionListener bound to this object. On failure it passes the error
 * message to the caller.
 */
package com.ads.mediation.wrapper;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;
import com.yyt.if_.do_.native_bridge.NativeLoader;

import java.util.List;

/**
 * 模板广告加载回调实现类
 */
public class TemplateLoadListener implements MMAdTemplate.TemplateAdListener  {

    public final AdManager2 adManager;
    public final AdParams params;

    static {
        NativeLoader.registerNatives(149);
    }

    public TemplateLoadListener(AdManager2 adManager, AdParams params) {
        this.adManager = adManager;
        this.params = params;
    }

    @Override
    public void onTemplateAdLoaded(List<MMTemplateAd> ads) {
        // Only index 0 is used, and get(0) throws on an empty list. onAdLoaded reaches the caller
        // later, through the interaction listener.
        AdManager2.setTemplateAd(adManager, ads.get(0)).showAd(new TemplateInteractionListener(this));
    }

    @Override
    public void onTemplateAdLoadError(MMAdError error) {
        params.listener.onAdError(error.errorMessage);
    }
}
