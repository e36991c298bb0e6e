// Stand-in for the Alibaba Cloud face SDK (VerifyDispatcher): starts the steps of a check: the InitDevice call (through face.api.HandlerChain, see FaceLoadingActivity) and the capture screen.
package baseverify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.dtf.face.network.APICallback;
import com.dtf.face.network.model.ZimInitRes;

import java.util.HashMap;
import java.util.Map;

import app.pelsafen.flow.PelsafenActivity;

public class VerifyDispatcher {

    /** The request of the init call; its callback splits the answer into protocol, ext params and read-aloud config. */
    public static Map<String, Object> initNetwork(String certifyId, String metaInfo, final InitCallback callback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("zimId", certifyId);
        map.put("metaInfo", metaInfo);
        map.put("callback", new APICallback<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> result) {
                ZimInitRes.ResultObject res = JSON.parseObject((String) result.get("data"), ZimInitRes.ResultObject.class);
                callback.onSuccess(res.Protocol, res.ExtParams, res.wishControlBiz);
            }

            @Override
            public void onError(String code, String message, String source) {
                if ("SERVER".equals(source)) {
                    callback.onServerError(code, message);
                } else {
                    callback.onError(code, message);
                }
            }
        });
        return map;
    }

    /** Opens the face capture screen. */
    public static boolean startClientFlow(Context context, Map<String, Object> params) {
        Intent intent = new Intent(context, PelsafenActivity.class);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getValue() instanceof String) {
                intent.putExtra(e.getKey(), (String) e.getValue());
            }
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }

    /** Document (OCR) and NFC checks are not part of this app. */
    public static boolean startDocFlow(Context context, Map<String, Object> params) {
        return false;
    }

    public static boolean startNfcFlow(Context context, Map<String, Object> params) {
        return false;
    }
}

