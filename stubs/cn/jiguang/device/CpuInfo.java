// Stand-in for JCore (JPush core) internals: whether the process runs 64-bit.
package cn.jiguang.device;

import android.os.Process;

public final class CpuInfo {

    private CpuInfo() {
    }

    public static boolean is64Bit() {
        return Process.is64Bit();
    }
}
