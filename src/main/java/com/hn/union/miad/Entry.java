/*
 * Ad-platform entry that registers itself with Ut when constructed. attachBaseContext records the
 * host context, the configured app id and the InitListener, and onApplicationCreate then posts a
 * task to the main thread that initializes the MiMo SDK. The static ensureInitialized shares one
 * init among all callers: it queues them while a request is in flight and fans out the single
 * reply. The instance's callback turns that reply into main-thread messages for the InitListener.
 * Most lifecycle hooks are empty.
 */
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
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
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
    public static  boolean personalRecommendEnabled     = true;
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
    /**
     * Callers waiting on an in-flight init; its size shows whether an init has already been
     * started.
     */
    private static ArrayList<InitCallback> callbacks      = new ArrayList<>();
    /**
     * Static handler on the main looper; onApplicationCreate posts the init task here.
     */
    static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Turns init results into InitListener calls on the main thread: what 1 means success, and any
     * other what is a failure whose obj is the message string.
     */
    private Handler uiHandler =
            new Handler(Looper.getMainLooper()) {
                static {
                    NativeSupportLoader.int_(14);
                }

                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == 1) {
                        initListener.onSuccess();
                    } else {
                        initListener.onFail((String) msg.obj);
                    }
                }
            };

    private static WebView webView;
    /**
     * Set once the SDK reports success, after which ensureInitialized answers at once. A failure
     * leaves it false, so a later call starts a new attempt.
     */
    private static boolean loaded;
    /**
     * App id read in attachBaseContext and passed to MiMoNewSdk.init; it is static, so the last
     * Entry to attach sets it.
     */
    private static String sdkKey;
    Context context;
    private InitListener initListener;

    public Entry() {
        this.sdkNm = CipherUtil.Decoder.decode(new byte[]{}, new byte[]{});
        this.sdkVer = CipherUtil.Decoder.decode(new byte[]{}, new byte[]{});
        this.sdkPermission = AdConfig.pendingUrls;
        Ut.addSub(this);
    }

    /**
     * The ten low bits set, which is 1023.
     */
    private static final int ALL_FLAGS = (1 << 10) - 1;

    private static final String APP_ID_KEY = CipherUtil.Decoder.decode(new byte[]{}, new byte[]{});
    private static final String ENCODED_NAME_B = CipherUtil.Decoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void onApplicationCreate() {
        // Defers initSdk until the main looper processes the post, instead of running it inside
        // onApplicationCreate.
        mainHandler.post(new Entry$DelayedTask(this));
    }

    @Override
    public void attachBaseContext(Context base, JSONObject configData, InitListener listener) {
        context = base;
        initListener = listener;
        // optString returns a default instead of throwing when the key is missing.
        sdkKey = configData.optString(APP_ID_KEY);
    }

    @Override
    public void onNotification(int type, int state, JSONObject jsonObject) {
    }

    private native void O000O0O00OO0O0OOO0O(String jsonStr);
    /**
     * Forwards the shared init outcome through uiHandler, so initListener is always called on the
     * main thread.
     */
    void initSdk(Context context) {
        ensureInitialized(context, new InitCallback() {
            @Override
            public void onError(String message) {
                // A failure is sent as what 0 with the message as obj, which handleMessage casts
                // back to String.
                uiHandler.obtainMessage(0, message).sendToTarget();
            }

            @Override
            public void onSuccess() {
                uiHandler.sendEmptyMessage(1);
            }
        });
    }
    @Override
    public void onNewIntent(Activity activity, Intent intent) {
    }
    @Override
    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
    }
    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
    @Override
    public void onResume(Activity activity) {
    }
    @Override
    public void onStop(Activity activity) {
    }
    @Override
    public void onStart(Activity activity) {
    }
    @Override
    public void onDestroy(Activity activity) {
    }
    @Override
    public void onRestart(Activity activity) {
    }
    @Override
    public void onPause(Activity activity) {
    }
    @Override
    public void onApplicationConfigurationChanged(Context context, Configuration newConfig) {
    }
    @Override
    public void onApplicationLowMemory(Context context) {
    }
    @Override
    public void onApplicationTerminate(Context context) {
    }
    @Override
    public void onActivityCreate(Activity activity) {
    }
    @Override
    public void setPersonalRecommend(boolean enabled) {
        // Only affects later inits, because ensureInitialized reads this flag when it builds the
        // SDK config.
        personalRecommendEnabled = enabled;
    }

    private static native boolean O000O0O00OO0O0OOOO0(Context context);

    private static native boolean O000O0O00OO0O0OOOO0(String keyCode);

    /**
     * Example: if three callers arrive before the SDK answers, the first starts init and the other
     * two only join the queue. The one reply then notifies all three.
     */
    static void ensureInitialized(Context context, InitCallback callback) {
        if (loaded) {
            callback.onSuccess();
            return;
        }
        callbacks.add(callback);
        // A size above one means an earlier caller already started init, so this caller just waits
        // for that reply.
        if (callbacks.size() > 1) {
            return;
        }
        MIMOAdSdkConfig config = new MIMOAdSdkConfig.Builder().setPersonalizedAdEnabled(personalRecommendEnabled).build();
        // The app's visible label is passed to the SDK as the app name.
        String appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        MiMoNewSdk.init(context, sdkKey, appName, config, new Entry$MediationInitListener(new InitCallback() {
            @Override
            public void onError(String message) {
                // Copies and then clears the queue before notifying, so a callback that calls
                // ensureInitialized again starts a fresh attempt instead of joining a list that is
                // being iterated.
                ArrayList<InitCallback> waiting = new ArrayList<>(callbacks);
                callbacks.clear();
                for (InitCallback each : waiting) {
                    each.onError(message);
                }
            }

            @Override
            public void onSuccess() {
                // loaded is set before notifying, so a callback that re-enters ensureInitialized
                // succeeds at once instead of queuing.
                loaded = true;
                ArrayList<InitCallback> waiting = new ArrayList<>(callbacks);
                callbacks.clear();
                for (InitCallback each : waiting) {
                    each.onSuccess();
                }
            }
        }));
    }

    private native void O000O0O00OO0OO0O0OO();

    private native void O000O0O00OO0O0OOO0O(Activity activity, IHNCustomListener listener);

    private native void O000O0O00OO0O0OOO0O(Activity activity);

    @Override
    public void showExitAd(IHNExitAdListener listener) {
    }

    /**
     * Outcome of a shared SDK init; each queued callback receives exactly one of these when the
     * SDK replies.
     */
    interface InitCallback {
        void onError(String message);

        void onSuccess();
    }
}
