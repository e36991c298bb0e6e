/*
 * Shutter click handler. It disables the button, then asks the activity's camera view for its
 * controller and takes a photo whose result goes to a new PictureCropListener for the same
 * activity.
 */
package elnedor;

import android.view.View;
import android.widget.ImageView;

import com.dtf.face.camera.CameraSurfaceView;
import com.dtf.face.ocr.ui.OcrTakePhotoActivity;

import app.face.verify.camera.CameraController;

public class TakePhotoClickListener implements View.OnClickListener {

    public final OcrTakePhotoActivity activity;

    public final ImageView button;

    public TakePhotoClickListener(OcrTakePhotoActivity ocrTakePhotoActivity, ImageView imageView) {
        this.activity = ocrTakePhotoActivity;
        this.button = imageView;
    }

    public void onClick(View view) {
        this.button.setEnabled(false);
        OcrTakePhotoActivity ocrTakePhotoActivity = this.activity;
        CameraSurfaceView cameraSurfaceView = ocrTakePhotoActivity.g;
        // If the camera view or its controller is null, no photo is taken and the button stays
        // disabled, since nothing in this class enables it again.
        if (cameraSurfaceView != null) {
            CameraController controller = cameraSurfaceView.c();
            if (controller != null) {
                controller.takePhoto(new PictureCropListener(ocrTakePhotoActivity));
            }
        }
    }
}
