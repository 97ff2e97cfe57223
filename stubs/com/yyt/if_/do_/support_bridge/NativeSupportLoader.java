// Stand-in for the protector's runtime loader. The method bodies it registered are Java now, so it registers nothing.
package com.yyt.if_.do_.support_bridge;

public final class NativeSupportLoader {

    private NativeSupportLoader() {
    }

    public static void registerNatives(int classIndex) {
    }

    public static void init(int classIndex) {
    }

    public static void int_(int classIndex) {
    }
}
