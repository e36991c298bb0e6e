// Stand-in for the Alibaba Cloud face SDK (SgomInfoManager): device security info (no security module here).
package com.alipay.zoloz.toyger;

public class SgomInfoManager {

    public static boolean simpleFlagsDetect;

    public static void setSimpleFlagsDetect(boolean detect) {
        simpleFlagsDetect = detect;
    }

    public static String updateSgomInfo(int key, Object value) {
        return null;
    }

    public static String getTokenResult(String key) {
        return null;
    }

    public static void updateToken() {
    }
}

