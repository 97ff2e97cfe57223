/*
 * Shared state for the ad types: it records the current activity, container, placement, config and
 * listener, and reports readiness through the volatile isLoaded flag. Lifecycle callbacks that
 * receive an activity (start, restart, resume, configuration change and new intent) replace the
 * stored one, so later loads and shows use the latest activity. onDestroy only sets isDestroyed.
 * load and show overwrite the same five fields, so whichever call came last wins.
 */
package com.hn.union.miad;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.hn.union.ad.sdk.platform.IHNAd;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.oct.ytr.xs.cl.strings.StringDecoder;
import com.yyt.if_.do_.support_bridge.NativeSupportLoader;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class BaseAd implements IHNAd {
    /**
     * One second in milliseconds, which Interstitial waits between failed loads.
     */
    protected static final long retryDelay = 1 * 1000;
    protected static final String configKey, tagName;
    /**
     * Static, so it is shared by every instance, and concurrent so that several threads can use it
     * without external locking.
     */
    protected static ConcurrentHashMap<String, Long> lastRequestTimes;
    protected Activity activity;
    protected String sceneId, placementId;
    protected JSONObject config;
    protected IHNAdListener listener;
    public ViewGroup container;
    private String secret = StringDecoder.decode(new byte[]{}, new byte[]{});
    protected String extraTag = "";
    /**
     * Volatile so that a write made on one thread, such as an SDK load callback, is seen by
     * isReady on another.
     */
    protected volatile boolean isLoaded = false;
    protected volatile boolean isDestroyed = false;
    /**
     * Points at this instance and is set in the instance initializer, before any constructor body
     * runs.
     */
    protected IHNAd self;

    {
        self = this;
    }

    // Registers the native implementations of this class.
    static {
        NativeSupportLoader.registerNatives(3);
        configKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        tagName = StringDecoder.decode(new byte[]{}, new byte[]{});
        lastRequestTimes = new ConcurrentHashMap<>();
    }

    @Override
    public void onStart(Activity act) {
        activity = act;
    }

    @Override
    public void onRestart(Activity act) {
        activity = act;
    }

    @Override
    public void onResume(Activity act) {
        activity = act;
    }

    @Override
    public void onPause(Activity act) {
    }

    @Override
    public void onStop(Activity act) {
    }

    @Override
    public void onDestroy(Activity act) {
        // Only marks the flag. The stored activity, container and listener are kept.
        isDestroyed = true;
    }

    @Override
    public void onConfigurationChanged(Activity act, Configuration newCfg) {
        activity = act;
    }

    @Override
    public void onNewIntent(Activity act, Intent intent) {
        activity = act;
    }

    @Override
    public void entryAdScenario(String scene) {
        sceneId = scene;
    }

    @Override
    public void onSaveInstanceState(Activity act, Bundle outState) {
    }


    protected native boolean O000O0O00OO0O0OOO0O();


    @Override
    public boolean isReady() {
        // Base readiness is just the flag, whereas Interstitial also requires a loaded ad object.
        return isLoaded;
    }

    @Override
    public void load(Activity act, ViewGroup grp, String key, JSONObject cfg, IHNAdListener listener) {
        activity = act;
        container = grp;
        placementId = key;
        config = cfg;
        this.listener = listener;
    }

    @Override
    public void show(Activity act, ViewGroup grp, String key, JSONObject cfg, IHNAdListener listener) {
        activity = act;
        container = grp;
        placementId = key;
        config = cfg;
        this.listener = listener;
    }

    @Override
    public void setVisibility(boolean visible) {
        // The container is null until load or show has supplied one, and in that case the call
        // does nothing.
        if (container != null) {
            // GONE rather than INVISIBLE, so a hidden container also gives up its layout space.
            container.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    protected native boolean O000O0O00OO0O0OOOO0();

    protected native void O000O0O00OO0OO0O0OO();
}
