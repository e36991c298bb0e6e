/*
 * Back-button click handler that passes its guide activity to the static OcrGuideBaseActivity.B
 * method and does nothing else.
 */
package elnedor;

import android.view.View;

import com.dtf.face.ocr.ui.OcrGuideBaseActivity;

public class GuideBackClickListener implements View.OnClickListener {

    public final OcrGuideBaseActivity activity;

    public GuideBackClickListener(OcrGuideBaseActivity ocrGuideActivity) {
        this.activity = ocrGuideActivity;
    }

    public void onClick(View view) {
        OcrGuideBaseActivity.B(this.activity);
    }
}
