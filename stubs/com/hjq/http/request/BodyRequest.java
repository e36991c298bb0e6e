// Stand-in for EasyHttp's BodyRequest: the API fields become a JSON, form or multipart body.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.model.BodyType;

import java.io.File;
import java.net.URLConnection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public abstract class BodyRequest<T extends BodyRequest<?>> extends BaseRequest<T> {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private RequestBody mBody;

    protected BodyRequest(LifecycleOwner owner) {
        super(owner);
    }

    public T body(RequestBody body) {
        mBody = body;
        return (T) this;
    }

    protected abstract String getMethod();

    @Override
    protected Request.Builder createRequest(String url, Map<String, Object> params, BodyType type) {
        RequestBody body = mBody != null ? mBody : createBody(params, type);
        return new Request.Builder().url(url).method(getMethod(), body);
    }

    private static RequestBody createBody(Map<String, Object> params, BodyType type) {
        boolean multipart = false;
        for (Object value : params.values()) {
            multipart |= value instanceof File || isList(value) && !((List<?>) value).isEmpty()
                    && ((List<?>) value).get(0) instanceof File;
        }
        if (multipart) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> param : params.entrySet()) {
                Object value = param.getValue();
                List<?> items = isList(value) ? (List<?>) value : Collections.singletonList(value);
                for (Object item : items) {
                    if (item instanceof File) {
                        File file = (File) item;
                        String mime = URLConnection.guessContentTypeFromName(file.getName());
                        builder.addFormDataPart(param.getKey(), file.getName(), RequestBody.create(
                                MediaType.parse(mime == null ? "application/octet-stream" : mime), file));
                    } else {
                        builder.addFormDataPart(param.getKey(), text(item));
                    }
                }
            }
            return builder.build();
        }
        if (type == BodyType.JSON) {
            return RequestBody.create(JSON, GSON.toJson(params));
        }
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            if (isList(param.getValue())) {
                for (Object item : (List<?>) param.getValue()) {
                    builder.add(param.getKey(), text(item));
                }
            } else {
                builder.add(param.getKey(), text(param.getValue()));
            }
        }
        return builder.build();
    }
}
