/*
 * Holds the server address and the agreement and privacy page addresses built from it. The address
 * starts from a system property, falling back to the default, and setBaseUrl recomputes all three
 * values together.
 */
package app.config;

/**
 *    desc   : 应用配置：服务器地址（可设置，默认本机 8080）及建立在其上的 H5 页面地址
 */
public final class AppConfig {

    /** 默认服务器地址 */
    public static final String DEFAULT_SERVER = "http://127.0.0.1:8080/";

    /** 启动时可用 -Dweltezo.server=http://host:port/ 指定服务器地址 */
    public static final String SERVER_PROPERTY = "weltezo.server";

    /** 统计 SDK 的 AppKey */
    public static String appId = "example_app_id";

    /** 精简模式：开启接单只要定位权限，不显示常驻通知 */
    public static boolean isLoggingEnabled = false;

    /** 用户协议 */
    public static String noticeUrl3;

    /** 隐私政策 */
    public static String noticeUrl4;

    private static volatile String sBaseUrl;

    static {
        // Runs once when the class loads, so the page addresses are filled before any getter is
        // used.
        setBaseUrl(System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER));
    }

    private AppConfig() {
    }

    /**
     * 设置服务器地址（接口、H5 页面都在这个地址上）
     */
    public static synchronized void setBaseUrl(String url) {
        // A null or blank address falls back to the default. A missing trailing slash is added so
        // the page paths join directly after it.
        if (url == null || url.trim().isEmpty()) {
            url = DEFAULT_SERVER;
        }
        url = url.trim();
        if (!url.endsWith("/")) {
            url += "/";
        }
        sBaseUrl = url;
        noticeUrl3 = url + "static/agreement.html";
        noticeUrl4 = url + "static/privacy.html";
    }

    /** 服务器地址，以 / 结尾 */
    public static String getBaseUrl() {
        return sBaseUrl;
    }

    /** 客户端 H5 页面的根地址 */
    public static String getH5Url() {
        return sBaseUrl;
    }
}
