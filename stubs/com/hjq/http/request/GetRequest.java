// Stand-in for EasyHttp's GetRequest: the API fields go into the query string.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.model.BodyType;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(LifecycleOwner owner) {
        super(owner);
    }

    @Override
    protected Request.Builder createRequest(String url, Map<String, Object> params, BodyType type) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException("Bad URL: " + url);
        }
        HttpUrl.Builder builder = parsed.newBuilder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            if (isList(param.getValue())) {
                for (Object item : (List<?>) param.getValue()) {
                    builder.addQueryParameter(param.getKey(), text(item));
                }
            } else {
                builder.addQueryParameter(param.getKey(), text(param.getValue()));
            }
        }
        return new Request.Builder().url(builder.build()).get();
    }
}
