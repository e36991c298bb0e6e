/*
 * Alert overlay listener tied to an OCR guide activity. Cancelling changes nothing, and confirming
 * passes error code Z6001 to the activity's v method.
 */
package elnedor;

import com.dtf.face.ocr.ui.OcrGuideBaseActivity;
import com.dtf.face.ui.overlay.CommAlertOverlay;

import app.face.verify.FaceConstants;

public class AlertConfirmListener implements CommAlertOverlay.CommAlertOverlayListener {

    public final OcrGuideBaseActivity activity;

    public void onCancel() {
    }

    public void onConfirm() {
        this.activity.v(FaceConstants.ErrorCodes.ERROR_Z6001);
    }

    public AlertConfirmListener(OcrGuideBaseActivity ocrGuideActivity) {
        this.activity = ocrGuideActivity;
    }
}
