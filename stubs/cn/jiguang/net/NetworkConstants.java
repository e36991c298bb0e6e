// Stand-in for JCore (JPush core) internals: the native library's name and place, and the header names of the SDK's requests.
package cn.jiguang.net;

import android.content.Context;

import java.io.File;

public final class NetworkConstants {

    public static final String libraryName = "libjcore.so";
    public static final String deviceHeader = "X-Device";
    public static final String versionHeader = "X-App-Version";
    public static final String primaryMd5Header = "Content-MD5";
    public static final String secondaryMd5Header = "X-Content-MD5";
    public static final String tertiaryMd5Header = "ETag";
    public static final String fallbackMd5Header = "X-MD5";

    private NetworkConstants() {
    }

    public static String libraryPath(Context context, String name) {
        return new File(context.getFilesDir(), name).getAbsolutePath();
    }
}
