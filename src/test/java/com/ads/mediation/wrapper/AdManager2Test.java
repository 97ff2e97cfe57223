/*
 * Robolectric tests that drive AdManager2 against an ad SDK initialized in setUp, then run the
 * main looper by hand so posted callbacks arrive at chosen moments. Each test records the
 * callbacks its Events listener hears as strings and compares them with the expected order. They
 * also inspect the manager's container and ad fields to check where an ad view sits and that it is
 * released once dismissed. Taps go to the last view in a container: its child 0 is the ad text and
 * child 1 the Close button.
 */
package com.ads.mediation.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.StandInService;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdManager2Test {

    private Activity activity;
    private AdManager2 manager;
    /**
     * JUnit builds a new instance for each test, so params and events start empty in every test.
     */
    private final AdParams params = new AdParams();
    private final Events events = new Events();

    @Before
    public void setUp() {
        // setup() drives the Activity through create, start and resume, so its content view exists
        // before any ad is added.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        MiMoNewSdk.init(activity, "app", "test", new MIMOAdSdkConfig.Builder().build(), new IMediationConfigInitListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int code) {
                // This runs from idle(0) below on the test thread, so an init failure fails setUp
                // instead of passing unnoticed.
                throw new AssertionError("init failed: " + code);
            }
        });
        // A fresh manager per test, so its ad fields and containers start from the constructor;
        // only the error test uses getInstance.
        manager = new AdManager2();
        // Runs the SDK's posted init callback before any test loads an ad.
        idle(0);
    }

    private static void idle(long millis) {
        // idleFor moves the looper clock forward by millis and runs every task due by then;
        // idle(0) runs only the tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps the ad that the stand-in shows in the parent: its text (0) or its Close button (1). */
    private static void tap(ViewGroup parent, int part) {
        ((ViewGroup) parent.getChildAt(parent.getChildCount() - 1)).getChildAt(part).performClick();
    }

    @Test
    public void bannerShowsAtTheBottomAndIsRemovedWhenDismissed() {
        manager.loadBanner(activity, params, events);
        // The banner is shown straight from its load callback, which is why a view is in the
        // container right after this idle.
        idle(0);
        assertEquals(1, manager.bannerContainer.getChildCount());
        tap(manager.bannerContainer, 0);
        tap(manager.bannerContainer, 1);
        idle(0);
        // A banner reports no "loaded", unlike the template, so show is its first event.
        assertEquals(List.of("show", "click", "close"), events);
        // Closing takes the view out of the container and clears bannerAd, so a later load starts
        // from nothing.
        assertEquals(0, manager.bannerContainer.getChildCount());
        assertNull(manager.bannerAd);
    }

    @Test
    public void templateShowsInItsContainerAndIsRemovedWhenDismissed() {
        manager.loadTemplate(activity, params, events);
        idle(0);
        assertEquals(1, manager.templateContainer.getChildCount());
        // Only Close is tapped, so no "click" is expected between show and close.
        tap(manager.templateContainer, 1);
        idle(0);
        assertEquals(List.of("loaded", "show", "close"), events);
        assertEquals(0, manager.templateContainer.getChildCount());
        assertNull(manager.templateAd);
    }

    @Test
    public void splashCoversTheContentUntilDismissed() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        manager.loadSplash(activity, params, events);
        idle(0);
        // The splash container is laid over the Activity's content view rather than put in a host
        // container.
        assertEquals(content, manager.splashContainer.getParent());
        tap(manager.splashContainer, 0);
        // No Close is tapped: the close comes once SHOW_MILLIS has passed after the click.
        idle(StandInService.SHOW_MILLIS);
        assertEquals(List.of("show", "click", "close"), events);
        assertNull(manager.splashContainer.getParent());
    }

    @Test
    public void interstitialShowTakesTheFirstLoadedAdThenTheSecondThenNone() {
        AdParams paramsTwo = new AdParams();
        Events eventsTwo = new Events();
        manager.loadInterstitial(activity, params, events);
        manager.loadInterstitialTwo(activity, paramsTwo, eventsTwo);
        idle(0);
        manager.showInterstitial(activity, params, events);
        idle(StandInService.SHOW_MILLIS);
        // The first show takes the first slot's ad and clears interstitialAd when it closes after
        // SHOW_MILLIS.
        assertNull(manager.interstitialAd);
        manager.showInterstitial(activity, paramsTwo, eventsTwo);
        idle(0);
        // The interstitial's view is the last child of the content view, not of one of the
        // manager's containers.
        tap(activity.findViewById(android.R.id.content), 0);
        idle(StandInService.SHOW_MILLIS);
        assertNull(manager.interstitialAdTwo);
        Events none = new Events();
        // Fresh params and a new listener: with both slots empty, only this listener hears the
        // error.
        manager.showInterstitial(activity, new AdParams(), none);
        idle(StandInService.SHOW_MILLIS);
        assertEquals(List.of("loaded", "show", "close"), events);
        assertEquals(List.of("loaded", "show", "click", "close"), eventsTwo);
        assertEquals(List.of("error: no interstitial ad loaded"), none);
    }

    @Test
    public void rewardVideoShowsAtOnceAndRewardsAWatchedVideo() {
        manager.loadRewardVideo(activity, params, events);
        idle(0);
        // The load alone shows the video: idle(0) delivers show, then SHOW_MILLIS of watching
        // delivers reward and close.
        idle(StandInService.SHOW_MILLIS);
        assertEquals(List.of("show", "reward", "close"), events);
    }

    @Test
    public void everyLoadReportsTheSdkErrorMessage() {
        // A null active network makes each load fail, and the SDK's message is expected unchanged
        // in onAdError.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AdManager instance = AdManager2.getInstance();
        instance.loadBanner(activity, new AdParams(), events);
        instance.loadTemplate(activity, new AdParams(), events);
        instance.loadSplash(activity, new AdParams(), events);
        instance.loadInterstitial(activity, new AdParams(), events);
        instance.loadInterstitialTwo(activity, new AdParams(), events);
        instance.loadRewardVideo(activity, new AdParams(), events);
        idle(0);
        // Exactly six events for six loads, so each load reports one error and nothing else.
        assertEquals(6, events.size());
        events.forEach(event -> assertEquals("error: network unavailable", event));
    }

    /** The caller's listener: the events it hears, in order. */
    static class Events extends ArrayList<String> implements AdListener {

        @Override
        public void onAdLoaded() {
            add("loaded");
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
        public void onAdClose() {
            add("close");
        }

        @Override
        public void onAdError(String msg) {
            // The "error: " prefix lets assertions compare the whole message in one string.
            add("error: " + msg);
        }

        @Override
        public void onAdReward() {
            add("reward");
        }
    }
}
