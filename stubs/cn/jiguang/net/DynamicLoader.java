// Stand-in for JCore (JPush core) internals: the SDK's download-and-load of its native library; nothing is downloaded.
package cn.jiguang.net;

public final class DynamicLoader {

    private static final DynamicLoader INSTANCE = new DynamicLoader();

    public static DynamicLoader getInstance() {
        return INSTANCE;
    }

    public void load(String libraryName) {
    }
}
