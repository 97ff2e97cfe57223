/*
 * One listener for every side of the plug-in: the host's InitListener, an ad's IHNAdListener and
 * Entry.InitCallback. Each callback appends a string with its own prefix, so a list shows which
 * callbacks fired and in what order. The static helpers run the main looper, start the plug-in
 * with an app id and switch the emulated network.
 */
package com.hn.union.miad;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.hn.union.ad.sdk.platform.InitListener;

import java.time.Duration;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowNetworkInfo;

/** What the host or an ad hears from the plug-in: every callback, in order. */
class Calls extends ArrayList<String> implements IHNAdListener, InitListener, Entry.InitCallback {

    static void idle(long millis) {
        // idleFor moves the looper clock forward by millis and runs every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The host's start: the plug-in inits the SDK with an app id (its key is the hidden, here empty, constant). */
    static void start(Context context) throws JSONException {
        // attachBaseContext with the config and the host's listener comes first, then
        // ensureInitialized; each call gets its own Calls, so start's callbacks reach no test's
        // list.
        new Entry().attachBaseContext(context, new JSONObject().put("", "app-id"), new Calls());
        Entry.ensureInitialized(context, new Calls());
        // Runs the posted init callbacks so the SDK is started before a test loads an ad.
        idle(0);
    }

    @SuppressWarnings("deprecation")
    static void network(Context context, boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Connected gives an active CONNECTED Wi-Fi NetworkInfo; disconnected gives none, which
        // the ad tests pair with "network unavailable".
        shadowOf(manager).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    @Override
    public void onAdReady() {
        add("ready");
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
    public void onAdDismissed() {
        add("dismissed");
    }

    @Override
    public void onAdFailed(String msg) {
        // Prefixes tell the callbacks apart: "failed: " from an ad, "fail: " from onFail and
        // "error: " from onError.
        add("failed: " + msg);
    }

    @Override
    public void onSuccess() {
        add("success");
    }

    @Override
    public void onFail(String msg) {
        add("fail: " + msg);
    }

    @Override
    public void onError(String message) {
        add("error: " + message);
    }
}
