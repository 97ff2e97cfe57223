// Stand-in for the host ad SDK's listener of an ad's events.
package com.hn.union.ad.sdk.platform;

public interface IHNAdListener {

    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onAdDismissed();

    void onAdFailed(String msg);
}
