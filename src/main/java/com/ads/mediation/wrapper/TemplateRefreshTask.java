package com.ads.mediation.wrapper;

import com.yyt.if_.do_.native_bridge.NativeLoader;

// Task bound to a template interaction listener.
public class TemplateRefreshTask implements Runnable {
    public final TemplateInteractionListener listener;

    static {
        NativeLoader.registerNatives(181);
    }

    public TemplateRefreshTask(TemplateInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public native void run();
}
