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
    private static final int DEFAULT_RETRY_LIMIT = 15;
    private static final int LOAD_LIMIT = 1023;

    private static long lastRequestTime;
    private static boolean hasExternalDir;
    private static List<String> pendingIds;
    private static List<String> reportedIds;

    private MMAdBanner adBanner;
    private MMBannerAd bannerAd;
    private MMBannerAd nextBannerAd;
    private FrameLayout bannerContainer;
    private FrameLayout templateContainer;
    RelativeLayout.LayoutParams bannerLayoutParams;
    RelativeLayout.LayoutParams templateLayoutParams;
    private View adView;
    RelativeLayout.LayoutParams viewLayoutParams;
    private int loadState;
    private boolean isLoading;
    private String lastAdId;
    private boolean isPaused;
    String configKey2 = CipherUtil.decode(new byte[]{}, new byte[]{});
    private int retryCount;

    private List<MMBannerAd> adList = new ArrayList<>();
    private Handler uiHandler;

    private boolean isShowing = false;
    private boolean isLoaded2 = false;

    private boolean isHidden = false;
    private boolean autoRefresh = true;
    private Runnable timeoutTask;
    private long refreshDelayMs = 10000L;
    private int refreshCount = 0;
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
            hasExternalDir = configFile.exists();
        } catch (Exception e) {
            e.printStackTrace();
        }

        pendingIds = new ArrayList<>();
        reportedIds = new ArrayList<>();
    }

    @Override
    public native void load(Activity activity, ViewGroup container, String adId, JSONObject extras, IHNAdListener listener);

    @Override
    public native void show(Activity activity, ViewGroup container, String adId, JSONObject extras, IHNAdListener listener);

    private native ViewGroup O000O0O00OO0OO0OOO0();

    protected native ViewGroup.LayoutParams O000O0O00OO0O0OOOO0(ViewGroup container, JSONObject extras);

    private native ViewGroup O000O0O00OO0OO0OO0O();

    protected native ViewGroup.LayoutParams O000O0O00OO0O0OOO0O(ViewGroup container, JSONObject extras);

    private native String O000O0O00OO0OOO0O0O();

    private native void O000O0O00OO0O0OOO0O(Activity activity, String adId, boolean isRefresh, IHNAdListener adListener);

    private native void O000O0O00OO0O0OOO0O(Activity activity, String adId, IHNAdListener adListener);

    private native void O000O0O00OO0O0OOO0O(JSONObject extras);

    @Override
    public native void entryAdScenario(String scene);

    private native void O000O0O00OO0OOOO0O0();

    public native void refreshBannerTemplateAd();

    private native void O000O0O00OO0OOO0OO0();

    @Override
    public native void onDestroy(Activity activity);

    @Override
    public native boolean isReady();

    @Override
    public native void setVisibility(boolean visible);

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
        public native void run();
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
        public native void onSuccess();

        @Override
        public native void onError(String msg);

        static class NestedLoadListener implements MMAdBanner.BannerAdListener {
            final SuccessCallback callback;

            static {
                NativeSupportLoader.init(0);
            }

            NestedLoadListener(SuccessCallback callback) {
                this.callback = callback;
            }

            @Override
            public native void onBannerAdLoaded(List<MMBannerAd> list);

            @Override
            public native void onBannerAdLoadError(MMAdError error);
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
        public native void onAdRenderFail(int error, String msg);

        @Override
        public native void onAdShow();

        @Override
        public native void onAdClicked();

        @Override
        public native void onAdDismissed();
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
        public native void onBannerAdLoaded(List<MMBannerAd> list);

        @Override
        public native void onBannerAdLoadError(MMAdError error);

        static class NestedActionListener implements MMBannerAd.AdBannerActionListener {
            final LoadListener loadListener;

            static {
                NativeSupportLoader.init(24);
            }

            NestedActionListener(LoadListener loadListener) {
                this.loadListener = loadListener;
            }

            @Override
            public native void onAdRenderFail(int error, String msg);

            @Override
            public native void onAdShow();

            @Override
            public native void onAdClicked();

            @Override
            public native void onAdDismissed();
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
        public native void run();
    }

    private Handler messageHandler = new Handler(Looper.getMainLooper()) {
        static {
            NativeSupportLoader.init(58);
        }

        @Override
        public native void handleMessage(Message msg);
    };

}
