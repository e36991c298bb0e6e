// Stand-in for the Alibaba Cloud face SDK (OcrTakePhotoActivity): the ID-card photo screen (OCR is not used by this app): its members the bundled listeners call.
package com.dtf.face.ocr.ui;

import android.app.Activity;
import android.graphics.Bitmap;

import com.dtf.face.camera.CameraSurfaceView;

public class OcrTakePhotoActivity extends Activity {

    public CameraSurfaceView g;
    /** The taken picture and its crop. */
    public Bitmap h;
    public Bitmap i;
    /** Torch on. */
    public boolean o;

    /** Shows the taken picture (true) or the camera again. */
    public void r(boolean taken) {
    }

    public static void s(OcrTakePhotoActivity activity, boolean torchOn) {
        activity.o = torchOn;
    }

    /** Takes the picture. */
    public static void q(OcrTakePhotoActivity activity) {
    }

    /** Retake. */
    public static void t(OcrTakePhotoActivity activity) {
        activity.h = null;
        activity.i = null;
        activity.r(false);
    }

    /** Use the picture. */
    public static void u(OcrTakePhotoActivity activity) {
        activity.setResult(RESULT_OK, null);
        activity.finish();
    }
}

