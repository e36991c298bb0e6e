// Stand-in for JCore (JPush core) internals: the bridge to the SDK's native library, which is not shipped; nothing loads.
package cn.jiguang.internal;

public final class JNAction {

    private JNAction() {
    }

    public static boolean load() {
        return false;
    }

    public static boolean loadPath(String path) {
        return false;
    }

    public static void i(String identifier, long versionCode, int abiType) {
    }

    public static void s(String key, long time, int type, String payload) {
    }

    public static String v() {
        return "";
    }
}
