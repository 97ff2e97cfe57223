package com.hn.union.miad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebView;

import com.hn.union.ad.sdk.Ut;
import com.hn.union.ad.sdk.platform.BaseEntry;
import com.hn.union.ad.sdk.platform.IHNAd;
import com.hn.union.ad.sdk.platform.IHNCustomListener;
import com.hn.union.ad.sdk.platform.IHNExitAdListener;
import com.hn.union.ad.sdk.platform.IHNSub;
import com.hn.union.ad.sdk.platform.InitListener;
import com.oct.ytr.xs.cl.CipherUtil;
import com.oct.ytr.xs.cl.adconfig.AdConfig;
import com.yyt.if_.do_.support_bridge.NativeSupportLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class Entry extends BaseEntry implements IHNSub {

    static {
        NativeSupportLoader.int_(63);
    }

    /* ---------- 类常量与静态字段 ---------- */
    public static  boolean enabledA                     = true;
    private static boolean enabledF                     = true;
    public static  boolean enabledB                     = false;
    private static boolean enabledC                     = false;
    private static boolean enabledD                     = false;
    public static  boolean enabledE                     = false;

    private static Map<String,IHNAd> adMapA = new HashMap<>();
    private static Map<String,IHNAd> adMapB = new HashMap<>();
    private static Map<String,IHNAd> adMapC = new HashMap<>();
    private static Map<String,IHNAd> adMapD = new HashMap<>();
    private static Map<String,IHNAd> adMapE = new HashMap<>();
    private static ArrayList<InitCallback> callbacks      = new ArrayList<>();
    static Handler mainHandler = new Handler(Looper.getMainLooper());
    private Handler uiHandler =
            new Handler(Looper.getMainLooper()) {
                static {
                    NativeSupportLoader.int_(14);
                }

                @Override
                public native void handleMessage(Message msg);
            };

    private static WebView webView;
    private static boolean loaded;
    private static String sdkKey;

    public Entry() {
        this.sdkNm = CipherUtil.Decoder.decode(new byte[]{}, new byte[]{});
        this.sdkVer = CipherUtil.Decoder.decode(new byte[]{}, new byte[]{});
        this.sdkPermission = AdConfig.pendingUrls;
        Ut.addSub(this);
    }

    private static final int ALL_FLAGS = (1 << 10) - 1;

    private static final String ENCODED_NAME_A = CipherUtil.Decoder.decode(new byte[]{}, new byte[]{});
    private static final String ENCODED_NAME_B = CipherUtil.Decoder.decode(new byte[]{}, new byte[]{});

    @Override
    public native void onApplicationCreate();

    @Override
    public native void attachBaseContext(Context base, JSONObject configData, InitListener listener);

    @Override
    public native void onNotification(int type, int state, JSONObject jsonObject);

    private native void O000O0O00OO0O0OOO0O(String jsonStr);
    private native void O000O0O00OO0O0OOO0O(Context context);
    @Override
    public native void onNewIntent(Activity activity, Intent intent);
    @Override
    public native void onConfigurationChanged(Activity activity, Configuration newConfig);
    @Override
    public native void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);
    @Override
    public native void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
    @Override
    public native void onResume(Activity activity);
    @Override
    public native void onStop(Activity activity);
    @Override
    public native void onStart(Activity activity);
    @Override
    public native void onDestroy(Activity activity) ;
    @Override
    public native void onRestart(Activity activity);
    @Override
    public native void onPause(Activity activity);
    @Override
    public native void onApplicationConfigurationChanged(Context context, Configuration newConfig);
    @Override
    public native void onApplicationLowMemory(Context context);
    @Override
    public native void onApplicationTerminate(Context context);
    @Override
    public native void onActivityCreate(Activity activity);
    @Override
    public native void setPersonalRecommend(boolean enabled);

    private static native boolean O000O0O00OO0O0OOOO0(Context context);

    private static native boolean O000O0O00OO0O0OOOO0(String keyCode);

    static native void O000O0O00OO0O0OOO0O(Context context, InitCallback callback);

    private native void O000O0O00OO0OO0O0OO();

    private native void O000O0O00OO0O0OOO0O(Activity activity, IHNCustomListener listener);

    private native void O000O0O00OO0O0OOO0O(Activity activity);

    @Override
    public native void showExitAd(IHNExitAdListener listener);

    interface InitCallback {
        void onError(String message);

        void onSuccess();
    }
}
