/*
 * Runs on the main thread after a template ad is dismissed. It destroys the stored template ad and
 * clears it if present, empties the template container and then calls onAdClose on the caller's
 * listener.
 */
package com.ads.mediation.wrapper;

import com.xiaomi.ad.mediation.template.MMTemplateAd;
import com.yyt.if_.do_.native_bridge.NativeLoader;

// Task bound to a template interaction listener.
public class TemplateRefreshTask implements Runnable {
    public final TemplateInteractionListener listener;

    static {
        NativeLoader.registerNatives(181);
    }

    public TemplateRefreshTask(TemplateInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AdManager2 manager = listener.listener.adManager;
        MMTemplateAd ad = AdManager2.getTemplateAd(manager);
        if (ad != null) {
            ad.destroy();
            AdManager2.setTemplateAd(manager, null);
        }
        // Only the children are removed. The container stays attached, so attachTemplateContainer
        // reuses it on the next loadTemplate.
        AdManager2.getTemplateContainer(manager).removeAllViews();
        listener.listener.params.listener.onAdClose();
    }
}
