/*
 * A banner ad type whose load, show and visibility calls pass unchanged to the superclass. Three
 * static keys are decoded once when the class is initialized.
 */
package com.hn.union.miad;

import android.app.Activity;
import android.view.ViewGroup;

import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.oct.ytr.xs.cl.strings.StringDecoder;
import com.yyt.if_.do_.support_bridge.NativeSupportLoader;

import org.json.JSONObject;

public class BannerAd extends Banner {
    /**
     * Set once in the static initializer and readable from other classes without an instance.
     */
    public static final String bannerKey,
    bannerTypeKey,
    bannerSizeKey;

    // Registers the native implementations of this class.
    static {
        NativeSupportLoader.registerNatives(55);
        bannerKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        bannerTypeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        bannerSizeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void load(Activity act, ViewGroup grp, String key, JSONObject conf, IHNAdListener listener) {
        // Delegates unchanged, so loading behaves exactly as the superclass load does.
        super.load(act, grp, key, conf, listener);
    }

    private native void O000O0O00OO0OO0OO0O();

    private native void O000O0O00OO0OO0OOO0();

    protected native ViewGroup.LayoutParams O000O0O00OO0O0OOO0O(ViewGroup p, JSONObject conf);

    @Override
    public void show(Activity act, ViewGroup grp, String slot, JSONObject conf, IHNAdListener listener) {
        // Delegates unchanged to the superclass show.
        super.show(act, grp, slot, conf, listener);
    }

    @Override
    public void setVisibility(boolean visible) {
        super.setVisibility(visible);
    }
}
