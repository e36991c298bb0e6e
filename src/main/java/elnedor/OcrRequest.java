/*
 * Builds and sends a single OCR request for a card image. A raw map holds the ids, side flag,
 * base64 image, the caller's callback and a JSON payload under "data". The map is sent to
 * HandlerChain's requestQuery together with an ElneDorCallback that wraps the map and the caller's
 * callback.
 */
package elnedor;

import com.alibaba.fastjson.JSONObject;
import com.dtf.face.network.APICallback;
import com.dtf.face.network.model.OCRInfo;

import java.util.HashMap;

import com.weltezo.app.utils.StringUtils;
import face.api.HandlerChain;

public class OcrRequest {
    public static void requestOcr(String zimId, String ossFileName, boolean isFront, String bitmapBase64, APICallback<OCRInfo> callback) {
        String zimIdKey = "zimId";
        String ossFileNameKey = "ossFileName";
        HashMap params = StringUtils.mapOf(zimIdKey, zimId, ossFileNameKey, ossFileName);
        params.put("isFront", isFront);
        params.put("ocrBitmap64", bitmapBase64);
        // A null callback is left out of the map, but the ElneDorCallback wrapper is still built
        // around it and sent.
        if (callback != null) {
            params.put("zimOcrIdentifyCallback", callback);
        }
        params.put("callback", new ElneDorCallback(params, callback));
        JSONObject json = new JSONObject();
        json.put("dataContext", bitmapBase64);
        json.put("dataType", "BASE64_JPG");
        json.put("zimId", zimId);
        // isFront true gives side "face", and false gives "back".
        json.put("side", isFront ? "face" : "back");
        params.put("data", json.toJSONString());
        // The callback is read back from the map, so it is the same ElneDorCallback instance
        // stored above.
        HandlerChain.getInstance().requestQuery(params, (APICallback) params.get("callback"));
    }
}
