// Stand-in for the host ad SDK's interface of a channel's ad: what the host calls on a banner or interstitial.
package com.hn.union.ad.sdk.platform;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import org.json.JSONObject;

public interface IHNAd {

    void onStart(Activity act);

    void onRestart(Activity act);

    void onResume(Activity act);

    void onPause(Activity act);

    void onStop(Activity act);

    void onDestroy(Activity act);

    void onConfigurationChanged(Activity act, Configuration newCfg);

    void onNewIntent(Activity act, Intent intent);

    void entryAdScenario(String scene);

    void onSaveInstanceState(Activity act, Bundle outState);

    boolean isReady();

    void load(Activity act, ViewGroup grp, String key, JSONObject cfg, IHNAdListener listener);

    void show(Activity act, ViewGroup grp, String key, JSONObject cfg, IHNAdListener listener);

    void setVisibility(boolean visible);
}
