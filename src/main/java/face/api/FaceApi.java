/*
 * Transport contract for posting a request map with headers, or raw bytes, to a URL and reporting
 * a result map through a callback. It also takes three pluggable hooks: a Transformer that
 * converts a map, a Mapper that merges data with parameters, and a listener for results.
 */
package face.api;

import com.dtf.face.network.APICallback;

import java.util.Map;

public interface FaceApi {
    void setTransformer(final Transformer transformer);

    void setResultListener(final ResultListener listener);

    void setMapper(final Mapper mapper);

    void requestJson(final String url, final Map<String, Object> reqData, final Map<String, String> headers, final APICallback<Map<String, Object>> callback);

    void uploadBytes(final String url, final byte[] data, final APICallback<Map<String, Object>> callback);

    public interface Transformer {
        Map<String, Object> convert(final Map<String, Object> input);
    }

    public interface Mapper {
        Map<String, Object> merge(final Map<String, Object> data, final Map<String, Object> params);
    }

    public interface ResultListener {
        void onResult(final Map<String, Object> result);
    }
}
