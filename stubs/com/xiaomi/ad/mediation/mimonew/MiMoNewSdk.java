// Part of the stand-in for the ad mediation SDK: its init, which fails without an app id or a network.
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StandInService;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public final class MiMoNewSdk {

    private MiMoNewSdk() {
    }

    public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config,
                            IMediationConfigInitListener listener) {
        StandInService.post(() -> {
            MMAdError error = appId == null || appId.isEmpty()
                    ? new MMAdError(StandInService.ERROR_NO_APP_ID, "app id missing")
                    : StandInService.networkError(context);
            if (error != null) {
                listener.onFailed(error.errorCode);
            } else {
                StandInService.initialized = true;
                listener.onSuccess();
            }
        }, 0);
    }
}
