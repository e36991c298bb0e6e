package app.face.verify.task.callback;

import app.face.verify.FaceConstants;
import face.verify.task.VerifyTask;

/** A check's validate callback that turns every outcome into one error code for the capture screen (success: the verify success code). */
public abstract class ValidateCallbackAdapter extends VerifyTask.VerifyCallbackAdapter {

    public abstract void sendErrorCode(String errCode, String errMsg);

    @Override
    public void onSuccess() {
        sendErrorCode(FaceConstants.ErrorCodes.VERIFY_SUCCESS_CODE, null);
    }

    @Override
    public void onNextVerify(int mode, String msg) {
    }

    @Override
    public void onError(String code, String msg) {
        sendErrorCode(code, msg);
    }

    @Override
    public void onValidateFail(String code, String message, String extra) {
        sendErrorCode(code, message);
    }

    @Override
    public void onServerError(String code, String message) {
        sendErrorCode(code, message);
    }
}

