package face.api;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dtf.face.network.APICallback;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * FaceApi on OkHttp: posts the face SDK's JSON requests and answers the callback on the main thread with the
 * answer's fields (a {code, msg, data} answer whose code is not 200 is an error).
 */
public class OkHttpFaceApi implements FaceApi {

    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    private final OkHttpClient client;
    private final Map<String, String> headers;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Transformer transformer;
    private Mapper mapper;
    private ResultListener resultListener;

    public OkHttpFaceApi(OkHttpClient client, Map<String, String> headers) {
        this.client = client;
        this.headers = headers;
    }

    @Override
    public void setTransformer(Transformer transformer) {
        this.transformer = transformer;
    }

    @Override
    public void setResultListener(ResultListener listener) {
        this.resultListener = listener;
    }

    @Override
    public void setMapper(Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public void requestJson(String url, Map<String, Object> reqData, Map<String, String> extraHeaders,
                            final APICallback<Map<String, Object>> callback) {
        // The transformer applies only to JSON posts, not to uploads.
        Map<String, Object> body = transformer != null ? transformer.convert(reqData) : reqData;
        Request.Builder builder = new Request.Builder().url(url).post(RequestBody.create(JSON_TYPE, JSON.toJSONString(body)));
        send(builder, extraHeaders, callback);
    }

    @Override
    public void uploadBytes(String url, byte[] data, APICallback<Map<String, Object>> callback) {
        // A PUT of the raw bytes with no content type, carrying only the constructor's headers.
        send(new Request.Builder().url(url).put(RequestBody.create(null, data)), null, callback);
    }

    private void send(Request.Builder builder, Map<String, String> extraHeaders, final APICallback<Map<String, Object>> callback) {
        // Extra headers are set after the fixed ones, and header() replaces, so an extra header of
        // the same name wins.
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                builder.header(e.getKey(), e.getValue());
            }
        }
        if (extraHeaders != null) {
            for (Map.Entry<String, String> e : extraHeaders.entrySet()) {
                builder.header(e.getKey(), e.getValue());
            }
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // OkHttp calls back on its own thread; the face callback is always answered on the
                // main thread.
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null exception message arrives as the text "null".
                        callback.onError("NET_ERROR", String.valueOf(e.getMessage()), null);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String text;
                try {
                    text = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    // Closed here because onFailure does not touch the response; a body read error
                    // is reported as NET_ERROR.
                    response.close();
                    onFailure(call, e);
                    return;
                }
                // Code and body are copied out before closing, so the main-thread delivery does
                // not touch the response.
                final int httpCode = response.code();
                response.close();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(httpCode, text, callback);
                    }
                });
            }
        });
    }

    private void deliver(int httpCode, String text, APICallback<Map<String, Object>> callback) {
        JSONObject answer;
        try {
            answer = JSON.parseObject(text);
        } catch (Exception e) {
            answer = null;
        }
        // An HTTP status other than 200, or a body that is empty or does not parse, is an error.
        // It carries the status as the code, the raw body as the message, and no source.
        if (httpCode != 200 || answer == null) {
            callback.onError(String.valueOf(httpCode), text, null);
            return;
        }
        // The result listener sees every parsed answer, even one the callback then reports as an
        // error.
        Map<String, Object> result = mapper != null ? mapper.merge(answer, null) : answer;
        if (resultListener != null) {
            resultListener.onResult(result);
        }
        // A missing code counts as success; only a code present and not 200 is a "SERVER" error.
        Integer code = answer.getInteger("code");
        if (code != null && code != 200) {
            callback.onError(String.valueOf(code), answer.getString("msg"), "SERVER");
        } else {
            callback.onSuccess(result);
        }
    }
}
