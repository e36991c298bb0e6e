/*
 * Callback for the identity error overlay. Its single method a does nothing, and the stored
 * activity is never read in this class.
 */
package elnedor;

import com.dtf.face.ocr.ui.OcrGuideBaseActivity;
import com.dtf.face.ocr.ui.overlay.OcrIdentityErrorOverlay;

public class IdentityErrorListener implements OcrIdentityErrorOverlay.c_2 {

    public final OcrGuideBaseActivity activity;

    public void a() {
    }

    public IdentityErrorListener(OcrGuideBaseActivity ocrGuideActivity) {
        this.activity = ocrGuideActivity;
    }
}
