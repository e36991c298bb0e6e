/*
 * Process-wide holder for one FaceApi that forwards JSON posts and byte uploads to it, so callers
 * need not check whether a transport is installed. setApi installs the transport and clear removes
 * it; between those calls every request goes to the same instance.
 */
package face.api;

import com.dtf.face.network.APICallback;

import java.util.Map;

public class FaceApiManager {
    public static FaceApiManager instance;
    public FaceApi api;
    
    /**
     * Creates the single instance lazily, checking again inside the class lock so threads racing
     * past the first check end up sharing one object.
     */
    public static FaceApiManager getInstance() {
        if (FaceApiManager.instance == null) {
            synchronized (FaceApiManager.class) {
                if (FaceApiManager.instance == null) {
                    FaceApiManager.instance = new FaceApiManager();
                }
            }
        }
        return FaceApiManager.instance;
    }
    
    public FaceApi getApi() {
        return this.api;
    }
    
    public void clear() {
        this.api = null;
    }
    
    // Without an api set, the callback is told of the failure with "NULL" values.
    public void postJson(final String url, final Map<String, Object> data, final Map<String, String> headers, final APICallback<Map<String, Object>> callback) {
        if (this.api != null) {
            this.api.requestJson(url, data, headers, callback);
        } else if (callback != null) {
            callback.onError("NULL", "NULL", "NULL");
        }
    }
    
    /**
     * Replaces any installed api and returns this so installation can be chained after
     * getInstance().
     */
    public FaceApiManager setApi(final FaceApi api) {
        this.api = api;
        return this;
    }
    
    public void uploadBytes(final String uploadUrl, final byte[] data, final APICallback<Map<String, Object>> callback) {
        if (this.api != null) {
            this.api.uploadBytes(uploadUrl, data, callback);
        } else if (callback != null) {
            callback.onError("NULL", "NULL", "NULL");
        }
    }
}
