// Stand-in for the Alibaba Cloud face SDK (FaceDataFrameInfo): token caches of the capture algorithm.
package com.alipay.zoloz.toyger.blob;

public class FaceDataFrameInfo {

    public static String info_cache;
    public static String info_cache_bak;
}

