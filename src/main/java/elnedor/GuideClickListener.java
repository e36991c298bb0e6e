/*
 * Click handler that calls J(true) on its guide activity, whatever view was clicked.
 */
package elnedor;

import android.view.View;

import com.dtf.face.ocr.ui.OcrGuideBaseActivity;

public class GuideClickListener implements View.OnClickListener {

    public final OcrGuideBaseActivity activity;

    public GuideClickListener(OcrGuideBaseActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.J(true);
    }
}
