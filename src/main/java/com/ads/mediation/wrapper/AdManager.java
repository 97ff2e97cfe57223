/*
 * Entry points that load banner, template, splash, two interstitial slots and reward video ads for
 * an Activity, and show a loaded interstitial, each reporting to the AdListener passed with the
 * call.
 */
package com.ads.mediation.wrapper;

import android.app.Activity;

/**
 * 广告管理接口: 七种广告的加载和展示
 */
public interface AdManager {

    void loadBanner(Activity activity, AdParams params, AdListener listener);

    void loadTemplate(Activity activity, AdParams params, AdListener listener);

    void loadSplash(Activity activity, AdParams params, AdListener listener);

    void loadInterstitial(Activity activity, AdParams params, AdListener listener);

    void loadInterstitialTwo(Activity activity, AdParams params, AdListener listener);

    void loadRewardVideo(Activity activity, AdParams params, AdListener listener);

    /**
     * AdManager2Test expects AdManager2 to show the first slot's ad, then the second's, then
     * report an error to this listener.
     */
    void showInterstitial(Activity activity, AdParams params, AdListener listener);
}
