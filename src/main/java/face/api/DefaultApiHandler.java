/*
 * Base handler that declines every request except two, so subclasses override only the hooks they
 * serve. Each concrete request method returns false without touching the callback, which in
 * HandlerChain lets the call fall through to the other handler; onInit does nothing. Face
 * detection and finishing stay abstract, so every subclass must supply them.
 */
package face.api;

import android.content.Context;

import com.dtf.face.network.APICallback;

import java.util.Map;

public abstract class DefaultApiHandler implements ApiHandler {
    @Override
    public boolean requestInit(final Map<String, Object> reqData, final APICallback<Map<String, Object>> callback) {
        // Returning false means not handled, and this method never invokes the callback, so a
        // caller waiting on a reply needs some other handler to answer.
        return false;
    }

    @Override
    public boolean requestSubmit(final Map<String, Object> reqData, final APICallback<Map<String, Object>> callback) {
        return false;
    }

    @Override
    public boolean requestVerify(final Map<String, Object> reqData, final APICallback<Map<String, Object>> callback) {
        return false;
    }

    @Override
    public boolean requestUpload(final Map<String, Object> reqData, final APICallback<Map<String, Object>> callback) {
        return false;
    }

    @Override
    public boolean requestQuery(final Map<String, Object> reqData, final APICallback<Map<String, Object>> callback) {
        return false;
    }

    /**
     * Redeclared abstract so that no subclass can inherit a default refusal for face detection.
     */
    @Override
    public abstract boolean requestFaceDetect(final Map<String, Object> reqData, final APICallback<Map<String, Object>> callback);

    @Override
    public boolean requestLiveness(final Map<String, Object> reqData, final APICallback<Map<String, Object>> callback) {
        return false;
    }

    @Override
    public boolean requestOcr(final Map<String, Object> reqData, final APICallback<Map<String, Object>> callback) {
        return false;
    }

    @Override
    public boolean requestNfc(final Map<String, Object> reqData, final APICallback<Map<String, Object>> callback) {
        return false;
    }

    @Override
    public void onInit(final Context context, final Map<String, Object> initParam) {
    }

    @Override
    public abstract boolean requestFinish(final Map<String, Object> reqData, final APICallback<Map<String, Object>> callback);
}
