// Stand-in for JCore (JPush core) internals: closes a stream, ignoring errors.
package cn.jiguang.utils;

import java.io.Closeable;

public final class IoUtils {

    private IoUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception ignored) {
        }
    }
}
