/*
 * Click handler that flips the photo activity's boolean o through the static s method, hands the
 * new value to the g field's a method, and switches the ocr_close_shark_img image between the open
 * and closed drawables.
 */
package elnedor;

import android.view.View;
import android.widget.ImageView;

import com.dtf.face.ocr.ui.OcrTakePhotoActivity;

import com.weltezo.app.R;

public class FlashToggleClickListener implements View.OnClickListener {

    public final OcrTakePhotoActivity activity;

    public FlashToggleClickListener(OcrTakePhotoActivity ocrTakePhotoActivity) {
        this.activity = ocrTakePhotoActivity;
    }

    public void onClick(View view) {
        OcrTakePhotoActivity ocrTakePhotoActivity = this.activity;
        // The flipped value is computed from o before s runs. The later lines read o again, so
        // they see whatever s stored.
        OcrTakePhotoActivity.s(ocrTakePhotoActivity, !ocrTakePhotoActivity.o);
        OcrTakePhotoActivity current = this.activity;
        current.g.a(current.o);
        ImageView imageView = (ImageView) this.activity.findViewById(R.id.ocr_close_shark_img);
        // findViewById returns null when the view is not in the current layout; then only the s
        // and a calls take effect.
        if (imageView != null) {
            imageView.setImageResource(this.activity.o ? R.drawable.dtf_ocr_open_shark : R.drawable.dtf_ocr_close_shark);
        }
    }
}
