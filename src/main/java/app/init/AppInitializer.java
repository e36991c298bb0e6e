/*
 * Tells AMap location that its privacy notice was shown and agreed, once per process; a null
 * context returns without setting the flag, so a later call still runs.
 */
package app.init;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;

/**
 *    desc   : 用户同意隐私政策后初始化需要授权的 SDK（高德定位的隐私合规声明）
 */
public final class AppInitializer {

    private static boolean sInitialized;

    private AppInitializer() {
    }

    public static synchronized void init(Context context) {
        if (sInitialized || context == null) {
            return;
        }
        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, true);
        sInitialized = true;
    }
}
