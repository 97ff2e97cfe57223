package com.ads.mediation.wrapper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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


    public static AdManager instance = new AdManager2();

    public MMAdBanner bannerLoader;
    public MMBannerAd bannerAd;

    public MMAdTemplate templateLoader;
    public MMTemplateAd templateAd;

    public MMAdSplash splashLoader;
    
    public MMAdFullScreenInterstitial interstitialLoader;
    public MMFullScreenInterstitialAd interstitialAd;

    public MMAdFullScreenInterstitial interstitialLoaderTwo;
    public MMFullScreenInterstitialAd interstitialAdTwo;

    public MMAdRewardVideo rewardVideoLoader;
    public MMRewardVideoAd rewardVideoAd;

    public FrameLayout bannerContainer;
    public FrameLayout templateContainer;
    public FrameLayout splashContainer;
    public ViewGroup container;

    public Handler handler = new Handler(Looper.getMainLooper());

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

    // Ad loading and view handling are implemented natively.
    public static synchronized native AdManager O000O0O00OO0O0OOO0O();

    public static MMRewardVideoAd getRewardVideoAd(AdManager2 manager) {
        return manager.rewardVideoAd;
    }

    public native ViewGroup.LayoutParams O000O0O00OO0O0OOO0O(ViewGroup parent, boolean fullSize);

    public final native ViewGroup O000O0O00OO0O0OOO0O(Activity activity);

    @Override
    public native void O000O0O00OO0O0OOO0O(Activity activity, AdParams params, AdListener listener);

    public native boolean O000O0O00OO0O0OOO0O(Activity activity, View view);

    public final native boolean O000O0O00OO0O0OOO0O(ViewGroup parent, View child);

    public final native ViewGroup O000O0O00OO0O0OOOO0(Activity activity);

    @Override
    public native void O000O0O00OO0O0OOOO0(Activity activity, AdParams params, AdListener listener);

    public final native ViewGroup O000O0O00OO0OO0O0OO(Activity activity);

    @Override
    public native void O000O0O00OO0OO0O0OO(Activity activity, AdParams params, AdListener listener);

    public final native void O000O0O00OO0OO0OO0O(Activity activity);

    @Override
    public native void O000O0O00OO0OO0OO0O(Activity activity, AdParams params, AdListener listener);

    @Override
    public native void O000O0O00OO0OO0OOO0(Activity activity, AdParams params, AdListener listener);

    @Override
    public native void O000O0O00OO0OOO0O0O(Activity activity, AdParams params, AdListener listener);

    @Override
    public native void O000O0O00OO0OOO0OO0(Activity activity, AdParams params, AdListener listener);
}
