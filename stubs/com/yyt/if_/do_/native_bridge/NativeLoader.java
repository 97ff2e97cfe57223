// Stand-in for the protector's runtime loader. The method bodies it registered are Java now, so it registers nothing.
package com.yyt.if_.do_.native_bridge;

public final class NativeLoader {

    private NativeLoader() {
    }

    public static void registerNatives(int classIndex) {
    }

    public static void int_(int classIndex) {
    }
}
