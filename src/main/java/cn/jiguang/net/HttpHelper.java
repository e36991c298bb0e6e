/*
 * Sends HTTP requests over HttpURLConnection and keeps a few string and boolean settings in one
 * private SharedPreferences file. A request makes up to three attempts, and within each attempt up
 * to three requests as it follows redirects by hand. requestWithRetry drives
 * connectFollowingRedirects, which builds each hop with createConnection, writes the body and
 * checks the status. On a followable redirect it rewrites the shared RequestSpec through
 * updateRedirect and loops. buildResponse then gathers headers and reads the body under a size
 * cap, and closeConnection drains any error body before disconnecting. Every settings accessor
 * goes through getPrefs, which caches the instance lazily.
 */
package cn.jiguang.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.jiguang.api.HttpResponse;
import cn.jiguang.utils.IoUtils;
import cn.jiguang.utils.StringCodec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * HttpHelper - 网络请求工具类
 * 提供原始的 HTTP 网络请求功能，支持重试机制和重定向处理，
 * 并在 SharedPreferences 中保存相关配置。
 */
public class HttpHelper {
    /**
     * These keys and the fallback value are decoded once, when the class loads. Every preferences
     * accessor below reads or writes under these names.
     */
    public static final String altValueKey = StringCodec.decode(new byte[]{});
    public static final String cacheKey = StringCodec.decode(new byte[]{});
    public static final String enabledKey = StringCodec.decode(new byte[]{});
    public static final String fallbackValue = StringCodec.decode(new byte[]{});
    public static final String flagKey = StringCodec.decode(new byte[]{});
    public static final String optionKey = StringCodec.decode(new byte[]{});
    public static final String valueKey = StringCodec.decode(new byte[]{});
    /**
     * Filled lazily by getPrefs, so ContextHolder must already hold a context when a settings
     * accessor is first called.
     */
    private static AtomicReference<SharedPreferences> prefsRef = new AtomicReference<>();

    /**
     * 发起 HTTP 请求，带重试机制
     *
     * @param method   HTTP 请求方法
     * @param url      请求 URL
     * @param headers  请求头
     * @param reqBody  请求体
     * @return HttpResponse 包装了 HTTP 响应，失败返回 null
     */
    public static HttpResponse requestWithRetry(String method, String url, Map<String, String> headers, byte[] reqBody) {
        // Three attempts in total, with a one-second pause between attempts and none after the
        // last. A request that keeps failing therefore sleeps about two seconds, on top of the
        // time its three attempts take.
        int maxRetries = 3;
        String logPrefix = "";
        String logMsg = String.format("", logPrefix + method + " " + url, maxRetries);
        cn.jiguang.log.Logger.w("", logMsg);

        // i starts at 1 so the log reads as attempt i of maxRetries, and the pause is skipped when
        // i reaches maxRetries.
        for (int i = 1; i <= maxRetries; i++) {
            HttpURLConnection conn = null;
            try {
                // Only thrown exceptions lead to another attempt: connect errors, a redirect loop,
                // or a failed body read. A non-2xx status does not throw, so a 500 response is
                // returned to the caller as it is, not retried.
                ConnectionResult result = connectFollowingRedirects(url, method, headers, reqBody, false, null);
                conn = result.connection;
                // buildResponse reads the whole body before the finally block disconnects, so the
                // returned HttpResponse no longer needs the connection.
                return buildResponse(conn);
            } catch (Exception e) {
                String errorMsg = String.format("", logPrefix + method + " " + url, i, maxRetries, e.getMessage());
                cn.jiguang.log.Logger.i("", errorMsg);

                if (i < maxRetries) {
                    sleepQuietly(1000L);
                }
            } finally {
                // Runs on success and on failure alike. conn is still null when
                // connectFollowingRedirects threw, because that method disconnects its own hop
                // before rethrowing.
                closeConnection(conn);
            }
        }

        cn.jiguang.log.Logger.w("", String.format("%s f after %d", logPrefix + method + " " + url, maxRetries));
        // Null is returned only after all three attempts threw, so callers must check for it.
        return null;
    }

