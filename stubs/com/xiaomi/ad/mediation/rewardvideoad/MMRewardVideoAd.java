// Part of the stand-in for the ad mediation SDK: a loaded reward video, shown as a plain view over the activity's
// content; watched to the end (StandInService.SHOW_MILLIS) it earns its reward, closed early it is skipped.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;
import android.view.View;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StandInService;

public class MMRewardVideoAd {

    private RewardVideoAdInteractionListener listener;
    private View view;

    MMRewardVideoAd() {
    }

    public void setInteractionListener(RewardVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            StandInService.post(() -> listener.onAdError(this,
                    new MMAdError(StandInService.ERROR_NO_CONTAINER, "activity not showing")), 0);
            return;
        }
        view = StandInService.addAdView(activity.findViewById(android.R.id.content), "Reward video", true,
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
            listener.onAdReward(this, new MMAdReward());
        } else {
            listener.onAdVideoSkipped(this);
        }
        listener.onAdClosed(this);
    }

    public interface RewardVideoAdInteractionListener {

        void onAdShown(MMRewardVideoAd ad);

        void onAdReward(MMRewardVideoAd ad, MMAdReward reward);

        void onAdVideoComplete(MMRewardVideoAd ad);

        void onAdVideoSkipped(MMRewardVideoAd ad);

        void onAdClosed(MMRewardVideoAd ad);

        void onAdClicked(MMRewardVideoAd ad);

        void onAdError(MMRewardVideoAd ad, MMAdError error);
    }
}
