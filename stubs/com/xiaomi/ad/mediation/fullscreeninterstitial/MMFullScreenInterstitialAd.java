// Part of the stand-in for the ad mediation SDK: a loaded interstitial, shown as a plain view over the activity's
// content; its Close button skips it, else it closes after StandInService.SHOW_MILLIS.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;
import android.view.View;

import com.xiaomi.ad.mediation.StandInService;

public class MMFullScreenInterstitialAd {

    private FullScreenInterstitialAdInteractionListener listener;
    private View view;

    MMFullScreenInterstitialAd() {
    }

    public void setInteractionListener(FullScreenInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            StandInService.post(() -> listener.onAdRenderFail(this, StandInService.ERROR_NO_CONTAINER, "activity not showing"), 0);
            return;
        }
        view = StandInService.addAdView(activity.findViewById(android.R.id.content), "Interstitial ad", true,
                () -> listener.onAdClicked(this), () -> close(false));
        StandInService.post(() -> listener.onAdShown(this), 0);
        StandInService.post(() -> close(true), StandInService.SHOW_MILLIS);
    }

    private void close(boolean complete) {
        if (!StandInService.remove(view)) {
            return;
        }
        if (complete) {
            listener.onAdVideoComplete(this);
        } else {
            listener.onAdVideoSkipped(this);
        }
        listener.onAdClosed(this);
    }

    public interface FullScreenInterstitialAdInteractionListener {

        void onAdRenderFail(MMFullScreenInterstitialAd ad, int errCode, String errMsg);

        void onAdShown(MMFullScreenInterstitialAd ad);

        void onAdClicked(MMFullScreenInterstitialAd ad);

        void onAdClosed(MMFullScreenInterstitialAd ad);

        void onAdVideoComplete(MMFullScreenInterstitialAd ad);

        void onAdVideoSkipped(MMFullScreenInterstitialAd ad);
    }
}
