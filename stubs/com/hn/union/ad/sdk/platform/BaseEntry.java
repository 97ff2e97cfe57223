// Stand-in for the host ad SDK's base of a channel plug-in's entry: what the host forwards to it.
package com.hn.union.ad.sdk.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import org.json.JSONObject;

public abstract class BaseEntry {

    public String sdkNm;
    public String sdkVer;
    public String[] sdkPermission;

    public abstract void onApplicationCreate();

    public abstract void attachBaseContext(Context base, JSONObject configData, InitListener listener);

    public abstract void onNotification(int type, int state, JSONObject jsonObject);

    public abstract void onNewIntent(Activity activity, Intent intent);

    public abstract void onConfigurationChanged(Activity activity, Configuration newConfig);

    public abstract void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);

    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public abstract void onResume(Activity activity);

    public abstract void onStop(Activity activity);

    public abstract void onStart(Activity activity);

    public abstract void onDestroy(Activity activity);

    public abstract void onRestart(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onApplicationConfigurationChanged(Context context, Configuration newConfig);

    public abstract void onApplicationLowMemory(Context context);

    public abstract void onApplicationTerminate(Context context);

    public abstract void onActivityCreate(Activity activity);

    public abstract void setPersonalRecommend(boolean enabled);

    public abstract void showExitAd(IHNExitAdListener listener);
}