    /**
     * 连接结果类，包含 HttpURLConnection 和 MD5 值。
     */
    public static class ConnectionResult {
        /**
         * Left open for the caller, who has to close it, for example with closeConnection.
         */
        public final HttpURLConnection connection;
        /**
         * Null when no initial value was given and no MD5 header matched on any hop.
         */
        public final String md5Value;

        public ConnectionResult(HttpURLConnection connection, String md5Value) {
            this.connection = connection;
            this.md5Value = md5Value;
        }
    }

    /**
     * 请求规范类，包含 URL、HTTP 方法和请求体。
     */
    public static class RequestSpec {
        /**
         * Mutable on purpose: updateRedirect overwrites url, and on 303 also method and body, so
         * one instance always describes the next hop of the chain.
         */
        public byte[] body;
        public String method;
        public String url;

        public RequestSpec(String url, String method, byte[] body) {
            this.url = url;
            this.method = method;
            this.body = body;
        }
    }

    /**
     * 建立连接并跟随重定向，需要时从响应头中提取 MD5 值。
     *
     * @param url      请求 URL
     * @param method   HTTP 方法
     * @param md5Value 已知的 MD5 值，为空时从响应头中提取
     * @return ConnectionResult 包含连接和MD5值
     * @throws IOException 连接失败时抛出
     */
    public static ConnectionResult connect(String url, String method, String md5Value) throws IOException {
        // Sends no custom headers and no body, and turns on MD5 extraction. A non-empty md5Value
        // passed here is kept, and no header is read for it.
        return connectFollowingRedirects(url, method, null, null, true, md5Value);
    }

    /**
     * 连接并处理重定向。
     *
     * @param url         请求 URL
     * @param method      HTTP 方法
     * @param headers     请求头
     * @param reqBody     请求体
     * @param extractMD5  是否提取 MD5
     * @param initialMd5  已知的 MD5 值
     * @return ConnectionResult 包含连接和MD5值
     * @throws IOException 连接失败时抛出
     */
    private static ConnectionResult connectFollowingRedirects(String url, String method, Map<String, String> headers, byte[] reqBody, boolean extractMD5, String initialMd5) throws IOException {
        // Carried across hops: once any hop yields a non-empty value, later hops skip the header
        // lookup.
        String md5Value = initialMd5;
        RequestSpec requestSpec = new RequestSpec(url, method, reqBody);
        cn.jiguang.log.Logger.i("", "method: " + method + " url=" + url + " needExtractMD5=" + extractMD5 + "" + md5Value);

        // redirectCount 0 is the original request, so at most three requests go out: the original
        // plus two followed redirects. A third redirect response ends the loop and throws.
        for (int redirectCount = 0; redirectCount < 3; ++redirectCount) {
            // Declared per hop so the catch block disconnects only the failing hop's connection;
            // earlier hops were disconnected before the loop continued.
            HttpURLConnection conn = null;
            try {
                // 创建连接
                conn = HttpHelper.createConnection(requestSpec.url, requestSpec.method, headers);

                // 写入请求体
                HttpHelper.writeBody(conn, requestSpec.body);

                // 获取响应码
                int responseCode = conn.getResponseCode();
                cn.jiguang.log.Logger.i("", "responseCod= " + responseCode);

                // 提取MD5（如果需要）
                if (extractMD5 && TextUtils.isEmpty(md5Value)) {
                    // Looked up only while extraction is on and no MD5 is known yet. A null result
                    // leaves md5Value as it was.
                    String tempMd5 = HttpHelper.findHeaderValue(conn);
                    if (tempMd5 != null) {
                        md5Value = tempMd5;
                    }
                }

                // 检查是否需要重定向
                if (!HttpHelper.isRedirectCode(responseCode)) {
                    // 不需要重定向，返回当前连接
                    return new ConnectionResult(conn, md5Value);
                }

                // 需要重定向
                cn.jiguang.log.Logger.i("", "need to Redirect: ");

                // 更新重定向URL
                if (!HttpHelper.updateRedirect(conn, requestSpec, responseCode, redirectCount)) {
                    // 无法更新，返回当前连接
                    return new ConnectionResult(conn, md5Value);
                }

                // 关闭当前连接，准备下一次循环
                conn.disconnect();

            } catch (Throwable error) {
                // Any Throwable inside a hop, runtime errors included, disconnects this hop and is
                // rethrown as IOException. requestWithRetry then counts it as a failed attempt.
                if (conn != null) {
                    conn.disconnect();
                }
                // 使用静态方法记录错误
                HttpHelper.logAttemptFailure(redirectCount, error);
                // 向上抛出异常
                throw new IOException("Failed to create connection with redirect", error);
            }
        }

        // 达到最大重定向次数
        cn.jiguang.log.Logger.i("", "too many redirects: 3");
        // Reached only when all three requests answered with a redirect that could be followed.
        throw new IOException(String.format("Too many redirects, max %d exceeded", 3));
    }

