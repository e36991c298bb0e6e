/*
 * Runnable that, when run, passes its photo activity to the static OcrTakePhotoActivity.q method.
 */
package elnedor;

import com.dtf.face.ocr.ui.OcrTakePhotoActivity;

public class PhotoRunnable implements Runnable {

    public final OcrTakePhotoActivity activity;

    public PhotoRunnable(OcrTakePhotoActivity activity) {
        this.activity = activity;
    }

    public void run() {
        OcrTakePhotoActivity.q(this.activity);
    }
}
