/*
 * Turns the raw result of an OCR identify request into calls on two callbacks. Network errors are
 * logged and passed to the wrapped callback. A successful response map instead has its "data" JSON
 * parsed into a ZimOcrResponse and is routed to the callback stored in the request parameters
 * under "zimOcrIdentifyCallback". Only a retCode of "4000" with non-null ocrInfo counts as
 * success.
 */
package elnedor;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.dtf.face.log.RecordLevel;
import com.dtf.face.log.RecordService;
import com.dtf.face.network.APICallback;
import com.dtf.face.network.model.OCRInfo;
import com.dtf.face.network.model.ZimOcrResponse;

import java.util.Map;

public final class ElneDorCallback implements APICallback {

    public final Map requestParams;
    public final APICallback callback;

    public ElneDorCallback(Map map, APICallback callback) {
        this.requestParams = map;
        this.callback = callback;
    }

    public void onError(String errorCode, String errorMessage, String errorSource) {
        RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "zimOCRIdentify", "status", "network error", "errCode", errorCode, "content", errorMessage);
        APICallback callback = this.callback;
        if (callback != null) {
            callback.onError(errorCode, errorMessage, errorSource);
        }
    }

    public void onSuccess(Object obj) {
        Map map = (Map) obj;
        // A null or empty map ends here silently: neither callback is called.
        if (map != null && map.size() != 0) {
            String data = (String) map.get("data");
            ZimOcrResponse zimOcrResponse = null;
            try {
                zimOcrResponse = JSON.parseObject(data, ZimOcrResponse.class);
                zimOcrResponse.fixParams();
            } catch (Throwable error) {
                // Any parse failure, including a null parse result making fixParams throw, leaves
                // a response whose retCode is null, which sends it down the server-error path
                // below.
                Log.getStackTraceString(error);
                if (zimOcrResponse == null) {
                    zimOcrResponse = new ZimOcrResponse();
                }
                zimOcrResponse.retCode = null;
            }
            // Results go to this callback from the request map, not to the wrapped one, which only
            // hears about network errors.
            APICallback identifyCallback = (APICallback) this.requestParams.get("zimOcrIdentifyCallback");
            if (TextUtils.equals(zimOcrResponse.retCode, "4000") && zimOcrResponse.ocrInfo != null) {
                RecordService.getInstance().recordEvent(RecordLevel.LOG_DEBUG, "zimOCRIdentify", "status", "success");
                // ocrInfo holds a JSON string, so it is parsed a second time.
                OCRInfo ocrInfo = JSON.parseObject(zimOcrResponse.ocrInfo, OCRInfo.class);
                if (identifyCallback != null) {
                    identifyCallback.onSuccess(ocrInfo);
                }
                return;
            }
            RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "zimOCRIdentify", "status", "server error", "content", JSON.toJSONString(zimOcrResponse));
            if (identifyCallback != null) {
                // The sub-code and sub-message are reported with the source tagged "SERVER".
                identifyCallback.onError(zimOcrResponse.retCodeSub, zimOcrResponse.retMessageSub, "SERVER");
            }
        }
    }
}
