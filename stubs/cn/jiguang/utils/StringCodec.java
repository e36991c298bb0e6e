// Stand-in for JCore (JPush core) internals: turns the SDK's stored string bytes into a string (UTF-8).
package cn.jiguang.utils;

import java.nio.charset.StandardCharsets;

public final class StringCodec {

    private StringCodec() {
    }

    public static String decode(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
