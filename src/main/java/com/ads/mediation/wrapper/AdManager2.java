/*
 * Wraps the mediation SDK's banner, template, splash, two full-screen interstitial slots and
 * reward video behind the AdManager interface. Each load method stores the caller's AdListener in
 * the AdParams, builds a new loader for a fixed slot id, calls onCreate and then load, and passes
 * a per-type load listener that holds this manager. Those listeners write loaded ads back through
 * the static setters, and the interaction listeners and posted cleanup tasks later read and clear
 * them through the static getters. Banner, template and splash ads render into FrameLayouts added
 * to the activity's content view. Interstitials wait for showInterstitial, while reward videos are
 * shown as soon as they load.
 */
package com.ads.mediation.wrapper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;
import com.yyt.if_.do_.native_bridge.NativeLoader;

/**
 * 广告管理器
 * 管理所有类型广告的加载和展示
 */
public class AdManager2 implements AdManager {

    static {
        NativeLoader.registerNatives(193);
    }

    /**
     * Each slot id is computed once, when the class initializes, and is passed to the matching
     * loader's constructor.
     */
    public static final String SLOT_BANNER = StringDecoder2.decode(
        new byte[]{}
        ,new byte[]{}
    );
    public static final String SLOT_TEMPLATE = StringDecoder2.decode(
        new byte[]{}
        ,new byte[]{}
    );
    public static final String SLOT_SPLASH = StringDecoder2.decode(
        new byte[]{}
        ,new byte[]{}
    );
    public static final String SLOT_INTERSTITIAL = StringDecoder2.decode(
        new byte[]{}
                ,new byte[]{}
    );
    public static final String SLOT_INTERSTITIAL_TWO = StringDecoder2.decode(
            new byte[]{}
            ,new byte[]{}
    );
    public static final String SLOT_REWARD_VIDEO = StringDecoder2.decode(
        new byte[]{}
        ,new byte[]{}
    );


    /**
     * This single instance is created eagerly and returned by getInstance. The field is public and
     * not final, so code outside this class can replace it.
     */
    public static AdManager instance = new AdManager2();

    public MMAdBanner bannerLoader;
    /**
     * BannerLoadListener sets this field. SplashDismissTask destroys the ad and nulls the field
     * when the banner is dismissed.
     */
    public MMBannerAd bannerAd;

    public MMAdTemplate templateLoader;
    /**
     * TemplateLoadListener sets this field. TemplateRefreshTask destroys the ad and nulls the
     * field when the template is dismissed.
     */
    public MMTemplateAd templateAd;

    public MMAdSplash splashLoader;
    
    public MMAdFullScreenInterstitial interstitialLoader;
    /**
     * The first-slot ad, set on load and nulled on close by InterstitialInteractionListener.
     * showInterstitial uses it before interstitialAdTwo.
     */
    public MMFullScreenInterstitialAd interstitialAd;

    public MMAdFullScreenInterstitial interstitialLoaderTwo;
    /**
     * The second-slot ad has its own loader and field, so both slots can be loaded and held at the
     * same time.
     */
    public MMFullScreenInterstitialAd interstitialAdTwo;

    public MMAdRewardVideo rewardVideoLoader;
    public MMRewardVideoAd rewardVideoAd;

    public FrameLayout bannerContainer;
    public FrameLayout templateContainer;
    public FrameLayout splashContainer;
    /**
     * Holds the content view from the latest attach call that had to create a container.
     * SplashAdListener removes splashContainer from this view.
     */
    public ViewGroup container;

    /**
     * Bound to the main looper, so the posted dismiss tasks remove views on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * These static accessors let the listener and task classes reach the ad fields. Each setter
     * returns its argument so a call can chain, as in setBannerAd(m, ad).show(...).
     */
    public static MMBannerAd getBannerAd(AdManager2 manager) {
        return manager.bannerAd;
    }

    public static FrameLayout getBannerContainer(AdManager2 manager) {
        return manager.bannerContainer;
    }

    public static Handler getHandler(AdManager2 manager) {
        return manager.handler;
    }

    public static MMTemplateAd getTemplateAd(AdManager2 manager) {
        return manager.templateAd;
    }

    public static FrameLayout getTemplateContainer(AdManager2 manager) {
        return manager.templateContainer;
    }

    public static MMFullScreenInterstitialAd getInterstitialAd(AdManager2 manager) {
        return manager.interstitialAd;
    }

    public static MMFullScreenInterstitialAd getInterstitialAdTwo(AdManager2 manager) {
        return manager.interstitialAdTwo;
    }

    public static MMBannerAd setBannerAd(AdManager2 manager, MMBannerAd ad) {
        manager.bannerAd = ad;
        return ad;
    }

    public static MMFullScreenInterstitialAd setInterstitialAdTwo(AdManager2 manager, MMFullScreenInterstitialAd ad) {
        manager.interstitialAdTwo = ad;
        return ad;
    }

    public static MMTemplateAd setTemplateAd(AdManager2 manager, MMTemplateAd ad) {
        manager.templateAd = ad;
        return ad;
    }

    public static MMFullScreenInterstitialAd setInterstitialAd(AdManager2 manager, MMFullScreenInterstitialAd ad) {
        manager.interstitialAd = ad;
        return ad;
    }

    public static MMRewardVideoAd setRewardVideoAd(AdManager2 manager, MMRewardVideoAd ad) {
        manager.rewardVideoAd = ad;
        return ad;
    }

    // Ad loading and view handling.
    public static synchronized AdManager getInstance() {
        return instance;
    }

    public static MMRewardVideoAd getRewardVideoAd(AdManager2 manager) {
        return manager.rewardVideoAd;
    }

