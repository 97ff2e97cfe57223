/*
 * Runnable that starts SDK initialization for its Entry when the main handler runs it.
 */
package com.hn.union.miad;

import com.yyt.if_.do_.support_bridge.NativeSupportLoader;

class Entry$DelayedTask implements Runnable {
    final Entry entry;

    static {
        NativeSupportLoader.int_(25);
    }
    Entry$DelayedTask(Entry entry) {
        this.entry = entry;
    }

    @Override
    public void run() {
        // Reads entry.context at run time, so attachBaseContext must have stored it before this
        // posted task executes.
        entry.initSdk(entry.context);
    }
}
