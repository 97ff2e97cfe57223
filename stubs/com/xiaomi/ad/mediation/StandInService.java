// Part of the stand-in for the ad mediation SDK, an ad service that is not rebuilt here: what its loaders and ads
// share. Answers come on the main looper; a request fails before a successful init or without a network, and the
// ads are plain views that can be clicked and closed.
package com.xiaomi.ad.mediation;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class StandInService {

    public static final int ERROR_NOT_INITIALIZED = 1001;
    public static final int ERROR_NO_NETWORK = 1002;
    public static final int ERROR_NO_APP_ID = 1003;
    public static final int ERROR_NO_CONTAINER = 2001;
    /** How long a splash or full-screen ad stays before it closes by itself. */
    public static final long SHOW_MILLIS = 3000;

    public static boolean initialized;

    private StandInService() {
    }

    public static void post(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }

    /** The error a request meets now, or null when it can be served. */
    public static MMAdError requestError(Context context) {
        if (!initialized) {
            return new MMAdError(ERROR_NOT_INITIALIZED, "sdk not initialized");
        }
        return networkError(context);
    }

    @SuppressWarnings("deprecation")
    public static MMAdError networkError(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected() ? null : new MMAdError(ERROR_NO_NETWORK, "network unavailable");
    }

    /** Adds an ad to the parent: its text reports a click, its Close button closes it. */
    public static View addAdView(ViewGroup parent, String label, boolean fullSize, Runnable onClick, Runnable onClose) {
        Context context = parent.getContext();
        FrameLayout ad = new FrameLayout(context);
        TextView text = new TextView(context);
        text.setText(label);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(Color.rgb(33, 90, 160));
        text.setGravity(Gravity.CENTER);
        text.setMinHeight(120);
        text.setOnClickListener(v -> onClick.run());
        ad.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(v -> onClose.run());
        ad.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        int height = fullSize ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        parent.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return ad;
    }

    /** Takes the ad out of its parent; says whether it was still there. */
    public static boolean remove(View ad) {
        if (ad == null || !(ad.getParent() instanceof ViewGroup)) {
            return false;
        }
        ((ViewGroup) ad.getParent()).removeView(ad);
        return true;
    }
}
