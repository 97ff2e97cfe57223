// Stand-in for the host ad SDK's listener handed to showExitAd.
package com.hn.union.ad.sdk.platform;

public interface IHNExitAdListener {
}
