/*
 * A full-screen interstitial built on the MMAd mediation SDK. load stores its arguments and calls
 * loadInter, which resets the attempt count and waits for Entry.ensureInitialized;
 * InterstitialCallback then starts the first load with ReloadListener. A loaded ad is kept in
 * fullScreenAd with isLoaded set. showInter clears isLoaded before posting ShowTask to the main
 * thread, so each loaded ad is shown once. Failed loads return to retryLoad, which re-requests
 * through mainHandler after retryDelay until retryLimit is used up. successionShow instead loads
 * and shows in one step through OuterLoadListener.
 */
package com.hn.union.miad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;

import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.oct.ytr.xs.cl.strings.StringDecoder;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.yyt.if_.do_.support_bridge.NativeSupportLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Interstitial extends BaseAd {
    private static final int FLAG_ALL = 1023;
    private static final long LOAD_TIMEOUT = 300;
    private static final int MAX_RETRIES = 15;
    private static int remainingRetries;

    private static long lastShowTime;
    private static List<String> pendingScenes;
    private MMAdFullScreenInterstitial loader;
    MMFullScreenInterstitialAd fullScreenAd;
    private boolean isShowing = false;
    private boolean loadInProgress = false;
    private boolean ready = false;
    private long loadStartTime = 0;
    private int retryLimit = MAX_RETRIES;
    private int loadAttempts = 0;
    private int showCount = 0;

    /**
     * Every message, whatever its value, rebuilds the loader for the stored activity and placement
     * and loads again with a fresh RetryLoadListener. retryLoad sends message 0 here.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper()) {
        // Registers the native implementations of this handler.
        static {
            NativeSupportLoader.registerNatives(28);
        }

        @Override
        public void handleMessage(Message msg) {
            loader = new MMAdFullScreenInterstitial(activity, placementId);
            loader.onCreate();
            loader.load(new MMAdConfig(), new RetryLoadListener(Interstitial.this));
        }
    };

    String slotKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    // Registers the native implementations of this class.
    static {
        NativeSupportLoader.registerNatives(46);
        pendingScenes = new ArrayList<>();
    }

    @Override
    public void load(Activity activity, ViewGroup container, String key, JSONObject cfg, IHNAdListener listener) {
        super.load(activity, container, key, cfg, listener);
        loadInter(activity, key, false, listener);
    }

    @Override
    public boolean isReady() {
        // Both checks are needed, because isLoaded is cleared when a show starts while
        // fullScreenAd still holds the old ad.
        return isLoaded && fullScreenAd != null;
    }

    @Override
    public void show(Activity activity, ViewGroup container, String key, JSONObject cfg, IHNAdListener listener) {
        super.show(activity, container, key, cfg, listener);
        showInter(activity, key, listener);
    }

    public void loadInter(Activity activity, String scene, boolean immediate, IHNAdListener listener) {
        this.activity = activity;
        this.listener = listener;
        placementId = scene;
        // Resetting the count gives every new load call the full retryLimit of retries.
        loadAttempts = 0;
        // Loading waits until Entry reports success. On error the listener gets onAdFailed and no
        // load is made.
        Entry.ensureInitialized(activity, new InterstitialCallback(this, activity, immediate, listener, scene));
    }

    public void showInter(Activity activity, String scene, IHNAdListener listener) {
        // Fails at once through the listener instead of queuing, so a caller must load and wait
        // for onAdReady first.
        if (!isReady()) {
            listener.onAdFailed("interstitial not ready");
            return;
        }
        this.activity = activity;
        sceneId = scene;
        // Cleared before the show is posted, so a second showInter before a reload fails as not
        // ready instead of showing the same ad again.
        isLoaded = false;
        // Posted so that showAd runs on the main thread whatever thread the caller is on.
        mainHandler.post(new ShowTask(this, activity));
    }

    public void successionShow() {
        // Neither checks isReady nor sets isLoaded. The ad is shown as soon as OuterLoadListener
        // receives it, in whatever activity is stored at that moment.
        loader = new MMAdFullScreenInterstitial(activity, placementId);
        loader.onCreate();
        loader.load(new MMAdConfig(), new OuterLoadListener(this));
    }

    void retryLoad() {
        // The post-increment compares the old count. With retryLimit 15, counts 0 to 14 schedule a
        // retry, and the next failure reports to the listener, so one first load is followed by at
        // most 15 retries.
        if (loadAttempts++ >= retryLimit) {
            listener.onAdFailed("interstitial load failed after " + retryLimit + " retries");
            return;
        }
        // Message 0 reaches mainHandler after retryDelay, which is one second.
        mainHandler.sendEmptyMessageDelayed(0, retryDelay);
    }

    private native void O000O0O00OO0O0OOO0O(JSONObject cfg);
}