    /**
     * Width is always MATCH_PARENT. If fullSize is true, as for splash, the height matches the
     * parent and the view is centred. If it is false, as for banner and template, the height wraps
     * the content and the view sits at the bottom.
     */
    public ViewGroup.LayoutParams createLayoutParams(ViewGroup parent, boolean fullSize) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                fullSize ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = fullSize ? Gravity.CENTER : Gravity.BOTTOM;
        return params;
    }

    /**
     * An existing container is reused while it still has a parent. A new one is created and added
     * only when none exists yet or the old one was detached. Each new container also refreshes the
     * shared container field.
     */
    public final ViewGroup attachBannerContainer(Activity activity) {
        if (bannerContainer == null || bannerContainer.getParent() == null) {
            bannerContainer = new FrameLayout(activity);
            container = activity.findViewById(android.R.id.content);
            container.addView(bannerContainer, createLayoutParams(container, false));
        }
        return bannerContainer;
    }

    @Override
    public void loadBanner(Activity activity, AdParams params, AdListener listener) {
        // The listener has to go into params first, because the load and interaction listeners
        // reach the caller only through params. The container is attached before load because the
        // config carries it to the SDK.
        params.listener = listener;
        MMAdConfig config = new MMAdConfig();
        config.setBannerContainer(attachBannerContainer(activity));
        bannerLoader = new MMAdBanner(activity, SLOT_BANNER);
        bannerLoader.onCreate();
        bannerLoader.load(config, new BannerLoadListener(this, params));
    }

    public native boolean O000O0O00OO0O0OOO0O(Activity activity, View view);

    public final native boolean O000O0O00OO0O0OOO0O(ViewGroup parent, View child);

    /**
     * Works the same way as attachBannerContainer but for the template slot, using the same
     * bottom-aligned layout.
     */
    public final ViewGroup attachTemplateContainer(Activity activity) {
        if (templateContainer == null || templateContainer.getParent() == null) {
            templateContainer = new FrameLayout(activity);
            container = activity.findViewById(android.R.id.content);
            container.addView(templateContainer, createLayoutParams(container, false));
        }
        return templateContainer;
    }

    @Override
    public void loadTemplate(Activity activity, AdParams params, AdListener listener) {
        params.listener = listener;
        MMAdConfig config = new MMAdConfig();
        config.setTemplateContainer(attachTemplateContainer(activity));
        templateLoader = new MMAdTemplate(activity, SLOT_TEMPLATE);
        templateLoader.onCreate();
        templateLoader.load(config, new TemplateLoadListener(this, params));
    }

    /**
     * The splash container fills the screen. SplashAdListener removes it on error or dismissal, so
     * the next loadSplash sees a null parent and builds a fresh container.
     */
    public final ViewGroup attachSplashContainer(Activity activity) {
        if (splashContainer == null || splashContainer.getParent() == null) {
            splashContainer = new FrameLayout(activity);
            container = activity.findViewById(android.R.id.content);
            container.addView(splashContainer, createLayoutParams(container, true));
        }
        return splashContainer;
    }

    @Override
    public void loadSplash(Activity activity, AdParams params, AdListener listener) {
        params.listener = listener;
        MMAdConfig config = new MMAdConfig();
        config.setSplashContainer(attachSplashContainer(activity));
        splashLoader = new MMAdSplash(activity, SLOT_SPLASH);
        splashLoader.onCreate();
        // SplashAdListener receives both the load outcome and the interaction events, so there is
        // no separate load listener for splash.
        splashLoader.load(config, new SplashAdListener(this, params));
    }

    public final native void O000O0O00OO0OO0OO0O(Activity activity);

    @Override
    public void loadInterstitial(Activity activity, AdParams params, AdListener listener) {
        // No container is needed for an interstitial. A successful load only stores the ad and
        // calls onAdLoaded, and the caller shows it later with showInterstitial.
        params.listener = listener;
        interstitialLoader = new MMAdFullScreenInterstitial(activity, SLOT_INTERSTITIAL);
        interstitialLoader.onCreate();
        interstitialLoader.load(new MMAdConfig(), new InterstitialLoadListener(this, params));
    }

    @Override
    public void loadInterstitialTwo(Activity activity, AdParams params, AdListener listener) {
        params.listener = listener;
        interstitialLoaderTwo = new MMAdFullScreenInterstitial(activity, SLOT_INTERSTITIAL_TWO);
        interstitialLoaderTwo.onCreate();
        interstitialLoaderTwo.load(new MMAdConfig(), new InterstitialLoadListenerTwo(this, params));
    }

    @Override
    public void loadRewardVideo(Activity activity, AdParams params, AdListener listener) {
        params.listener = listener;
        rewardVideoLoader = new MMAdRewardVideo(activity, SLOT_REWARD_VIDEO);
        rewardVideoLoader.onCreate();
        // The activity goes to the load listener because RewardVideoLoadListener shows the ad on
        // that activity as soon as it loads.
        rewardVideoLoader.load(new MMAdConfig(), new RewardVideoLoadListener(this, params, activity));
    }

    @Override
    public void showInterstitial(Activity activity, AdParams params, AdListener listener) {
        // The interaction listener was bound at load time to the AdParams from the load call. This
        // new listener gets the ad's events only if the caller passes that same AdParams object
        // here.
        params.listener = listener;
        // The first slot is preferred. For example, if the first ad was closed (and so nulled) and
        // the second is loaded, the second is shown. If both are null, the caller gets onAdError
        // and nothing is shown.
        MMFullScreenInterstitialAd ad = interstitialAd != null ? interstitialAd : interstitialAdTwo;
        if (ad == null) {
            listener.onAdError("no interstitial ad loaded");
            return;
        }
        ad.showAd(activity);
    }
}
