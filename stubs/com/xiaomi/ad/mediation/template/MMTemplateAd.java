// Part of the stand-in for the ad mediation SDK: a loaded template ad, shown as a plain view in its config's container.
package com.xiaomi.ad.mediation.template;

import android.view.View;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StandInService;

public class MMTemplateAd {

    private final MMAdConfig config;
    private View view;

    MMTemplateAd(MMAdConfig config) {
        this.config = config;
    }

    public void showAd(TemplateAdInteractionListener listener) {
        if (config.templateContainer == null) {
            listener.onAdRenderFailed();
            return;
        }
        view = StandInService.addAdView(config.templateContainer, "Template ad", false, listener::onAdClicked, () -> {
            destroy();
            listener.onAdDismissed();
        });
        listener.onAdLoaded();
        listener.onAdShow();
    }

    public void destroy() {
        StandInService.remove(view);
        view = null;
    }

    public interface TemplateAdInteractionListener {

        void onAdShow();

        void onAdClicked();

        void onError(MMAdError error);

        void onAdLoaded();

        void onAdRenderFailed();

        void onAdDismissed();
    }
}
