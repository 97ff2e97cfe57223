/*
 * Result listener tied to an Entry for a key-control query. Success delivers a JSON object and
 * failure an error string, and both handlers take no action.
 */
package com.hn.union.miad;

import com.hn.union.hnu.spg.intface.IHNKeyControlResultListener;
import com.yyt.if_.do_.support_bridge.NativeSupportLoader;

import org.json.JSONObject;

class Entry$KeyControlListener implements IHNKeyControlResultListener {
    final Entry entry;

    static {
        NativeSupportLoader.int_(71);
    }

    Entry$KeyControlListener(Entry entry) {
        this.entry = entry;
    }

    @Override
    public void onSuccess(JSONObject object) {
    }

    @Override
    public void onFailure(String error) {
    }
}
