/*
 * Handles the reward video load result. On success it stores the ad, attaches an interaction
 * listener and shows the ad at once on the activity captured at load time. The caller gets no
 * onAdLoaded, only the later show, reward and close events. On failure it passes the error message
 * to the caller.
 */
package com.ads.mediation.wrapper;

import android.app.Activity;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.yyt.if_.do_.native_bridge.NativeLoader;

/**
 * 激励视频广告加载回调实现类
 */
public class RewardVideoLoadListener implements MMAdRewardVideo.RewardVideoAdListener {

    public final AdManager2 adManager;
    public final AdParams params;
    public final Activity activity;

    static {
        NativeLoader.registerNatives(157);
    }

    public RewardVideoLoadListener(AdManager2 adManager, AdParams params, Activity activity) {
        this.adManager = adManager;
        this.params = params;
        this.activity = activity;
    }

    @Override
    public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {
        AdManager2.setRewardVideoAd(adManager, ad).setInteractionListener(new RewardVideoInteractionListener(this));
        // The interaction listener is set before showAd, so the first onAdShown is not missed.
        ad.showAd(activity);
    }

    @Override
    public void onRewardVideoAdLoadError(MMAdError error) {
        params.listener.onAdError(error.errorMessage);
    }
}