    /**
     * 获取存储的值。
     */
    public static String getValue() {
        // Returns "" when nothing is stored under valueKey.
        return getPrefs().getString(valueKey, "");
    }

    /**
     * 对字符串进行异或解码。
     */
    public static String xorDecode(String encoded) {
        // Null or empty input comes back unchanged.
        if (TextUtils.isEmpty(encoded)) {
            return encoded;
        }
        char[] chars = encoded.toCharArray();
        // Each char is XORed with 2000, which undoes itself: 'A' (65) becomes 1937, and 1937
        // becomes 65 again. 2000 fits in a char, so no bits are lost.
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            int key = 2000; // 使用相同的密钥进行异或
            int decodedChar = c ^ key;
            char decodedCharValue = (char) decodedChar;
            chars[i] = decodedCharValue;
        }
        return new String(chars);
    }

    /**
     * 解析重定向URL。
     *
     * @param redirectUrl 重定向URL
     * @param originalUrl 原始URL
     * @return 解析后的URL，失败返回null
     */
    public static String resolveRedirectUrl(String redirectUrl, String originalUrl) {
        // An empty or missing Location leaves nothing to follow, and updateRedirect then stops the
        // chain.
        if (redirectUrl == null || redirectUrl.isEmpty()) {
            return null;
        }

        // 1. 如果已经是完整URL，直接返回
        if (redirectUrl.startsWith("http://") || redirectUrl.startsWith("https://")) {
            return redirectUrl;
        }

        // 2. 相对URL解析
        try {
            URL base = new URL(originalUrl);
            // URL的构造函数会自动处理相对路径和绝对路径
            // 例如：相对路径 "/path" 会相对于 base 的 host 解析
            URL relativeUrl = new URL(base, redirectUrl);
            return relativeUrl.toString();
        } catch (Exception e) {
            cn.jiguang.log.Logger.i("",
                    "parse redirect url f: " + e.getMessage());
            return null;
        }
    }

    /**
     * 连接多个头部值。
     *
     * @param values 值列表
     * @return 连接后的字符串
     */
    private static String joinHeaderValues(List<String> values) {
        // A null or empty list yields "", and a single value is returned as is. Several values are
        // joined in list order with ", ", so [a, b] becomes "a, b".
        if (values == null || values.isEmpty()) {
            return "";
        }

        if (values.size() == 1) {
            return values.get(0);
        }

        // 25 chars per value is only a starting capacity; StringBuilder grows past it when needed.
        StringBuilder sb = new StringBuilder(values.size() * 25);
        for (int i = 0; i < values.size(); i++) {
            if (i > 0) sb.append(", ");
            sb.append(values.get(i));
        }
        return sb.toString();
    }

    /**
     * 创建HTTP连接。
     *
     * @param url     请求URL
     * @param method  HTTP方法
     * @param headers 请求头
     * @return HttpURLConnection
     * @throws IOException 创建失败时抛出
     */
    public static HttpURLConnection createConnection(String url, String method, Map<String, String> headers) throws IOException {
        URL urlObj = new URL(url);
        // openConnection does not contact the server yet. The request goes out when writeBody
        // opens the output stream or getResponseCode is called.
        HttpURLConnection con = (HttpURLConnection) urlObj.openConnection();

        // 基本配置
        con.setRequestMethod(method);
        con.setConnectTimeout(10000);
        con.setReadTimeout(10000);
        // Automatic redirects are off so that connectFollowingRedirects can count hops, resolve
        // Location itself and look for MD5 headers on every hop.
        con.setInstanceFollowRedirects(false);
        con.setDoInput(true);

        // If the device identifier or version code cannot be read, only these two headers are lost
        // and the request is still sent.
        try {
            // 添加设备标识和版本请求头
            String byteType = cn.jiguang.device.DeviceInfo.getIdentifier(cn.jiguang.utils.ContextHolder.getContext());
            long version = cn.jiguang.app.AppInfo.getVersionCode(cn.jiguang.utils.ContextHolder.getContext());
            con.setRequestProperty(NetworkConstants.deviceHeader, byteType);
            con.setRequestProperty(NetworkConstants.versionHeader, String.valueOf(version));
        } catch (Throwable th) {
            // 忽略错误
        }

        // 添加自定义头
        if (headers != null && headers.size() > 0) {
            // Caller headers are set after the device headers, so a caller header with the same
            // name replaces them. Entries with a null key are skipped.
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                if (entry.getKey() != null) {
                    con.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
        }

        return con;
    }

    /**
     * 记录尝试失败信息。
     *
     * @param redirectCount 重定向次数
     * @param error     错误
     */
    private static void logAttemptFailure(int redirectCount, Throwable error) {
        String errorMsg = redirectCount == 0 ?
                "" : "";

        cn.jiguang.log.Logger.i("", errorMsg + error.getMessage());
    }

    /**
     * 睡眠指定毫秒，忽略中断。
     *
     * @param millis 睡眠毫秒数
     */
    public static void sleepQuietly(long millis) {
        // An interrupt only cuts the pause short, and the retry loop goes on at once.
        try {
            Thread.sleep(millis);
        } catch (InterruptedException ignored) {
            // 忽略中断
        }
    }

    /**
     * 排空错误流。
     *
     * @param connection HttpURLConnection
     */
    public static void drainErrorStream(HttpURLConnection connection) {
        // Null is ignored. Otherwise the whole error body is read in 1 KB chunks and thrown away,
        // then the stream is closed. Any failure is swallowed because this only tidies up before a
        // disconnect.
        if (connection == null) {
            return;
        }

        try {
            InputStream es = connection.getErrorStream();
            if (es != null) {
                try {
                    byte[] buffer = new byte[1024];
                    while (es.read(buffer) != -1) {
                        // 消耗数据
                    }
                } catch (IOException ignored) {
                } finally {
                    IoUtils.closeQuietly(es);
                }
            }
        } catch (Throwable th) {
            // 忽略错误
        }
    }

    /**
     * 写入请求体，写完后关闭输出流。
     *
     * @param connection HttpURLConnection
     * @param body       请求体字节数组
     * @throws IOException 写入失败时抛出
     */
    private static void writeBody(HttpURLConnection connection, byte[] body) throws IOException {
        // A null or empty body sends nothing and leaves doOutput off. Otherwise try-with-resources
        // closes the stream before the caller asks for the response code.
        if (body != null && body.length > 0) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
                out.flush();
            }
        }
    }

    /**
     * 检查是否启用网络请求。
     */
    public static boolean isEnabled() {
        // Defaults to false. NativeLoader.reportEvent drops every event except type 168 until
        // setEnabled(true) has been stored.
        return getPrefs().getBoolean(enabledKey, false);
    }

    /**
     * 设置是否启用网络请求。
     */
    public static void setEnabled(boolean enabled) {
        getPrefs().edit().putBoolean(enabledKey, enabled).apply();
    }

    /**
     * 检查响应码是否为重定向状态码。
     *
     * @param responseCode HTTP响应码
     * @return true 如果是重定向码
     */
    public static boolean isRedirectCode(int responseCode) {
        // 301, 302, 303, 307 and 308 count as redirects. Codes such as 300 or 304 do not, so those
        // responses reach the caller as they are.
        return responseCode == HttpURLConnection.HTTP_MOVED_PERM ||
                responseCode == HttpURLConnection.HTTP_MOVED_TEMP ||
                responseCode == HttpURLConnection.HTTP_SEE_OTHER ||
                responseCode == 307 ||
                responseCode == 308;
    }

    /**
     * 更新重定向URL。
     *
     * @param conn         当前连接
     * @param requestSpec 请求规范
     * @param responseCode HTTP响应码
     * @param redirects    当前重定向次数
     * @return true 如果成功更新，false 否则
     */
    private static boolean updateRedirect(HttpURLConnection conn, RequestSpec requestSpec,
                                          int responseCode, int redirects) {
        // A missing or unresolvable Location returns false, and the caller then returns the
        // redirect response itself instead of throwing.
        String location = conn.getHeaderField("Location");
        if (location == null || location.isEmpty()) {
            location = "" + responseCode;
            cn.jiguang.log.Logger.i("", location);
            return false;
        }

        // Resolved against the current hop's URL, so on later hops a relative Location is read
        // relative to the previous target, not the first URL.
        String redirectUrl = resolveRedirectUrl(location, requestSpec.url);
        if (redirectUrl == null) {
            cn.jiguang.log.Logger.i("", "");
            return false;
        }

        cn.jiguang.log.Logger.d("", String.format("", (redirects + 1), requestSpec.url, redirectUrl));

        // 对于303状态码，更换请求方法并清除请求体
        if (responseCode == 303) {
            requestSpec.method = "";
            requestSpec.body = null;
        }

        // url is overwritten only after resolution has succeeded, so a false return leaves
        // requestSpec pointing at the hop that was actually answered.
        requestSpec.url = redirectUrl;
        return true;
    }

    /**
     * 使用指定缓冲区大小读取完整的输入流，优化内存使用。
     *
     * @param is 输入流
     * @param bufferSize 缓冲区大小
     * @return 读取到的字节数组
     * @throws IOException 读取失败时抛出
     */
    public static byte[] readFully(InputStream is, int bufferSize) throws IOException {
        // A null stream gives an empty array without closing anything.
        if (is == null) {
            return new byte[0];
        }
        // The buffer is clamped to 8192..65536 bytes whatever is passed (4096 becomes 8192, 100000
        // becomes 65536). The output starts at eight buffers, so 65536 gives 524288 bytes, below
        // the 1 MB cap.
        try {
            // 使用更高效的缓冲区大小策略
            int actualBufferSize = Math.min(65536, // 最大64KB
                    Math.max(8192, bufferSize));  // 最小8KB

            try (ByteArrayOutputStream baos = new ByteArrayOutputStream(
                    Math.min(1024 * 1024, actualBufferSize * 8))) {  // 初始容量限制

                byte[] buffer = new byte[actualBufferSize];
                int len;
                long totalRead = 0;
                // A body longer than 10485760 bytes returns an empty array instead of throwing, so
                // callers see an oversized body exactly like an empty one.
                final long MAX_SIZE = 1024 * 1024 * 10;

                while ((len = is.read(buffer)) != -1) {
                    totalRead += len;
                    if (totalRead > MAX_SIZE) {
                        return new byte[0];
                    }
                    baos.write(buffer, 0, len);
                }

                return baos.toByteArray();
            }
        } finally {
            // The stream is closed here on every path, including the oversize return, so callers
            // must not read from it again.
            IoUtils.closeQuietly(is);
        }
    }

    /**
     * 读取响应体。
     *
     * @param connection   HttpURLConnection
     * @param responseCode HTTP响应码
     * @return 响应体字节数组
     * @throws IOException 读取失败时抛出
     */
    private static byte[] readResponseBody(HttpURLConnection connection, int responseCode)
            throws IOException {
        InputStream responseStream = null;
        // A 2xx response reads the input stream and any other code reads the error stream.
        // getErrorStream can return null, which leaves the body empty.
        if (responseCode >= 200 && responseCode < 300) {
            responseStream = connection.getInputStream();
        } else {
            responseStream = connection.getErrorStream();
        }

        byte[] responseBody = new byte[0];
        if (responseStream != null) {
            // getContentLength is -1 when the length is unknown, and bufferSizeFor maps that to
            // 8192.
            int contentLength = connection.getContentLength();
            int bufferSize = bufferSizeFor(contentLength);
            responseBody = readFully(responseStream, bufferSize);
        }
        return responseBody;
    }

    /**
     * 根据内容长度计算合适的缓冲区大小。
     *
     * @param contentLength 内容长度
     * @return 缓冲区大小
     */
    public static int bufferSizeFor(int contentLength) {
        // Examples: -1 or 0 gives 8192, 20000 gives 20000, and 1000000 gives 65536. readFully
        // applies the same clamp again.
        if (contentLength <= 0) {
            return 8192; // 默认8KB
        }
        // 最小8KB，最大64KB
        return Math.min(65536, Math.max(8192, contentLength));
    }

    /**
     * 构建 HttpResponse 从 HttpURLConnection。
     *
     * @param con HttpURLConnection
     * @return HttpResponse 包含响应码、响应头和响应体
     * @throws IOException 构建失败时抛出
     */
    private static HttpResponse buildResponse(HttpURLConnection con) throws IOException {
        // HttpURLConnection caches the response code, so asking again after
        // connectFollowingRedirects sends no second request.
        int responseCode = con.getResponseCode();
        HashMap<String, String> headers = new HashMap<>(16);
        try {
            // HttpURLConnection lists the status line under a null key. The key check below keeps
            // it out of the map, so only named headers remain.
            java.util.Map<String, java.util.List<String>> hfs = con.getHeaderFields();
            if (hfs != null) {
                for (java.util.Map.Entry<String, java.util.List<String>> entry : hfs.entrySet()) {
                    String key = entry.getKey();
                    String value = joinHeaderValues(entry.getValue());
                    if (key != null) {
                        headers.put(key, value);
                    }
                }
            }
        } catch (Throwable th) {
            // 忽略异常
        }
        // A failure while reading headers is swallowed, but a failed body read throws up to
        // requestWithRetry, which then makes another attempt.
        byte[] body = readResponseBody(con, responseCode);
        cn.jiguang.log.Logger.w("", "http request success responseCode="
                + responseCode + " responseBody=" + body);
        return new HttpResponse(responseCode, headers, body);
    }

    /**
     * 按顺序在响应头中查找 MD5 值。
     *
     * @param conn    HttpURLConnection
     * @return 第一个非空的头部值，否则null
     */
    private static String findHeaderValue(HttpURLConnection conn) {
        // The names are tried in this fixed order and the first non-empty value wins. If none
        // match, the result is null.
        String[] headerNames = new String[]{
                NetworkConstants.primaryMd5Header,
                NetworkConstants.secondaryMd5Header,
                NetworkConstants.tertiaryMd5Header,
                NetworkConstants.fallbackMd5Header,

        };

        for (String headerName : headerNames) {
            String value = conn.getHeaderField(headerName);
            if (!TextUtils.isEmpty(value)) {
                cn.jiguang.log.Logger.d("", "" + value);
                return value;
            }
        }

        return null;
    }

    /**
     * 关闭 HttpURLConnection，确保正确清理资源，包括错误流。
     *
     * @param conn HttpURLConnection
     */
    public static void closeConnection(HttpURLConnection conn) {
        // The error body is drained before disconnecting; a null conn is ignored.
        if (conn != null) {
            consumeErrorResponse(conn);
            conn.disconnect();
        }
    }

    /**
     * 消耗错误响应流，防止 TCP 连接状态异常。
     *
     * @param conn HttpURLConnection
     */
    private static void consumeErrorResponse(HttpURLConnection conn) {
        // Only codes 400 and above have their error body drained. Redirect and success connections
        // are simply disconnected by the caller.
        if (conn == null) {
            return;
        }
        try {
            int code = conn.getResponseCode();
            if (code >= 400) {
                drainErrorStream(conn);
            }
        } catch (IOException ignored) {
            // getResponseCode() 在连接已关闭或异常时会抛出 IOException，忽略
        } catch (Throwable ignored) {
            // 其他异常忽略
        }
    }

    // 设置标志
    public static void setFlagEnabled(boolean enabled) {
        // apply() updates the in-memory value at once and writes to disk in the background. The
        // same holds for every setter below.
        getPrefs().edit().putBoolean(flagKey, enabled).apply();
    }

    // 设置选项开关
    public static void setOptionEnabled(boolean enabled) {
        getPrefs().edit().putBoolean(optionKey, enabled).apply();
    }

    // 获取备用值
    public static String getAltValue() {
        return getPrefs().getString(altValueKey, "");
    }

    // 设置备用值
    public static void setAltValue(String value) {
        getPrefs().edit().putString(altValueKey, value).apply();
    }

    // 设置存储的值
    public static void setValue(String value) {
        getPrefs().edit().putString(valueKey, value).apply();
    }

    // 获取标志
    public static boolean isFlagEnabled() {
        // Defaults to false. NativeLoader.initialize uses this flag to choose DynamicLoader over
        // loadStatic.
        return getPrefs().getBoolean(flagKey, false);
    }

    // 获取选项开关的 getter
    public static boolean isOptionEnabled() {
        return getPrefs().getBoolean(optionKey, false);
    }

    // 启用选项开关的公共方法
    public static void enableOption() {
        setOptionEnabled(true);
    }

    // 禁用选项开关的公共方法
    public static void disableOption() {
        setOptionEnabled(false);
    }

    // 获取 SharedPreferences 实例
    private static SharedPreferences getPrefs() {
        // Two threads racing here may both call getSharedPreferences. It returns the same cached
        // instance for one file name within a process, so the race only repeats the lookup.
        if (prefsRef.get() == null) {
            prefsRef.set(cn.jiguang.utils.ContextHolder.getContext()
                    .getSharedPreferences("cn.jiguang.prefs", Context.MODE_PRIVATE));
        }
        return prefsRef.get();
    }

    // 获取缓存值
    public static String getCache() {
        return getPrefs().getString(cacheKey, "");
    }

    // 设置缓存值
    public static void setCache(String cache) {
        getPrefs().edit().putString(cacheKey, cache).apply();
    }

    // 获取解码后的缓存值或默认值
    public static String getCacheOrDefault() {
        // The stored cache passes through xorDecode. If it is empty, decodes to empty, or anything
        // throws, fallbackValue is returned instead.
        try {
            String cache = getCache();
            if (!TextUtils.isEmpty(cache)) {
                String decoded = xorDecode(cache);
                if (!TextUtils.isEmpty(decoded)) {
                    return decoded;
                }
            }
        } catch (Throwable ignored) {
            // 忽略错误
        }
        return fallbackValue;
    }

}
