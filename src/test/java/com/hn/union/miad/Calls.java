package com.hn.union.miad;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.hn.union.ad.sdk.platform.InitListener;

import java.time.Duration;
import java.util.ArrayList;

/** What the host or an ad hears from the plug-in: every callback, in order. */
class Calls extends ArrayList<String> implements IHNAdListener, InitListener, Entry.InitCallback {

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Override
    public void onAdReady() {
        add("ready");
    }

    @Override
    public void onAdShow() {
        add("show");
    }

    @Override
    public void onAdClick() {
        add("click");
    }

    @Override
    public void onAdDismissed() {
        add("dismissed");
    }

    @Override
    public void onAdFailed(String msg) {
        add("failed: " + msg);
    }

    @Override
    public void onSuccess() {
        add("success");
    }

    @Override
    public void onFail(String msg) {
        add("fail: " + msg);
    }

    @Override
    public void onError(String message) {
        add("error: " + message);
    }
}
