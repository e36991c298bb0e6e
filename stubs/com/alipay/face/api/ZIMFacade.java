// Stand-in for the Alibaba Cloud face SDK (ZIMFacade): the SDK entry. Meta info comes from the device; verify hands the
// check to the bundled flow (FaceVerifyManager -> FaceLoadingActivity -> PelsafenActivity), whose InitDevice/VerifyDevice
// calls go through face.api.VerifyGateway and OkHttpFaceApi to the app's server (AppConfig), and maps its result code
// to the ZIMResponse codes: 1000 passed, 1003 interrupted by the user, 2002 network error, 2003 device time error,
// 2006 check not passed, 1001 system error.
package com.alipay.face.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.dtf.face.network.model.NetworkEnv;
import com.dtf.face.verify.IVerifyResultCallBack;
import com.hjq.http.EasyConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.config.AppConfig;
import app.face.verify.FaceConstants;
import app.face.verify.FaceVerifyManager;
import app.pelsafen.flow.FaceLoadingActivity;
import face.api.FaceApiManager;
import face.api.HandlerChain;
import face.api.OkHttpFaceApi;
import face.api.VerifyGateway;

public class ZIMFacade {

    private final Context context;

    ZIMFacade(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Only puts VerifyGateway first in the handler chain; the context is not used, while the SDK's
     * install sets the SDK up with it.
     */
    public static void install(Context context) {
        HandlerChain.getInstance().setFirst(new VerifyGateway());
    }

    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            String appVersion = "";
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                appVersion = info.versionName;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            meta.put("apdidToken", "");
            meta.put("appName", context.getPackageName());
            meta.put("appVersion", appVersion);
            meta.put("bioMetaInfo", FaceConstants.PELSAFEN_VERSION + ":" + Build.MODEL);
            meta.put("deviceBrand", Build.BRAND);
            meta.put("deviceModel", Build.MODEL);
            meta.put("deviceType", "android");
            meta.put("osVersion", Build.VERSION.RELEASE);
            meta.put("zimVer", FaceConstants.SDK_VERSION);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return meta.toString();
    }

    /**
     * The params map is never read here, unlike the SDK, where it carries extra options for the
     * check.
     */
    public void verify(String certifyId, boolean useMsgBox, Map<String, String> params, final ZIMCallback callback) {
        FaceApiManager.getInstance().setApi(new OkHttpFaceApi(EasyConfig.getInstance().getClient(), EasyConfig.getInstance().getHeaders()));
        NetworkEnv env = new NetworkEnv();
        env.safHost = AppConfig.getBaseUrl();
        Map<String, Object> init = new HashMap<String, Object>();
        init.put("networkEnv", env);
        HandlerChain.getInstance().onInit(context, init);

        FaceVerifyManager manager = FaceVerifyManager.getInstance();
        manager.reset();
        manager.initContext(context);
        manager.setNetworkEnv(env);
        manager.setCertifyId(certifyId);
        manager.setSessionId(certifyId);
        manager.setFragmentShown(useMsgBox);
        manager.setVerifyCallback(new IVerifyResultCallBack() {
            private boolean sent;

            @Override
            public void sendResAndExit(String code, String message) {
                if (sent) {
                    return;
                }
                sent = true;
                ZIMResponse response = new ZIMResponse();
                response.code = toZimCode(code);
                response.reason = code;
                response.msg = message;
                callback.response(response);
            }
        });
        Intent intent = new Intent(context, FaceLoadingActivity.class);
        intent.putExtra("pelsafen_meta_info", getMetaInfos(context));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    static int toZimCode(String code) {
        if (FaceConstants.ErrorCodes.VERIFY_SUCCESS_CODE.equals(code)) {
            return 1000;
        }
        if (FaceConstants.ErrorCodes.ERROR_Z1008.equals(code) || FaceConstants.ErrorCodes.ERROR_Z1009.equals(code)) {
            return 1003;
        }
        if ("2003".equals(code)) {
            return 2003;
        }
        if (code != null && code.startsWith("Z5")) {
            return 2006;
        }
        if (FaceConstants.ErrorCodes.ERROR_Z1011.equals(code) || FaceConstants.ErrorCodes.ERROR_Z1012.equals(code)
                || FaceConstants.ErrorCodes.ERROR_Z1027.equals(code) || FaceConstants.ErrorCodes.ERROR_Z1028.equals(code)
                || FaceConstants.ErrorCodes.ERROR_Z1040.equals(code) || "NET_ERROR".equals(code)) {
            return 2002;
        }
        return 1001;
    }
}
