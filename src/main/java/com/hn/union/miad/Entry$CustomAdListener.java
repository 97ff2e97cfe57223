/*
 * Listener tied to an Entry that takes success and failure callbacks keyed by a string tag. Both
 * handlers ignore the tag and take no action.
 */
package com.hn.union.miad;

import com.hn.union.ad.sdk.platform.IHNCustomListener;
import com.yyt.if_.do_.support_bridge.NativeSupportLoader;

class Entry$CustomAdListener implements IHNCustomListener {
    final Entry entry;

    static {
        NativeSupportLoader.int_(5);
    }

    Entry$CustomAdListener(Entry entry) {
        this.entry = entry;
    }

    @Override
    public void onSuccess(String tag) {
    }

    @Override
    public void onFail(String tag) {
    }
}
