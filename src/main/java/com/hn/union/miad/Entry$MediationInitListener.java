/*
 * Adapts the mediation SDK's config-init listener onto Entry.InitCallback. Success is passed
 * straight through, and the integer failure code is handed on as a string error.
 */
package com.hn.union.miad;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.yyt.if_.do_.support_bridge.NativeSupportLoader;

class Entry$MediationInitListener implements IMediationConfigInitListener {

    final Entry.InitCallback callback;

    static {
        NativeSupportLoader.int_(38);
    }

    Entry$MediationInitListener(Entry.InitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        callback.onSuccess();
    }
    @Override
    public void onFailed(int code) {
        // String.valueOf makes code -1 into "-1", so callers receive the raw code as their message
        // text.
        callback.onError(String.valueOf(code));
    }
}
