/*
 * Close-button handler for the photo screen. It sets result code -1 with no data intent, then
 * finishes the activity.
 */
package elnedor;

import android.view.View;

import com.dtf.face.ocr.ui.OcrTakePhotoActivity;

public class CloseClickListener implements View.OnClickListener {

    public final OcrTakePhotoActivity activity;

    public CloseClickListener(OcrTakePhotoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // -1 is Activity.RESULT_OK, and setResult has to come before finish or the caller does not
        // receive it.
        this.activity.setResult(-1, null);
        this.activity.finish();
    }
}
