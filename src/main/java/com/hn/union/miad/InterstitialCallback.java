/*
 * Continues Interstitial.loadInter after Entry initialization finishes. It carries the
 * interstitial, the activity, the listener, the placement id and whether to show the ad right
 * after loading. Success starts a load whose result goes to ReloadListener, and an error goes
 * straight to the listener.
 */
package com.hn.union.miad;

import android.app.Activity;

import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.yyt.if_.do_.support_bridge.NativeSupportLoader;

class InterstitialCallback implements Entry.InitCallback {
    final Interstitial interstitial;
    final Activity activity;
    /**
     * When true, ReloadListener shows the ad as soon as it loads.
     */
    final boolean forceLoad;
    final IHNAdListener listener;
    final String placementId;

    // Registers the native implementations of this class.
    static {
        NativeSupportLoader.registerNatives(56);
    }

    InterstitialCallback(Interstitial interstitial, Activity activity, boolean forceLoad,
                         IHNAdListener listener, String placementId) {
        this.interstitial = interstitial;
        this.activity = activity;
        this.forceLoad = forceLoad;
        this.listener = listener;
        this.placementId = placementId;
    }

    @Override
    public void onError(String error) {
        listener.onAdFailed(error);
    }

    @Override
    public void onSuccess() {
        // The loader is only a local variable, so ReloadListener's callbacks are the only link
        // from the result back to the interstitial.
        MMAdFullScreenInterstitial loader = new MMAdFullScreenInterstitial(activity, placementId);
        loader.onCreate();
        loader.load(new MMAdConfig(), new ReloadListener(this));
    }
}
