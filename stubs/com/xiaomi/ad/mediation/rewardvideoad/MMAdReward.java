// Part of the stand-in for the ad mediation SDK: the reward a watched video earns.
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
