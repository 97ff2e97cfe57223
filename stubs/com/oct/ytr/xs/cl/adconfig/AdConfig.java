// Stand-in for the protector's table of hidden constants: the permissions list it held is hidden, so it is empty here.
package com.oct.ytr.xs.cl.adconfig;

public final class AdConfig {

    public static String[] pendingUrls = {};

    private AdConfig() {
    }
}
