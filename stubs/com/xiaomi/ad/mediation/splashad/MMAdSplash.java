// Part of the stand-in for the ad mediation SDK: the splash ad, loaded and shown in its config's container at once;
// its Close button skips it, else it is dismissed after StandInService.SHOW_MILLIS.
package com.xiaomi.ad.mediation.splashad;

import android.content.Context;
import android.view.View;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StandInService;

public class MMAdSplash {

    private final Context context;
    public final String tagId;

    public MMAdSplash(Context context, String tagId) {
        this.context = context;
        this.tagId = tagId;
    }

    public void onCreate() {
    }

    /**
     * Unlike the real SDK, which fetches the splash from its servers, nothing is requested here; a
     * local view appears at once.
     */
    public void load(MMAdConfig config, SplashAdInteractionListener listener) {
        StandInService.post(() -> {
            MMAdError error = StandInService.requestError(context);
            if (error == null && config.splashContainer == null) {
                error = new MMAdError(StandInService.ERROR_NO_CONTAINER, "no splash container");
            }
            if (error != null) {
                listener.onError(error);
                return;
            }
            View[] view = new View[1];
            view[0] = StandInService.addAdView(config.splashContainer, "Splash ad", true, listener::onAdClicked, () -> {
                if (StandInService.remove(view[0])) {
                    listener.onAdSkip();
                }
            });
            listener.onAdShow();
            StandInService.post(() -> {
                if (StandInService.remove(view[0])) {
                    listener.onAdDismissed();
                }
            }, StandInService.SHOW_MILLIS);
        }, 0);
    }

    public interface SplashAdInteractionListener {

        void onError(MMAdError error);

        void onAdShow();

        void onAdSkip();

        void onAdDismissed();

        void onAdClicked();
    }
}
