/*
 * Photo callback that stores the full bitmap in the activity's h field and calls r(true). It then
 * crops h to the on-screen mask rectangle and stores the result in field i, after passing it
 * through ActivityLayoutUtils.resize with 800.
 */
package elnedor;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.dtf.face.ocr.ui.OcrTakePhotoActivity;
import com.dtf.face.ocr.ui.widget.RectMaskView;

import app.face.verify.camera.PhotoTakenCallback;
import com.weltezo.app.R;
import app.lang.ActivityLayoutUtils;

public class PictureCropListener implements PhotoTakenCallback {

    public final OcrTakePhotoActivity activity;

    public PictureCropListener(OcrTakePhotoActivity ocrTakePhotoActivity) {
        this.activity = ocrTakePhotoActivity;
    }

    public void onTakenPicture(Bitmap bitmap) {
        OcrTakePhotoActivity ocrTakePhotoActivity = this.activity;
        ocrTakePhotoActivity.h = bitmap;
        ocrTakePhotoActivity.r(true);
        OcrTakePhotoActivity current = this.activity;
        // The mask view is used without a null check, so ocr_take_photo_rect_mask must be in the
        // current layout.
        RectMaskView rectMaskView = (RectMaskView) current.findViewById(R.id.ocr_take_photo_rect_mask);
        int width = rectMaskView.getWidth();
        int height = rectMaskView.getHeight();
        // Each of the four mask values is cast to int, which drops its fraction before the
        // division below.
        int maskLeft = (int) rectMaskView.f();
        int maskTop = (int) rectMaskView.h();
        int maskWidth = (int) rectMaskView.i();
        int maskHeight = (int) rectMaskView.e();
        // Mask rectangle relative to the view size, used to crop the taken picture.
        RectF rectF = new RectF();
        // Example: a 1000x2000 view with mask values 100, 400, 800 and 500 gives left 0.1, top
        // 0.2, right 0.9 and bottom 0.45. These are fractions of the view size, not pixels, and a
        // zero-size view would give infinite or NaN values, because float division does not throw.
        float viewWidth = width;
        float relativeLeft = maskLeft / viewWidth;
        rectF.left = relativeLeft;
        float viewHeight = height;
        float relativeTop = maskTop / viewHeight;
        rectF.top = relativeTop;
        rectF.right = relativeLeft + (maskWidth / viewWidth);
        rectF.bottom = relativeTop + (maskHeight / viewHeight);
        current.i = ActivityLayoutUtils.resize(ActivityLayoutUtils.crop(current.h, rectF), 800);
    }
}
