/*
 * Tests the Interstitial ad against an SDK started by Calls.start. An interstitial is shown over
 * the Activity's content view, given no host container, and closes SHOW_MILLIS after it shows. The
 * tests check that only a loaded, unshown ad is shown, that loadInter can show as soon as the ad
 * loads, that a failed load is retried each BaseAd.retryDelay until a limit, and that
 * successionShow shows one ad while loading the next.
 */
package com.hn.union.miad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.StandInService;

import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

    private Activity activity;
    /**
     * A new Interstitial per test instance, so no loaded ad carries over between tests.
     */
    private final Interstitial interstitial = new Interstitial();
    private final Calls calls = new Calls();

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Calls.start(activity);
    }

    private void showAndWatch() {
        // A null container: the ad is placed on the Activity's content view, not in a host's view.
        interstitial.show(activity, null, "inter", new JSONObject(), calls);
        Calls.idle(0);
        // The shown ad is the content view's last child, and its child 0 is the ad text, so this
        // tap reports a click.
        ViewGroup content = activity.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0).performClick();
        // Waiting SHOW_MILLIS lets the ad close on its own, which reports dismissed.
        Calls.idle(StandInService.SHOW_MILLIS);
    }

    @Test
    public void showsOnlyALoadedAdThatIsNotShownYet() {
        // Showing before any load fails at once with "interstitial not ready" and does not wait
        // for the load.
        interstitial.show(activity, null, "inter", new JSONObject(), calls);
        interstitial.load(activity, null, "inter", new JSONObject(), calls);
        Calls.idle(0);
        assertTrue(interstitial.isReady());
        showAndWatch();
        // A shown ad is used up, so the show below fails the same way as the first.
        assertFalse(interstitial.isReady());
        interstitial.show(activity, null, "inter", new JSONObject(), calls);
        assertEquals(List.of("failed: interstitial not ready", "ready", "show", "click", "dismissed",
                "failed: interstitial not ready"), calls);
    }

    @Test
    public void anImmediateLoadShowsAsSoonAsItLoads() {
        // true asks for the ad to be shown as soon as it loads, so no separate show call is
        // needed.
        interstitial.loadInter(activity, "inter", true, calls);
        Calls.idle(0);
        Calls.idle(StandInService.SHOW_MILLIS);
        // Nothing is tapped, so no "click" comes between show and dismissed.
        assertEquals(List.of("ready", "show", "dismissed"), calls);
    }

    @Test
    public void aFailedLoadIsRetriedAndItsAdShows() {
        Calls.network(activity, false);
        interstitial.load(activity, null, "inter", new JSONObject(), calls);
        Calls.idle(0);
        // Unlike the banner, this failed first load reports nothing: the expected list starts with
        // "ready".
        Calls.network(activity, true);
        // The retry after one retryDelay, with the network back, loads the ad so showAndWatch can
        // show it.
        Calls.idle(BaseAd.retryDelay);
        showAndWatch();
        assertEquals(List.of("ready", "show", "click", "dismissed"), calls);
    }

    @Test
    public void retriesGiveUpAfterTheLimit() {
        Calls.network(activity, false);
        interstitial.load(activity, null, "inter", new JSONObject(), calls);
        Calls.idle(0);
        // 15 retry intervals with the network down use up the retries.
        for (int retry = 0; retry < 15; retry++) {
            Calls.idle(BaseAd.retryDelay);
        }
        Calls.network(activity, true);
        Calls.idle(BaseAd.retryDelay * 2);
        // One failure naming the limit is all the listener hears; the failed attempts before it
        // report nothing, and nothing loads once the network returns.
        assertEquals(List.of("failed: interstitial load failed after 15 retries"), calls);
    }

    @Test
    public void successionShowLoadsAnotherAdAndShowsIt() {
        interstitial.loadInter(activity, "inter", false, calls);
        Calls.idle(0);
        // Shows the ad loaded by loadInter and starts another load.
        interstitial.successionShow();
        Calls.idle(0);
        Calls.idle(StandInService.SHOW_MILLIS);
        assertEquals(List.of("ready", "show", "dismissed"), calls);
        // Ready again after the first ad closed, yet only one "ready" is heard, so the follow-up
        // load reports none to this listener.
        assertTrue(interstitial.isReady());
    }
}
