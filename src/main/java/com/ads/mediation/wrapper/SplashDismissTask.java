package com.ads.mediation.wrapper;

import com.yyt.if_.do_.native_bridge.NativeLoader;

// Task bound to a banner action listener.
public class SplashDismissTask implements Runnable {
    public final BannerActionListener listener;

    static {
        NativeLoader.registerNatives(199);
    }

    public SplashDismissTask(BannerActionListener listener) {
        this.listener = listener;
    }

    @Override
    public native void run();

}
