/*
 * Tests Entry's start of the ad SDK as the host drives it, through attachBaseContext and
 * onApplicationCreate, with Entry.ensureInitialized calls from ads waiting on the result. Without
 * an app id, the start fails with the SDK's code, given to the host as "fail: " and to the waiting
 * ad as "error: ". With an app id, every waiting caller hears "success" once the looper runs, and
 * a later caller hears it at once. Name order puts the failing test first.
 */
package com.hn.union.miad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.hn.union.ad.sdk.Ut;
import com.xiaomi.ad.mediation.StandInService;

import java.util.List;

import org.json.JSONObject;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** In name order: the start fails first, as the SDK's init state and Entry's are static. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class EntryTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void startFailsWithTheSdkCodeForTheHostAndEveryWaitingAd() {
        Calls host = new Calls();
        Calls ad = new Calls();
        Entry entry = new Entry();
        // Constructing an Entry alone registers it in the host's list of subs.
        assertTrue(Ut.subs.contains(entry));
        // An empty config carries no app id, so the start is expected to fail with
        // ERROR_NO_APP_ID.
        entry.attachBaseContext(app, new JSONObject(), host);
        entry.onApplicationCreate();
        Entry.ensureInitialized(app, ad);
        Calls.idle(0);
        // The SDK's integer code reaches both listeners as its decimal string.
        String code = String.valueOf(StandInService.ERROR_NO_APP_ID);
        assertEquals(List.of("fail: " + code), host);
        assertEquals(List.of("error: " + code), ad);
    }

    @Test
    public void startSucceedsForEveryWaitingAdOnceAndLaterAdsAtOnce() throws Exception {
        Calls host = new Calls();
        Calls first = new Calls();
        Calls second = new Calls();
        Calls later = new Calls();
        Entry entry = new Entry();
        // the app id's key is the hidden constant APP_ID_KEY, which the stand-in decoder leaves empty
        entry.attachBaseContext(app, new JSONObject().put("", "app-id"), host);
        entry.onApplicationCreate();
        Entry.ensureInitialized(app, first);
        Entry.ensureInitialized(app, second);
        // Nothing is heard before the looper runs: waiting callers are answered from posted init
        // callbacks.
        assertTrue(first.isEmpty());
        Calls.idle(0);
        // Asked after the start has finished, this caller is answered at once, without another
        // idle.
        Entry.ensureInitialized(app, later);
        assertEquals(List.of("success"), host);
        assertEquals(List.of("success"), first);
        // Each waiting caller hears "success" exactly once.
        assertEquals(List.of("success"), second);
        assertEquals(List.of("success"), later);
    }
}
