// Stand-in for JCore (JPush core) internals: the device identifier sent with the SDK's requests (the device model).
package cn.jiguang.device;

import android.content.Context;
import android.os.Build;

public final class DeviceInfo {

    private DeviceInfo() {
    }

    public static String getIdentifier(Context context) {
        return Build.MODEL;
    }
}
