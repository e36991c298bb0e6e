// Stand-in for the Alibaba Cloud face SDK (OcrGuideBaseActivity): the ID-card OCR guide screen (OCR is not used by this app): its members the bundled listeners call.
package com.dtf.face.ocr.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.dtf.face.ui.overlay.CommAlertOverlay;

import app.face.verify.FaceConstants;
import app.face.verify.FaceVerifyManager;

public class OcrGuideBaseActivity extends Activity {

    /** Time of the last accepted click. */
    public long m;
    public final Handler n = new Handler(Looper.getMainLooper());

    /** Ends the OCR flow with an error code. */
    public void v(String errorCode) {
        FaceVerifyManager.getInstance().sendErrorResult(errorCode, null);
        finish();
    }

    /** Next step. */
    public void P() {
    }

    /** Exit confirmed. */
    public void O() {
        v(FaceConstants.ErrorCodes.ERROR_Z1008);
    }

    /** Opens the take-photo page. */
    public void J(boolean front) {
    }

    /** Shows the exit alert. */
    public void z(boolean show, CommAlertOverlay.CommAlertOverlayListener listener) {
        if (show) {
            listener.onConfirm();
        }
    }

    /** Back pressed on the guide. */
    public static void B(OcrGuideBaseActivity activity) {
        activity.O();
    }
}

