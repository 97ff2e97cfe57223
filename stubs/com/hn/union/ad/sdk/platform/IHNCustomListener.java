// Stand-in for the host ad SDK's listener of a custom ad's result.
package com.hn.union.ad.sdk.platform;

public interface IHNCustomListener {

    void onSuccess(String tag);

    void onFail(String tag);
}
