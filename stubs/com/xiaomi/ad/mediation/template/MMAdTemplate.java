// Part of the stand-in for the ad mediation SDK: the template ad loader.
package com.xiaomi.ad.mediation.template;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StandInService;

import java.util.Collections;
import java.util.List;

public class MMAdTemplate {

    private final Context context;
    public final String tagId;

    public MMAdTemplate(Context context, String tagId) {
        this.context = context;
        this.tagId = tagId;
    }

    public void onCreate() {
    }

    /**
     * Unlike the real SDK, which fetches ads from its servers, this only checks init and network
     * state.
     */
    public void load(MMAdConfig config, TemplateAdListener listener) {
        StandInService.post(() -> {
            MMAdError error = StandInService.requestError(context);
            if (error != null) {
                listener.onTemplateAdLoadError(error);
            } else {
                listener.onTemplateAdLoaded(Collections.singletonList(new MMTemplateAd(config)));
            }
        }, 0);
    }

    public interface TemplateAdListener {

        void onTemplateAdLoaded(List<MMTemplateAd> ads);

        void onTemplateAdLoadError(MMAdError error);
    }
}
