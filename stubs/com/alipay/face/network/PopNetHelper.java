// Stand-in for the Alibaba Cloud face SDK (PopNetHelper): POP API calls; each action is posted as JSON through face.api.FaceApiManager to safHost + "api/face/" + action, and the answer's data is handed back.
package com.alipay.face.network;

import com.alibaba.fastjson.JSON;
import com.dtf.face.network.APICallback;
import com.dtf.face.network.model.NetworkEnv;

import java.util.HashMap;
import java.util.Map;

import face.api.FaceApiManager;
import facadeverify.PopResponseListener;

public class PopNetHelper {

    public static String f;
    public static String g;
    public static String h;

    /** Whether the certifyId is of the plain (not "security") product line. */
    public static boolean m(String certifyId) {
        return true;
    }

    public static void n(NetworkEnv env, String action, String version, Map<String, String> params, Object unused,
                         final PopResponseListener listener) {
        Map<String, Object> body = new HashMap<String, Object>(params);
        body.put("Action", action);
        body.put("Version", version);
        FaceApiManager.getInstance().postJson(h + "api/face/" + action, body, null, new APICallback<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> result) {
                listener.onSuccess(200, JSON.toJSONString(result.get("data")), null);
            }

            @Override
            public void onError(String code, String message, String response) {
                int c;
                try {
                    c = Integer.parseInt(code);
                } catch (NumberFormatException e) {
                    c = -1;
                }
                listener.onError(c, message, response);
            }
        });
    }
}

