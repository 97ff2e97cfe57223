/*
 * Callbacks through which a caller hears an ad load, show, click, close, fail or reward.
 */
package com.ads.mediation.wrapper;

/**
 * 调用方的广告事件监听
 */
public interface AdListener {

    void onAdLoaded();

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onAdError(String msg);

    void onAdReward();
}
