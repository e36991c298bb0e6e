/*
 * Click handler that disables its image button, then passes the photo activity to the static
 * OcrTakePhotoActivity.t method.
 */
package elnedor;

import android.view.View;
import android.widget.ImageView;

import com.dtf.face.ocr.ui.OcrTakePhotoActivity;

public class FirstActionClickListener implements View.OnClickListener {

    public final OcrTakePhotoActivity activity;

    public final ImageView button;

    public FirstActionClickListener(OcrTakePhotoActivity ocrTakePhotoActivity, ImageView imageView) {
        this.activity = ocrTakePhotoActivity;
        this.button = imageView;
    }

    public void onClick(View view) {
        // Disabling the button first stops a second tap from reaching t again; nothing in this
        // class enables the button again.
        this.button.setEnabled(false);
        OcrTakePhotoActivity.t(this.activity);
    }
}
