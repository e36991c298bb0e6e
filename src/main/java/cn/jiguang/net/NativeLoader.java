/*
 * Loads the native library once per process, then passes device details to it. Later calls forward
 * events and read a string through JNAction, but only once the library is loaded and the
 * architecture check passes. initialize hands loading to DynamicLoader when
 * HttpHelper.isFlagEnabled() is true, and otherwise uses loadStatic; loadStatic and loadDynamic
 * each call initNative right after loading. libraryLoaded records the outcome and gates
 * initNative, reportEvent and fetchNativeString. isSupported caches the result of reading a JSON
 * payload between markers in the library file and checking its architecture field. Numbered status
 * codes go to StatusTracker at each step.
 */
package cn.jiguang.net;

import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.internal.JNAction;
import cn.jiguang.utils.FileUtils;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * 原生库管理器，支持静态/动态加载和 ABI 检测。
 * <p>
 * 加载策略：
 * - 如果 algoFlag 为 true：使用 DynamicLoader（动态加载）
 * - 如果 algoFlag 为 false：使用直接系统库加载（静态加载）
 */
public final class NativeLoader {

    /**
     * initialized lets only the first initialize call go ahead. libraryLoaded holds the latest
     * load result and is shared by both load paths.
     */
    private static final AtomicBoolean initialized = new AtomicBoolean(false);
    private static final AtomicBoolean libraryLoaded = new AtomicBoolean(false);
    /**
     * Null until the first isSupported call computes it. volatile makes the cached result visible
     * to other threads.
     */
    private static volatile Boolean supportedCache = null;

    /**
     * 初始化入口
     */
    public static void initialize() {
        cn.jiguang.report.StatusTracker tracker = cn.jiguang.report.StatusTracker.getInstance();
        try {
            // 3052 is tracked on every call, even before the guard. initialized is never reset, so
            // a first load that failed is not retried through this method.
            tracker.track(3052);

            // 防止重复初始化
            if (!initialized.compareAndSet(false, true)) {
                cn.jiguang.log.Logger.d("", "loaded, skip");
                return;
            }

            // 检查是否启用动态加载
            boolean algoFlag = cn.jiguang.net.HttpHelper.isFlagEnabled();
            cn.jiguang.log.Logger.d("", "usage: " + algoFlag);

            // The flag defaults to false, so static loading is used unless setFlagEnabled(true)
            // was stored earlier.
            if (algoFlag) {
                // ========= 动态加载策略 =========
                cn.jiguang.log.Logger.d("", "dy load on");

                // 使用 DynamicLoader 进行动态加载
                DynamicLoader.getInstance()
                        .load(NetworkConstants.libraryName);
            } else {
                // ========= 静态加载策略 =========
                cn.jiguang.log.Logger.d("", "load static");

                // 直接系统库加载
                loadStatic();
            }
        } catch (Throwable t) {
            // Any Throwable, including one from DynamicLoader, is logged and tracked as 3063, and
            // initialized stays true.
            cn.jiguang.report.StatusTracker.getInstance().track(3063);
            cn.jiguang.log.Logger.w("", "load so err: " + t.getMessage());
        }
    }

    /**
     * 文件校验，当前始终返回 false。
     */
    public static boolean checkFile(File file, String expectedName) {
        return false;
    }

    /**
     * 动态加载库（使用绝对路径）。
     *
     * @param libPath 库文件的绝对路径
     * @return true 如果库已加载或本次加载成功，false 否则
     */
    public static boolean loadDynamic(String libPath) {
        // Returns true at once if either path has already loaded the library.
        if (libraryLoaded.get()) {
            cn.jiguang.log.Logger.d("", "s loaded");
            return true;
        }

        cn.jiguang.report.StatusTracker tracker = cn.jiguang.report.StatusTracker.getInstance();
        try {
            // 通过 JNAction 按路径加载库
            boolean loaded = JNAction.loadPath(libPath);
            // The result is stored before initNative runs. initNative returns early with 3061 when
            // loading failed.
            libraryLoaded.set(loaded);

            // 自动初始化原生配置
            initNative();

            if (loaded) {
                cn.jiguang.log.Logger.d("", "d y load complete");
                tracker.track(3053);
            } else {
                cn.jiguang.log.Logger.d("", "d y load fail");
                tracker.track(3054);
            }
        } catch (Exception e) {
            // An exception leaves libraryLoaded as it was, which is false here, and that value is
            // returned.
            tracker.track(3059);
        }

        return libraryLoaded.get();
    }

