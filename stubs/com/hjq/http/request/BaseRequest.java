// Stand-in for EasyHttp's BaseRequest: builds the OkHttp call from the API object and delivers the parsed result.
package com.hjq.http.request;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyUtils;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.config.IRequestType;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.BodyType;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Unlike EasyHttp, this stub has no response cache.
 */
@SuppressWarnings("unchecked")
public abstract class BaseRequest<T extends BaseRequest<?>> {

    static final Gson GSON = new Gson();

    private final LifecycleOwner mOwner;
    private IRequestApi mApi;

    protected BaseRequest(LifecycleOwner owner) {
        mOwner = owner;
    }

    public T api(IRequestApi api) {
        mApi = api;
        return (T) this;
    }

    protected abstract Request.Builder createRequest(String url, Map<String, Object> params, BodyType type);

    public void request(OnHttpListener<?> listener) {
        OnHttpListener<Object> callback = (OnHttpListener<Object>) listener;
        Type type = EasyUtils.getGenericType(listener, OnHttpListener.class);
        EasyConfig config = EasyConfig.getInstance();
        Call call;
        try {
            call = config.getClient().newCall(buildRequest(config));
        } catch (Exception e) {
            EasyUtils.dispatch(mOwner, () -> {
                if (callback != null) {
                    callback.onFail(fail(config, e));
                }
            });
            return;
        }
        EasyUtils.dispatch(mOwner, () -> {
            if (callback != null) {
                callback.onStart(call);
            }
        });
        call.enqueue(new Callback() {
            private int mRetries = config.getRetryCount();

            @Override
            public void onFailure(Call failed, IOException e) {
                if (e instanceof SocketTimeoutException && mRetries-- > 0) {
                    failed.clone().enqueue(this);
                    return;
                }
                finish(failed, null, fail(config, e));
            }

            @Override
            public void onResponse(Call done, Response response) {
                if (config.isLogEnabled()) {
                    Log.d("EasyHttp", response.code() + " " + response.request().url());
                }
                Object result = null;
                Exception error = null;
                try {
                    result = parse(config.getHandler(), response, type);
                } catch (Exception e) {
                    error = fail(config, e);
                } finally {
                    if (result != response && result != response.body()) {
                        response.close();
                    }
                }
                finish(done, result, error);
            }

            private void finish(Call done, Object result, Exception error) {
                EasyUtils.dispatch(mOwner, () -> {
                    if (callback == null) {
                        return;
                    }
                    if (error == null) {
                        // The second argument is always false here, because nothing is ever served
                        // from a cache, while EasyHttp passes true for a result it delivers from
                        // its cache.
                        callback.onSucceed(result, false);
                    } else {
                        callback.onFail(error);
                    }
                    callback.onEnd(done);
                });
            }
        });
    }

    private Request buildRequest(EasyConfig config) {
        IRequestServer server = config.getServer();
        String api = mApi.getApi();
        String url = api.startsWith("http://") || api.startsWith("https://")
                ? api : server.getHost() + server.getPath() + api;
        Map<String, Object> params = EasyUtils.getFields(mApi);
        Map<String, String> headers = config.getHeaders();
        IRequestInterceptor interceptor = config.getInterceptor();
        if (interceptor != null) {
            interceptor.interceptArguments(mApi, params, headers);
        }
        BodyType type = mApi instanceof IRequestType ? ((IRequestType) mApi).getType() : server.getType();
        Request.Builder builder = createRequest(url, params, type == null ? BodyType.FORM : type);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            try {
                builder.header(header.getKey(), header.getValue());
            } catch (IllegalArgumentException ignored) {
                // OkHttp refuses non-ASCII header values: such a header is left out
            }
        }
        Request request = builder.tag(mApi).build();
        if (config.isLogEnabled()) {
            Log.d("EasyHttp", request.method() + " " + request.url() + " " + params);
        }
        return request;
    }

    private Object parse(IRequestHandler handler, Response response, Type type) throws Exception {
        // Without a handler, this stub checks the status code itself and parses the body with
        // Gson; EasyHttp's configuration refuses to start without a request handler.
        if (handler != null) {
            return handler.requestSucceed(mOwner, mApi, response, type);
        }
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code() + " " + response.message());
        }
        ResponseBody body = response.body();
        String text = body == null ? "" : body.string();
        return type == String.class ? text : GSON.fromJson(text, type);
    }

    private Exception fail(EasyConfig config, Exception e) {
        IRequestHandler handler = config.getHandler();
        return handler == null ? e : handler.requestFail(mOwner, mApi, e);
    }

    static String text(Object value) {
        if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                || value instanceof Character || value instanceof Enum) {
            return String.valueOf(value);
        }
        return GSON.toJson(value);
    }

    static boolean isList(Object value) {
        return value instanceof List;
    }
}
