/*
 * Runs on the main handler to display the interstitial's stored ad in the activity captured when
 * the show was requested.
 */
package com.hn.union.miad;

import android.app.Activity;

import com.yyt.if_.do_.support_bridge.NativeSupportLoader;

class ShowTask implements Runnable {
    final Interstitial interstitial;
    final Activity activity;

    // Registers the native implementations of this class.
    static {
        NativeSupportLoader.registerNatives(43);
    }

    ShowTask(Interstitial interstitial, Activity activity) {
        this.interstitial = interstitial;
        this.activity = activity;
    }

    @Override
    public void run() {
        // fullScreenAd is read when the task runs, not when it is posted, so a load that finishes
        // in between changes which ad is shown.
        interstitial.fullScreenAd.showAd(activity);
    }
}
