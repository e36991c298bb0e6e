/*
 * Turns each raw HTTP response into the requested type, and each failure into an HttpException
 * whose message can be shown to the user. requestSucceed checks the HTTP status first. For String
 * it returns the body text unchanged; otherwise it parses JSON, rejects an envelope whose numeric
 * code is not HttpData.CODE_SUCCESS, and only then lets Gson map it. A code of 401 first clears
 * the stored login, blanks the Authorization header and opens LoginActivity on the main thread.
 * requestFail maps local and network exceptions to messages with code 0.
 */
package com.weltezo.app.http.model;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.hjq.gson.factory.GsonTypeHandler;
import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHandler;
import com.weltezo.app.manager.UserManager;
import com.weltezo.app.module.login.activity.LoginActivity;
import com.weltezo.core.http.model.HttpData;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 *    desc   : 请求处理：解析返回数据，业务码不是 200 时抛出带服务器提示的异常，登录失效时回到登录页
 */
public final class RequestHandler implements IRequestHandler {

    /** 登录失效的业务码 */
    public static final int CODE_LOGIN_EXPIRED = 401;

    private final Application mApplication;

    public RequestHandler(Application application) {
        mApplication = application;
    }

    @Override
    public Object requestSucceed(LifecycleOwner lifecycle, IRequestApi api, Response response, Type type) throws Exception {
        if (!response.isSuccessful()) {
            throw new HttpException(response.code(), "服务器响应异常（" + response.code() + "），请稍后再试");
        }
        ResponseBody body = response.body();
        // The body can be read only once, so every later step works on this text.
        String text = body == null ? "" : body.string();
        if (type == String.class) {
            return text;
        }
        JsonElement json;
        try {
            json = JsonParser.parseString(text);
        } catch (JsonParseException e) {
            throw new HttpException(0, "数据解析异常，请稍后再试", e);
        }
        if (json.isJsonObject()) {
            JsonObject object = json.getAsJsonObject();
            JsonElement code = object.get("code");
            // Only a numeric code is checked; a missing or string code, or a top-level array, goes
            // straight to Gson. Example: {"code":500,"msg":"x"} throws HttpException(500, "x").
            if (code != null && code.isJsonPrimitive() && code.getAsJsonPrimitive().isNumber()
                    && code.getAsInt() != HttpData.CODE_SUCCESS) {
                if (code.getAsInt() == CODE_LOGIN_EXPIRED) {
                    onLoginExpired();
                }
                throw new HttpException(code.getAsInt(), message(object));
            }
        }
        try {
            return GsonTypeHandler.getGson().fromJson(json, type);
        } catch (JsonParseException e) {
            throw new HttpException(0, "数据解析异常，请稍后再试", e);
        }
    }

    @Override
    public Exception requestFail(LifecycleOwner lifecycle, IRequestApi api, Exception e) {
        // Order matters: SocketTimeoutException is an InterruptedIOException, and both are
        // IOExceptions, so the more specific checks must come first.
        if (e instanceof HttpException) {
            return e;
        }
        if (e instanceof SocketTimeoutException) {
            return new HttpException(0, "服务器请求超时，请稍后再试", e);
        }
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            return new HttpException(0, "网络连接失败，请检查网络设置", e);
        }
        if (e instanceof InterruptedIOException) {
            return new HttpException(0, "请求已取消", e);
        }
        if (e instanceof IOException) {
            return new HttpException(0, "服务器连接异常，请稍后再试", e);
        }
        return new HttpException(0, e.getMessage() != null ? e.getMessage() : "请求出错，请稍后再试", e);
    }

    private static String message(JsonObject object) {
        // "message" is tried before "msg"; absent, non-primitive or empty values are skipped, and
        // the fallback text is used when neither has text.
        for (String key : new String[]{"message", "msg"}) {
            JsonElement value = object.get(key);
            if (value != null && value.isJsonPrimitive() && !value.getAsString().isEmpty()) {
                return value.getAsString();
            }
        }
        return "请求出错，请稍后再试";
    }

    /**
     * 登录失效：清除登录信息、去掉请求头里的 token，回到登录页
     */
    private void onLoginExpired() {
        UserManager userManager = UserManager.getInstance();
        // The check and the clear run under the class lock, so when several requests get 401 at
        // once, only the first one clears the session and opens the login page.
        synchronized (RequestHandler.class) {
            if (!userManager.isLogin()) {
                return;
            }
            userManager.clear();
        }
        EasyConfig.getInstance().addHeader("Authorization", "");
        // Posted to the main looper so the activity is started from there, whatever thread parsed
        // the response; NEW_TASK is required when starting from an Application context, and
        // CLEAR_TASK drops the screens already open.
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent intent = new Intent(mApplication, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mApplication.startActivity(intent);
        });
    }

    /**
     * 请求失败：message 是给用户看的提示，code 是服务器的业务码（网络错误时为 0）
     */
    public static final class HttpException extends Exception {

        /**
         * Server business code for envelope errors, the HTTP status for non-2xx responses, or 0
         * for parse, network and other local failures.
         */
        private final int mCode;

        public HttpException(int code, String message) {
            super(message);
            mCode = code;
        }

        public HttpException(int code, String message, Throwable cause) {
            super(message, cause);
            mCode = code;
        }

        public int getCode() {
            return mCode;
        }
    }
}
