// Part of the stand-in for the ad mediation SDK: a loaded banner, shown as a plain view in its config's container.
package com.xiaomi.ad.mediation.bannermimo;

import android.view.View;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.StandInService;

public class MMBannerAd {

    private final MMAdConfig config;
    private View view;

    MMBannerAd(MMAdConfig config) {
        this.config = config;
    }

    public void show(AdBannerActionListener listener) {
        if (config.bannerContainer == null) {
            listener.onAdRenderFail(StandInService.ERROR_NO_CONTAINER, "no banner container");
            return;
        }
        view = StandInService.addAdView(config.bannerContainer, "Banner ad", false, listener::onAdClicked, () -> {
            destroy();
            listener.onAdDismissed();
        });
        listener.onAdShow();
    }

    public void destroy() {
        StandInService.remove(view);
        view = null;
    }

    public interface AdBannerActionListener {

        void onAdRenderFail(int errCode, String errMsg);

        void onAdShow();

        void onAdClicked();

        void onAdDismissed();
    }
}
