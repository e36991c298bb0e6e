/*
 * Singleton that acts as one ApiHandler by delegating to up to two handlers held in first and
 * second. Most request hooks ask first and fall back to second only when first is missing or
 * returns false, returning true as soon as either accepts; requestSubmit reverses that order.
 * onInit reaches both. setFirst replaces its handler, while setSecond keeps whichever second
 * handler arrived first.
 */
package face.api;

import android.content.Context;

import com.dtf.face.network.APICallback;

import java.util.Map;

public class HandlerChain implements ApiHandler {
    public static HandlerChain instance;
    /**
     * Either slot may be null; every delegating method checks before calling, and a null slot
     * counts as declining.
     */
    public ApiHandler first;
    public ApiHandler second;
    
    /**
     * Lazy creation with a second null check under the class lock, so concurrent first calls share
     * one chain.
     */
    public static HandlerChain getInstance() {
        if (HandlerChain.instance == null) {
            synchronized (HandlerChain.class) {
                if (HandlerChain.instance == null) {
                    HandlerChain.instance = new HandlerChain();
                }
            }
        }
        return HandlerChain.instance;
    }
    
    @Override
    public boolean requestInit(final Map<String, Object> reqData, final APICallback<Map<String, Object>> callback) {
        // Short-circuit order matters: if first returns true, second is never called, so one
        // request gets at most one handler. Example: first declines (false), second accepts
        // (true), result true; both decline, or both slots are null, result false.
        if (this.first != null && this.first.requestInit(reqData, callback)) {
            return true;
        }
        return this.second != null && this.second.requestInit(reqData, callback);
    }

    // Second handler is asked first here; the first handler still runs but its result is ignored.
    @Override
    public boolean requestSubmit(final Map<String, Object> reqData, final APICallback<Map<String, Object>> callback) {
        if (this.second != null && this.second.requestSubmit(reqData, callback)) {
            return true;
        }
        // Reached only when second is absent or declined, so callers see false even when first
        // answers the callback.
        if (this.first != null) {
            this.first.requestSubmit(reqData, callback);
        }
        return false;
    }

    @Override
    public boolean requestVerify(final Map<String, Object> reqData, final APICallback<Map<String, Object>> callback) {
        if (this.first != null && this.first.requestVerify(reqData, callback)) {
            return true;
        }
        return this.second != null && this.second.requestVerify(reqData, callback);
    }

    @Override
    public boolean requestUpload(final Map<String, Object> reqData, final APICallback<Map<String, Object>> callback) {
        if (this.first != null && this.first.requestUpload(reqData, callback)) {
            return true;
        }
        return this.second != null && this.second.requestUpload(reqData, callback);
    }

    @Override
    public boolean requestQuery(final Map<String, Object> reqData, final APICallback<Map<String, Object>> callback) {
        if (this.first != null && this.first.requestQuery(reqData, callback)) {
            return true;
        }
        return this.second != null && this.second.requestQuery(reqData, callback);
    }

    @Override
    public boolean requestFaceDetect(final Map<String, Object> reqData, final APICallback<Map<String, Object>> callback) {
        if (this.first != null && this.first.requestFaceDetect(reqData, callback)) {
            return true;
        }
        return this.second != null && this.second.requestFaceDetect(reqData, callback);
    }

    @Override
    public boolean requestLiveness(final Map<String, Object> reqData, final APICallback<Map<String, Object>> callback) {
        if (this.first != null && this.first.requestLiveness(reqData, callback)) {
            return true;
        }
        return this.second != null && this.second.requestLiveness(reqData, callback);
    }

    @Override
    public boolean requestOcr(final Map<String, Object> reqData, final APICallback<Map<String, Object>> callback) {
        if (this.first != null && this.first.requestOcr(reqData, callback)) {
            return true;
        }
        return this.second != null && this.second.requestOcr(reqData, callback);
    }

    @Override
    public boolean requestNfc(final Map<String, Object> reqData, final APICallback<Map<String, Object>> callback) {
        if (this.first != null && this.first.requestNfc(reqData, callback)) {
            return true;
        }
        return this.second != null && this.second.requestNfc(reqData, callback);
    }

    @Override
    public void onInit(final Context context, final Map<String, Object> initParam) {
        // No short-circuit here: both handlers are initialised, first before second, each with the
        // same Context and parameter map.
        if (this.first != null) {
            this.first.onInit(context, initParam);
        }
        if (this.second != null) {
            this.second.onInit(context, initParam);
        }
    }

    @Override
    public boolean requestFinish(final Map<String, Object> reqData, final APICallback<Map<String, Object>> callback) {
        if (this.first != null && this.first.requestFinish(reqData, callback)) {
            return true;
        }
        return this.second != null && this.second.requestFinish(reqData, callback);
    }
    
    /**
     * Guards the slot in setSecond and lets callers see whether a fallback handler is installed.
     */
    public boolean hasSecond() {
        return this.second != null;
    }
    
    /**
     * Replaces any existing first handler, and null clears it; returns this so setFirst and
     * setSecond can be chained.
     */
    public HandlerChain setFirst(final ApiHandler handler) {
        this.first = handler;
        return this;
    }
    
    // Only the first assignment of the second handler takes effect.
    public HandlerChain setSecond(final ApiHandler handler) {
        // The check is on the current value, so setting null leaves the slot open and a later
        // non-null handler still gets in.
        if (this.hasSecond()) {
            return this;
        }
        this.second = handler;
        return this;
    }
}
