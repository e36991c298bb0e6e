/*
 * Click handler that calls the guide activity's z method with true and an anonymous alert
 * listener. Only confirming calls the activity's O method; cancelling does nothing.
 */
package elnedor;

import android.view.View;

import com.dtf.face.ocr.ui.OcrGuideBaseActivity;
import com.dtf.face.ui.overlay.CommAlertOverlay;

public class ExitConfirmClickListener implements View.OnClickListener {
    public final OcrGuideBaseActivity activity;

    public ExitConfirmClickListener(OcrGuideBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.z(true, new CommAlertOverlay.CommAlertOverlayListener() {
            public void onCancel() {
            }

            public void onConfirm() {
                // The qualified this reaches the outer listener's activity from inside the
                // anonymous class.
                ExitConfirmClickListener.this.activity.O();
            }
        });
    }
}
