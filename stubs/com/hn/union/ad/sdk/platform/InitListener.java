// Stand-in for the host ad SDK's listener of a plug-in's start.
package com.hn.union.ad.sdk.platform;

public interface InitListener {

    void onSuccess();

    void onFail(String msg);
}
