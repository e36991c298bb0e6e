/*
 * Records the analytics settings as debug log lines only and calls no analytics library.
 * setDebugMode only changes the debug value that initAnalytics prints, and pushSecret never
 * appears in the logs.
 */
package app.sdk;

import android.content.Context;

import logging.Logger;

/**
 *    desc   : 统计 SDK 配置。统计 SDK（友盟）不在本工程中，这里只输出配置日志
 */
public final class SdkConfig {

    private static boolean sDebug;

    private SdkConfig() {
    }

    public static void init(Context context, String appKey, String channel) {
        Logger.debug("SdkConfig init appKey=" + appKey + ", channel=" + channel);
    }

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    public static void initAnalytics(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Logger.debug("SdkConfig analytics appKey=" + appKey + ", channel=" + channel + ", deviceType=" + deviceType
                + ", debug=" + sDebug);
    }
}