    /**
     * 路径与标记的校验，当前始终返回 false。
     *
     * @param path     库文件路径
     * @param marker   验证标记
     * @return 始终为 false
     */
    public static boolean verifyPair(String path, String marker) {
        return false;
    }

    /**
     * 查找库路径，当前始终返回 null。
     */
    public static String lookupPath(String fileName) {
        return null;
    }

    /**
     * 加载库。
     *
     * @return true 如果加载成功，false 否则
     */
    public static boolean loadStatic() {
        // Same flow as loadDynamic, but with no path. It tracks 3057 or 3058 for the outcome and
        // 3059 for an exception.
        if (libraryLoaded.get()) {
            cn.jiguang.log.Logger.d("", "s  loaded");
            return true;
        }

        cn.jiguang.report.StatusTracker tracker = cn.jiguang.report.StatusTracker.getInstance();
        try {
            // 通过 JNAction 加载库
            boolean loaded = JNAction.load();
            libraryLoaded.set(loaded);

            // 自动初始化原生配置
            initNative();

            if (loaded) {
                cn.jiguang.log.Logger.d("", "st load complete");
                tracker.track(3057);
            } else {
                cn.jiguang.log.Logger.d("", "st load fail");
                tracker.track(3058);
            }
        } catch (Exception e) {
            tracker.track(3059);
        }

        return libraryLoaded.get();
    }

    /**
     * 初始化原生层。
     *
     * @return true 如果调用成功，false 否则
     */
    public static boolean initNative() {
        cn.jiguang.report.StatusTracker tracker = cn.jiguang.report.StatusTracker.getInstance();
        try {
            // 获取设备识别字符串
            String byteType = cn.jiguang.device.DeviceInfo.getIdentifier(cn.jiguang.utils.ContextHolder.getContext());
            long version = cn.jiguang.app.AppInfo.getVersionCode(cn.jiguang.utils.ContextHolder.getContext());

            // 确定设备类型
            int abiType = getAbiType();

            // 检查库是否已加载
            if (!libraryLoaded.get()) {
                cn.jiguang.log.Logger.d("", "no loaded");
                tracker.track(3061);
                return false;
            }

            // 检查是否支持
            boolean supported = isSupported();
            // Returns true whenever the library is loaded, even when the architecture check fails
            // and JNAction.i is skipped. Only 3060 marks that the call was actually made.
            if (supported) {
                // 调用 native 方法进行初始化
                JNAction.i(byteType, version, abiType);

                tracker.track(3060);

                cn.jiguang.log.Logger.d("", "");
            }

            cn.jiguang.log.Logger.d("", "" + supported);
            return true;
        } catch (Throwable t) {
            tracker.track(3062);
            cn.jiguang.log.Logger.w("", "init  err: " + t.getMessage());
            return false;
        }
    }

    /**
     * 库文件校验，当前始终返回 false。
     *
     * @param libPath 库文件路径
     * @return 始终为 false
     */
    public static boolean validateLib(String libPath) {
        return false;
    }

