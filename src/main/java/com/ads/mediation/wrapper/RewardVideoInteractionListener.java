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
    public native void onAdShown(MMRewardVideoAd ad);

    @Override
    public native void onAdReward(MMRewardVideoAd ad, MMAdReward reward);

    @Override
    public native void onAdVideoComplete(MMRewardVideoAd ad);

    @Override
    public native void onAdVideoSkipped(MMRewardVideoAd ad);

    @Override
    public native void onAdClosed(MMRewardVideoAd ad);

    @Override
    public native void onAdClicked(MMRewardVideoAd ad);

    @Override
    public native void onAdError(MMRewardVideoAd ad, MMAdError error);
}
