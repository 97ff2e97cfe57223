/*
 * Orders map entries by their Integer value in ascending order. For example, an entry valued 3
 * sorts before one valued 7. A null value would throw during unboxing.
 */
package com.hn.union.miad;

import com.yyt.if_.do_.support_bridge.NativeSupportLoader;

import java.util.Comparator;
import java.util.Map;

class EntryValueComparator implements Comparator<Map.Entry<String, Integer>> {
    // Registers the native implementations of this class.
    static {
        NativeSupportLoader.registerNatives(1);
    }

    @Override
    public int compare(Map.Entry<String, Integer> a, Map.Entry<String, Integer> b) {
        return Integer.compare(a.getValue(), b.getValue());
    }
}
