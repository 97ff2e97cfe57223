// Part of the stand-in for the ad mediation SDK: the banner loader.
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StandInService;

import java.util.Collections;
import java.util.List;

public class MMAdBanner {

    private final Context context;
    public final String tagId;

    public MMAdBanner(Context context, String tagId) {
        this.context = context;
        this.tagId = tagId;
    }

    public void onCreate() {
    }

    /**
     * Unlike the real SDK, which fetches ads from its servers, this only checks init and network
     * state.
     */
    public void load(MMAdConfig config, BannerAdListener listener) {
        StandInService.post(() -> {
            MMAdError error = StandInService.requestError(context);
            if (error != null) {
                listener.onBannerAdLoadError(error);
            } else {
                listener.onBannerAdLoaded(Collections.singletonList(new MMBannerAd(config)));
            }
        }, 0);
    }

    public interface BannerAdListener {

        void onBannerAdLoaded(List<MMBannerAd> ads);

        void onBannerAdLoadError(MMAdError error);
    }
}
