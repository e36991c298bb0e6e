/*
 * Callback for the network-error overlay, built with the error code that triggered it. When a
 * fires, it logs a user-cancel event and passes a resulting error code to the guide activity's v
 * method.
 */
package elnedor;

import com.dtf.face.log.RecordLevel;
import com.dtf.face.log.RecordService;
import com.dtf.face.ocr.ui.OcrGuideBaseActivity;
import com.dtf.face.ocr.ui.overlay.OcrIdentityNetErrorOverlay;

import app.face.verify.FaceConstants;

public class IdentityNetErrorListener implements OcrIdentityNetErrorOverlay.c_2 {

    public final OcrGuideBaseActivity activity;
    public final String errorCode;

    public IdentityNetErrorListener(OcrGuideBaseActivity activity, String errorCode) {
        this.activity = activity;
        this.errorCode = errorCode;
    }

    public void a() {
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "ocrNetError", "status", "user cancel on net error");
        // Z1028 is passed on unchanged. Any other code, null included, becomes Z1042, and calling
        // equals on the constant keeps a null code from throwing.
        this.activity.v(FaceConstants.ErrorCodes.ERROR_Z1028.equals(this.errorCode) ? FaceConstants.ErrorCodes.ERROR_Z1028 : FaceConstants.ErrorCodes.ERROR_Z1042);
    }
}
