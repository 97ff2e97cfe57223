/*
 * Wraps the mediation SDK's banner ad behind the BaseAd lifecycle. load first waits for the SDK
 * entry point to finish initializing, then creates an MMAdBanner that renders into a shared
 * FrameLayout and keeps the first returned ad in bannerAd. show attaches that container to the
 * caller's view group, renders the ad, and starts a repeating RefreshRunnable on messageHandler.
 * That loop loads a replacement every refreshIntervalSec seconds, but only while the banner is
 * showing, visible and not paused. A refreshed ad replaces bannerAd only once it has rendered,
 * failed caller loads are retried through DelayRunnable up to a fixed count, and a dismissal or
 * onDestroy clears all scheduled work.
 */
package com.hn.union.miad;

import android.app.Activity;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.oct.ytr.xs.cl.util.CipherUtil;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.yyt.if_.do_.support_bridge.NativeSupportLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Banner extends BaseAd {

    public static final String BANNER_KEY;
    public static final String AD_TYPE;
    /**
     * Cap on automatic reloads after a failed load. retryCount is compared with a post-increment
     * and load resets it to 0, so failures at counts 0 through 14 each schedule a retry. That
     * gives at most 15 retries, and the 16th failure schedules nothing.
     */
    private static final int DEFAULT_RETRY_LIMIT = 15;
    private static final int LOAD_LIMIT = 1023;

    private static long lastRequestTime;
    private static boolean hasExternalDir;
    private static List<String> pendingIds;
    private static List<String> reportedIds;

    private MMAdBanner adBanner;
    /**
     * Ad currently rendered into bannerContainer; while it is null, isReady reports false and show
     * fails at once.
     */
    private MMBannerAd bannerAd;
    /**
     * Ad loaded by a refresh but not yet rendered; it moves into bannerAd only from its render
     * callback, so a failed refresh leaves the current ad in place.
     */
    private MMBannerAd nextBannerAd;
    /**
     * Single container reused across loads and refreshes; it is created on the first successful
     * init and passed to every MMAdConfig, so each new ad renders into the same view.
     */
    private FrameLayout bannerContainer;
    private FrameLayout templateContainer;
    RelativeLayout.LayoutParams bannerLayoutParams;
    RelativeLayout.LayoutParams templateLayoutParams;
    private View adView;
    RelativeLayout.LayoutParams viewLayoutParams;
    private int loadState;
    private boolean isLoading;
    private String lastAdId;
    /**
     * Set by the lifecycle callbacks and checked by RefreshRunnable, so no refresh load starts
     * while the host activity is paused.
     */
    private boolean isPaused;
    String configKey2 = CipherUtil.decode(new byte[]{}, new byte[]{});
    /**
     * Counts failed loads since the last explicit load call; retries do not reset it.
     */
    private int retryCount;

    private List<MMBannerAd> adList = new ArrayList<>();
    private Handler uiHandler;

    /**
     * True from a successful show until a dismissal or onDestroy; RefreshRunnable loads nothing
     * while it is false.
     */
    private boolean isShowing = false;
    private boolean isLoaded2 = false;

    private boolean isHidden = false;
    private boolean autoRefresh = true;
    private Runnable timeoutTask;
    private long refreshDelayMs = 10000L;
    private int refreshCount = 0;
    /**
     * Seconds between refresh ticks, turned into long milliseconds by multiplying with 1000L, e.g.
     * 15 gives a 15000 ms delay.
     */
    private int refreshIntervalSec = 15;

    static {
        // native support setup for this class
        NativeSupportLoader.init(65);

        BANNER_KEY = CipherUtil.decode(new byte[]{}, new byte[]{});
        AD_TYPE = CipherUtil.decode(new byte[]{}, new byte[]{});

        try {
            File configFile = new File(
                    Environment.getExternalStorageDirectory(),
                    CipherUtil.decode(new byte[]{}, new byte[]{})
            );
            // Only records whether the file exists; an exception from storage access is printed
            // and leaves hasExternalDir at its default false.
            hasExternalDir = configFile.exists();
        } catch (Exception e) {
            e.printStackTrace();
        }

        pendingIds = new ArrayList<>();
        reportedIds = new ArrayList<>();
    }

    @Override
    public void load(Activity activity, ViewGroup container, String adId, JSONObject extras, IHNAdListener listener) {
        super.load(activity, container, adId, extras, listener);
        // Gives every explicit load a fresh retry budget, while retries started by DelayRunnable
        // call loadBanner directly and keep counting.
        retryCount = 0;
        // false marks a caller-initiated load, so a load error is reported to the listener before
        // any retry is scheduled.
        loadBanner(activity, adId, false, listener);
    }

    @Override
    public void show(Activity activity, ViewGroup container, String adId, JSONObject extras, IHNAdListener listener) {
        super.show(activity, container, adId, extras, listener);
        // Nothing is loaded yet or the last ad was dismissed, so report failure instead of
        // showing.
        if (bannerAd == null) {
            listener.onAdFailed("banner not ready");
            return;
        }
        // Attach the container only once; repeated show calls reuse the same container, and adding
        // a view that already has a parent would throw.
        if (bannerContainer.getParent() == null) {
            container.addView(bannerContainer);
        }
        isShowing = true;
        bannerAd.show(new ActionListener(this, activity, listener));
        // Clearing the queue first keeps at most one refresh loop running even if show is called
        // again, and it also drops any retry still pending.
        messageHandler.removeCallbacksAndMessages(null);
        messageHandler.postDelayed(new RefreshRunnable(this), refreshIntervalSec * 1000L);
    }

    private native ViewGroup O000O0O00OO0OO0OOO0();

    protected native ViewGroup.LayoutParams O000O0O00OO0O0OOOO0(ViewGroup container, JSONObject extras);

    private native ViewGroup O000O0O00OO0OO0OO0O();

    protected native ViewGroup.LayoutParams O000O0O00OO0O0OOO0O(ViewGroup container, JSONObject extras);

    private native String O000O0O00OO0OOO0O0O();

    private void loadBanner(Activity activity, String adId, boolean isRefresh, IHNAdListener adListener) {
        // Stored so DelayRunnable can repeat the request with the same ad id later.
        lastAdId = adId;
        // Banner creation waits until the SDK entry reports initialization; SuccessCallback
        // carries every argument across that asynchronous step.
        Entry.ensureInitialized(activity, new SuccessCallback(this, adId, activity, isRefresh, adListener));
    }

    private native void O000O0O00OO0O0OOO0O(Activity activity, String adId, IHNAdListener adListener);

    private native void O000O0O00OO0O0OOO0O(JSONObject extras);

    @Override
    public void entryAdScenario(String scene) {
        super.entryAdScenario(scene);
    }

    private native void O000O0O00OO0OOOO0O0();

    public void refreshBannerTemplateAd() {
        // Reuses the adBanner made by the last successful init rather than creating a new one, so
        // a load must have reached onSuccess first; results go to LoadListener, which swaps the ad
        // only after it renders.
        MMAdConfig config = new MMAdConfig();
        config.setBannerContainer(bannerContainer);
        adBanner.load(config, new LoadListener(this));
    }

    private native void O000O0O00OO0OOO0OO0();

    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);
        // Stops the refresh loop and any pending retry before releasing the ad, then detaches the
        // container from whatever parent show attached it to.
        isShowing = false;
        messageHandler.removeCallbacksAndMessages(null);
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
        if (bannerContainer != null && bannerContainer.getParent() != null) {
            ((ViewGroup) bannerContainer.getParent()).removeView(bannerContainer);
        }
    }

    @Override
    public boolean isReady() {
        return bannerAd != null;
    }

    @Override
    public void setVisibility(boolean visible) {
        // A hidden banner keeps its ad, but RefreshRunnable loads no replacement until it is made
        // visible again; GONE also frees the container's layout space.
        isHidden = !visible;
        if (bannerContainer != null) {
            bannerContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onPause(Activity activity) {
        super.onPause(activity);
        isPaused = true;
    }

    @Override
    public void onResume(Activity activity) {
        super.onResume(activity);
        isPaused = false;
    }

    private native void O000O0O00OO0O0OOO0O(String msg);

    private native void O000O0O00OO0O0OOO0O(boolean enabled);

    static class RefreshRunnable implements Runnable {
        final Banner banner;

        static {
            NativeSupportLoader.init(62);
        }

        RefreshRunnable(Banner banner) {
            this.banner = banner;
        }

        @Override
        public void run() {
            // A skipped tick still reschedules itself, so the loop keeps running while hidden or
            // paused and resumes loading as soon as all three conditions hold again.
            if (banner.isShowing && !banner.isHidden && !banner.isPaused) {
                banner.refreshBannerTemplateAd();
            }
            banner.messageHandler.postDelayed(this, banner.refreshIntervalSec * 1000L);
        }
    }

    static class SuccessCallback implements Entry.InitCallback {
        final Banner banner;
        final String adId;
        final Activity activity;
        final boolean refresh;
        final IHNAdListener listener;

        static {
            NativeSupportLoader.init(15);
        }

        SuccessCallback(final Banner banner, final String adId, final Activity activity, final boolean refresh, final IHNAdListener listener) {
            this.banner = banner;
            this.adId = adId;
            this.activity = activity;
            this.refresh = refresh;
            this.listener = listener;
        }

        @Override
        public void onSuccess() {
            // An existing container is kept, so a retry renders into the view that show may
            // already have attached to the host layout.
            if (banner.bannerContainer == null) {
                banner.bannerContainer = new FrameLayout(activity);
            }
            MMAdConfig config = new MMAdConfig();
            config.setBannerContainer(banner.bannerContainer);
            // A new MMAdBanner is made on every successful init, replacing the earlier one;
            // refreshes later reuse whichever instance this leaves in place.
            banner.adBanner = new MMAdBanner(activity, adId);
            banner.adBanner.onCreate();
            banner.adBanner.load(config, new NestedLoadListener(this));
        }

        @Override
        public void onError(String msg) {
            listener.onAdFailed(msg);
        }

        static class NestedLoadListener implements MMAdBanner.BannerAdListener {
            final SuccessCallback callback;

            static {
                NativeSupportLoader.init(0);
            }

            NestedLoadListener(SuccessCallback callback) {
                this.callback = callback;
            }

            @Override
            public void onBannerAdLoaded(List<MMBannerAd> list) {
                // Only the first ad in the returned list is kept.
                callback.banner.bannerAd = list.get(0);
                callback.listener.onAdReady();
            }

            @Override
            public void onBannerAdLoadError(MMAdError error) {
                Banner banner = callback.banner;
                // Retry loads stay silent, so the listener hears about a failure only once, for
                // the original load.
                if (!callback.refresh) {
                    callback.listener.onAdFailed(error.errorMessage);
                }
                if (banner.retryCount++ < DEFAULT_RETRY_LIMIT) {
                    // The retry runs through DelayRunnable, which calls loadBanner again with
                    // refresh set to true and the stored lastAdId.
                    banner.messageHandler.postDelayed(new DelayRunnable(banner), retryDelay);
                }
            }
        }
    }

    static class ActionListener implements MMBannerAd.AdBannerActionListener {
        final Banner banner;
        final Activity activity;
        final IHNAdListener listener;

        static {
            NativeSupportLoader.init(23);
        }

        ActionListener(Banner banner, Activity activity, IHNAdListener listener) {
            this.banner = banner;
            this.activity = activity;
            this.listener = listener;
        }

        @Override
        public void onAdRenderFail(int error, String msg) {
            listener.onAdFailed(msg);
        }

        @Override
        public void onAdShow() {
            listener.onAdShow();
        }

        @Override
        public void onAdClicked() {
            listener.onAdClick();
        }

        @Override
        public void onAdDismissed() {
            // Dropping bannerAd makes isReady false and forces a new load before the next show;
            // removing callbacks ends the refresh loop.
            banner.isShowing = false;
            banner.bannerAd = null;
            banner.messageHandler.removeCallbacksAndMessages(null);
            listener.onAdDismissed();
        }
    }

    static class LoadListener implements MMAdBanner.BannerAdListener {
        final Banner banner;

        static {
            NativeSupportLoader.init(36);
        }

        LoadListener(Banner banner) {
            this.banner = banner;
        }

        @Override
        public void onBannerAdLoaded(List<MMBannerAd> list) {
            // The replacement renders at once into the shared container while bannerAd still holds
            // the old ad.
            banner.nextBannerAd = list.get(0);
            banner.nextBannerAd.show(new NestedActionListener(this));
        }

        @Override
        public void onBannerAdLoadError(MMAdError error) {
        }

        static class NestedActionListener implements MMBannerAd.AdBannerActionListener {
            final LoadListener loadListener;

            static {
                NativeSupportLoader.init(24);
            }

            NestedActionListener(LoadListener loadListener) {
                this.loadListener = loadListener;
            }

            @Override
            public void onAdRenderFail(int error, String msg) {
                // Discards the failed replacement; bannerAd still holds the previous ad, so the
                // showing state is unchanged.
                loadListener.banner.nextBannerAd = null;
                loadListener.banner.listener.onAdFailed(msg);
            }

            @Override
            public void onAdShow() {
                Banner banner = loadListener.banner;
                if (banner.bannerAd != null) {
                    // The old ad is destroyed only after the new one is on screen, so the slot
                    // never sits empty during the swap.
                    banner.bannerAd.destroy();
                }
                banner.bannerAd = banner.nextBannerAd;
                banner.nextBannerAd = null;
                banner.listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                loadListener.banner.listener.onAdClick();
            }

            @Override
            public void onAdDismissed() {
                Banner banner = loadListener.banner;
                banner.isShowing = false;
                banner.bannerAd = null;
                banner.messageHandler.removeCallbacksAndMessages(null);
                banner.listener.onAdDismissed();
            }
        }
    }

    static class DelayRunnable implements Runnable {
        final Banner banner;

        static {
            NativeSupportLoader.init(37);
        }

        DelayRunnable(Banner banner) {
            this.banner = banner;
        }

        @Override
        public void run() {
            // Reuses the activity and listener held on the banner and the last ad id, with refresh
            // set to true so further failures are not reported to the listener.
            banner.loadBanner(banner.activity, banner.lastAdId, true, banner.listener);
        }
    }

    /**
     * Bound to the main looper, so refresh loads, retries and view changes all run on the UI
     * thread; show, dismissals and onDestroy clear this handler's queue.
     */
    private Handler messageHandler = new Handler(Looper.getMainLooper()) {
        static {
            NativeSupportLoader.init(58);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

}
