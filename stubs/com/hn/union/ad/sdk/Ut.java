// Stand-in for the host ad SDK's registry of channel plug-ins: it keeps the subs that register.
package com.hn.union.ad.sdk;

import com.hn.union.ad.sdk.platform.IHNSub;

import java.util.ArrayList;
import java.util.List;

public final class Ut {

    public static final List<IHNSub> subs = new ArrayList<>();

    private Ut() {
    }

    public static void addSub(IHNSub sub) {
        subs.add(sub);
    }
}
