// Stand-in for the Alibaba Cloud face SDK (LogUtils): debug file log switch (off).
package com.dtf.face.utils;

public class LogUtils {

    public static boolean needLog() {
        return false;
    }

    public static void save(String zimId, String name, String content) {
    }
}

