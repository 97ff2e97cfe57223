// Stand-in for the protector's string decoder. It does not decode: it returns the bytes as they stand, as a string.
package com.oct.ytr.xs.cl.strings;

import java.nio.charset.StandardCharsets;

public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
