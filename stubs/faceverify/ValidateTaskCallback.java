// Stand-in for the Alibaba Cloud face SDK (ValidateTaskCallback): reads the VerifyDevice answer and tells the check's validate callback.
package faceverify;

import com.alibaba.fastjson.JSON;
import com.dtf.face.network.APICallback;
import com.dtf.face.network.model.ZimValidateRes;

import java.util.Map;

import app.face.verify.FaceConstants;
import face.api.callback.VerifyCallback;
import face.api.model.FaceSessionData;

public class ValidateTaskCallback implements APICallback<Map<String, Object>> {

    private final FaceSessionData content;
    private final Map<String, Object> params;

    public ValidateTaskCallback(FaceSessionData content, Map<String, Object> params) {
        this.content = content;
        this.params = params;
    }

    private VerifyCallback callback() {
        return (VerifyCallback) params.get("zimValidateCallback");
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        VerifyCallback cb = callback();
        if (cb == null) {
            return;
        }
        ZimValidateRes.ResultObject res = result == null ? null
                : JSON.parseObject((String) result.get("data"), ZimValidateRes.ResultObject.class);
        if (res != null && FaceConstants.ErrorCodes.VERIFY_SUCCESS_CODE.equalsIgnoreCase(res.RetCodeSub)) {
            cb.onSuccess();
        } else if (res != null) {
            cb.onValidateFail(res.RetCodeSub, res.RetMessageSub, (String) result.get("data"));
        } else {
            cb.onError(FaceConstants.ErrorCodes.ERROR_Z1043, null);
        }
    }

    @Override
    public void onError(String code, String message, String source) {
        VerifyCallback cb = callback();
        if (cb == null) {
            return;
        }
        if ("SERVER".equals(source)) {
            cb.onServerError(code, message);
        } else {
            cb.onError(FaceConstants.ErrorCodes.ERROR_Z1012, message);
        }
    }
}

