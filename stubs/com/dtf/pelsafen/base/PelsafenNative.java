// Stand-in for the Alibaba Cloud face SDK (PelsafenNative): loads the liveness algorithm's native libraries (libc++_shared, libpelsafen); those are not available, the algorithm's stand-in is plain Java (app.face.verify.PelsafenSdkManager), so there is nothing to load.
package com.dtf.pelsafen.base;

public class PelsafenNative {

    public static void load() {
    }
}

