/*
 * Tests the Banner ad against an SDK started by Calls.start, recording every callback in order. A
 * shown banner lives in a banner container that becomes the host container's first child, with the
 * ad view as that container's last child. They cover load then show, show with nothing loaded,
 * retries of a failed load every BaseAd.retryDelay until a limit, and replacement of a showing
 * banner each interval while it is visible and not paused. onDestroy is expected to empty the host
 * container.
 */
package com.hn.union.miad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    /**
     * The refresh interval the tests expect: one replacement for each 15000 ms a visible, unpaused
     * banner is shown.
     */
    private static final long REFRESH_MILLIS = 15000;

    private Activity activity;
    private final FrameLayout hostContainer = new FrameLayout(RuntimeEnvironment.getApplication());
    private final Calls calls = new Calls();

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Calls.start(activity);
    }

    private static ViewGroup shownAd(ViewGroup hostContainer) {
        // Child 0 of the host container is the banner container that show adds.
        ViewGroup bannerContainer = (ViewGroup) hostContainer.getChildAt(0);
        // The current ad view is the banner container's last child, so after a refresh this finds
        // the new one.
        return (ViewGroup) bannerContainer.getChildAt(bannerContainer.getChildCount() - 1);
    }

    @Test
    public void bannerAdLoadsAndShowsInTheHostContainer() {
        // BannerAd is used through the Banner type, so it takes the same load and show calls.
        Banner banner = new BannerAd();
        banner.load(activity, hostContainer, "banner", new JSONObject(), calls);
        Calls.idle(0);
        assertTrue(banner.isReady());
        banner.show(activity, hostContainer, "banner", new JSONObject(), calls);
        // Child 0 of the ad view is its text and child 1 its Close button; both clicks report
        // synchronously, with no idle.
        shownAd(hostContainer).getChildAt(0).performClick();
        shownAd(hostContainer).getChildAt(1).performClick();
        assertEquals(List.of("ready", "show", "click", "dismissed"), calls);
        // Once dismissed, the banner is no longer ready, so it has to be loaded again before
        // another show.
        assertFalse(banner.isReady());
    }

    @Test
    public void showWithNoBannerLoadedFails() {
        // Fails at once, with no idle, and adds nothing to the host container.
        new Banner().show(activity, hostContainer, "banner", new JSONObject(), calls);
        assertEquals(List.of("failed: banner not ready"), calls);
        assertEquals(0, hostContainer.getChildCount());
    }

    @Test
    public void aFailedLoadIsRetriedUntilItLoads() {
        Calls.network(activity, false);
        new Banner().load(activity, hostContainer, "banner", new JSONObject(), calls);
        Calls.idle(0);
        // This first retry also fails, yet no second "failed" is expected: only the first failure
        // reaches the listener.
        Calls.idle(BaseAd.retryDelay);
        Calls.network(activity, true);
        // With the network back, the next retry loads and reports "ready".
        Calls.idle(BaseAd.retryDelay);
        assertEquals(List.of("failed: network unavailable", "ready"), calls);
    }

    @Test
    public void retriesStopAfterTheLimit() {
        Calls.network(activity, false);
        new Banner().load(activity, hostContainer, "banner", new JSONObject(), calls);
        Calls.idle(0);
        // After 15 retry intervals with no network, restoring it for two more intervals brings no
        // "ready", so no retry is left pending.
        for (int retry = 0; retry < 15; retry++) {
            Calls.idle(BaseAd.retryDelay);
        }
        Calls.network(activity, true);
        Calls.idle(BaseAd.retryDelay * 2);
        assertEquals(List.of("failed: network unavailable"), calls);
    }

    @Test
    public void aShowingBannerIsReplacedEachIntervalUnlessHiddenOrPaused() {
        Banner banner = new Banner();
        banner.load(activity, hostContainer, "banner", new JSONObject(), calls);
        Calls.idle(0);
        banner.show(activity, hostContainer, "banner", new JSONObject(), calls);
        View first = shownAd(hostContainer);
        Calls.idle(REFRESH_MILLIS);
        // A refresh swaps the ad view instead of adding one, so the banner container still holds
        // exactly one.
        assertEquals(1, ((ViewGroup) hostContainer.getChildAt(0)).getChildCount());
        assertTrue(shownAd(hostContainer) != first);
        banner.setVisibility(false);
        // Hiding sets GONE on the banner container, not on the host container.
        assertEquals(View.GONE, hostContainer.getChildAt(0).getVisibility());
        // While hidden, no refresh happens, so no "show" is added in this interval.
        Calls.idle(REFRESH_MILLIS);
        banner.setVisibility(true);
        banner.onPause(activity);
        // Visible again but paused: this interval adds no "show" either.
        Calls.idle(REFRESH_MILLIS);
        // One "show" from the first show and one from a single refresh; the refreshed ad reports
        // no "ready".
        assertEquals(List.of("ready", "show", "show"), calls);
        banner.onDestroy(activity);
        // onDestroy removes the banner container from the host and leaves the banner not ready.
        assertEquals(0, hostContainer.getChildCount());
        assertFalse(banner.isReady());
    }
}
