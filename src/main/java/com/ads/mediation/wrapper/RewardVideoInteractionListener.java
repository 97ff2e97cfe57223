/*
 * Relays events of a reward video that is playing to the caller's AdListener, found through the
 * load listener's params. A reward maps to onAdReward, and errors during playback pass their
 * message to onAdError. Video-complete and video-skipped events are ignored. Closing the ad
 * notifies the caller but leaves the manager's rewardVideoAd field set.
 */
package com.ads.mediation.wrapper;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.yyt.if_.do_.native_bridge.NativeLoader;

/**
 * 激励视频广告交互监听实现类
 */
public class RewardVideoInteractionListener implements MMRewardVideoAd.RewardVideoAdInteractionListener {

    public final RewardVideoLoadListener listener;

    static {
        NativeLoader.registerNatives(37);
    }

    public RewardVideoInteractionListener(RewardVideoLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdShown(MMRewardVideoAd ad) {
        listener.params.listener.onAdShow();
    }

    @Override
    public void onAdReward(MMRewardVideoAd ad, MMAdReward reward) {
        // The reward details in the MMAdReward argument are dropped, and the caller only learns
        // that a reward was earned.
        listener.params.listener.onAdReward();
    }

    @Override
    public void onAdVideoComplete(MMRewardVideoAd ad) {
    }

    @Override
    public void onAdVideoSkipped(MMRewardVideoAd ad) {
    }

    @Override
    public void onAdClosed(MMRewardVideoAd ad) {
        listener.params.listener.onAdClose();
    }

    @Override
    public void onAdClicked(MMRewardVideoAd ad) {
        listener.params.listener.onAdClick();
    }

    @Override
    public void onAdError(MMRewardVideoAd ad, MMAdError error) {
        listener.params.listener.onAdError(error.errorMessage);
    }
}