    /**
     * 报告遥测事件。
     *
     * @param key     事件键
     * @param ts      时间戳
     * @param type    类型标志
     * @param payload 数据负载
     */
    public static void reportEvent(String key, long ts, int type, String payload) {
        // Events are dropped while HttpHelper.isEnabled() is false, except type 168. Even that
        // type still needs a loaded library and a supported architecture.
        if (!HttpHelper.isEnabled() && type != 168) {
            return;
        }
        try {
            if (libraryLoaded.get() && isSupported()) {
                JNAction.s(key, ts, type, payload);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * 从原生层获取字符串。
     *
     * @return 原生字符串，如果失败返回空字符串
     */
    public static String fetchNativeString() {
        // Returns "" when the library is not loaded, the architecture is unsupported, or the call
        // throws.
        String result = "";
        try {
            if (!libraryLoaded.get()) {
                return result;
            }
            if (isSupported()) {
                // 调用 native 方法获取字符串
                result = JNAction.v();
            }
        } catch (Throwable ignored) {
        }
        return result;
    }

    /**
     * 检查当前架构是否被支持。
     *
     * @return true 如果当前架构被支持，false 否则
     */
    public static boolean isSupported() {
        // The first call may read the whole library file. Racing threads can both compute it, and
        // the last write wins.
        if (supportedCache == null) {
            supportedCache = checkArchitecture();
        }
        return supportedCache;
    }

    // ========= 私有辅助方法 =========

    /**
     * 获取ABI类型
     *
     * @return ABI类型
     */
    private static int getAbiType() {
        // 2 on a 64-bit CPU, 1 otherwise.
        return cn.jiguang.device.CpuInfo.is64Bit() ? 2 : 1;
    }

    /**
     * 检查当前架构是否被支持。
     * 从 native 库中标记之间的 JSON 数据读取架构字段进行判断。
     *
     * @return true 如果当前架构被支持，false 否则
     */
    private static boolean checkArchitecture() {
        // A missing file, unreadable bytes, no payload, an empty field or any exception all count
        // as supported. Only a field that is present and does not start with "aarch64" returns
        // false: "armv7" gives false, "aarch64-linux" gives true.
        try {
            // 获取 native 库路径
            String libPath = findNativeLibrary();
            if (libPath == null || libPath.isEmpty()) {
                // 找不到库文件，默认支持
                return true;
            }

            // 读取库文件内容
            byte[] libData = FileUtils.readBytes(libPath);
            if (libData == null || libData.length == 0) {
                // 无法读取库文件，默认支持
                return true;
            }

            // 从库文件中提取标记之间的数据
            String payload = MarkerExtractor.extractPayload(libData);
            if (payload == null || payload.isEmpty()) {
                // 无法提取数据，默认支持
                return true;
            }

            // 解析数据中的架构字段
            JSONObject json = new JSONObject(payload);
            String arch = json.optString("");

            // 检查架构是否以 "aarch64" 开头
            if (TextUtils.isEmpty(arch)) {
                return true;
            }

            return arch.startsWith("aarch64");
        } catch (Throwable t) {
            // 发生任何异常都默认支持，避免阻塞功能
            return true;
        }
    }

    /**
     * 查找 native 库路径。
     * 先在 nativeLibraryDir 中查找，再尝试备选路径，都没有则返回 null。
     *
     * @return 库路径，如果找不到返回 null
     */
    private static String findNativeLibrary() {
        // Looks in nativeLibraryDir first, then at NetworkConstants.libraryPath. Returns null when
        // neither file exists or the context cannot be reached.
        try {
            Context ctx = cn.jiguang.utils.ContextHolder.getContext();
            String nativeDir = ctx.getApplicationInfo().nativeLibraryDir;
            File libFile = new File(nativeDir, NetworkConstants.libraryName);
            String libPath = libFile.getAbsolutePath();

            if (new File(libPath).exists()) {
                return libPath;
            }

            // 备选方案：尝试备选路径
            String fallbackPath = NetworkConstants.libraryPath(ctx, NetworkConstants.libraryName);
            return new File(fallbackPath).exists() ? fallbackPath : null;
        } catch (Throwable t) {
            return null;
        }
    }
}
