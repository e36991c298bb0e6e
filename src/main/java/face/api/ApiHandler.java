/*
 * Declares the request hooks a handler can take over, each given a request map and a callback for
 * the result map, plus an init hook that gets a Context and parameters. The boolean result tells a
 * caller such as HandlerChain whether this handler took the request, which decides whether another
 * handler is tried.
 */
package face.api;

import android.content.Context;

import com.dtf.face.network.APICallback;

import java.util.Map;

public interface ApiHandler {
    boolean requestInit(Map<String, Object> reqData, APICallback<Map<String, Object>> callback);

    boolean requestSubmit(Map<String, Object> reqData, APICallback<Map<String, Object>> callback);

    boolean requestVerify(Map<String, Object> reqData, APICallback<Map<String, Object>> callback);

    boolean requestUpload(Map<String, Object> reqData, APICallback<Map<String, Object>> callback);

    boolean requestQuery(Map<String, Object> reqData, APICallback<Map<String, Object>> callback);

    boolean requestFaceDetect(Map<String, Object> reqData, APICallback<Map<String, Object>> callback);

    boolean requestLiveness(Map<String, Object> reqData, APICallback<Map<String, Object>> callback);

    boolean requestOcr(Map<String, Object> reqData, APICallback<Map<String, Object>> callback);

    boolean requestNfc(Map<String, Object> reqData, APICallback<Map<String, Object>> callback);

    /**
     * Unlike the request hooks, this returns nothing, so a chain cannot stop at one handler;
     * HandlerChain passes it to every handler it holds.
     */
    void onInit(Context context, Map<String, Object> initParam);

    boolean requestFinish(Map<String, Object> reqData, APICallback<Map<String, Object>> callback);
}
