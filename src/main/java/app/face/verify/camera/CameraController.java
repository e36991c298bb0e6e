/*
 * Drives one android.hardware.Camera for the check. open picks the first camera facing the wanted
 * way and starts its preview. setFrameListener forwards each preview frame, with its size and
 * rotation, to the capture manager, and stopPreview releases the camera. open must come first,
 * because the other calls do nothing while no camera is open.
 */
package app.face.verify.camera;

import android.graphics.BitmapFactory;
import android.hardware.Camera;

import app.face.verify.PelsafenSdkManager;

/** The camera of a check: opens it, streams the preview frames to the capture manager, takes photos. */
public class CameraController {

    private Camera camera;
    private boolean front;

    public Camera getCamera() {
        return camera;
    }

    public void open(boolean front) {
        this.front = front;
        int wanted = front ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        // If no camera faces the wanted way, nothing is opened and the field keeps its previous
        // value.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == wanted) {
                camera = Camera.open(i);
                Camera.Parameters params = camera.getParameters();
                // The height is three quarters of the width, a 4:3 preview, so 640 gives 640x480.
                // setParameters throws if the device rejects that size.
                params.setPreviewSize(CameraConfig.previewWidth, CameraConfig.previewWidth * 3 / 4);
                camera.setParameters(params);
                camera.startPreview();
                return;
            }
        }
    }

    public void setFrameListener(final PelsafenSdkManager manager) {
        if (camera == null) {
            return;
        }
        camera.setPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera cam) {
                Camera.Size size = cam.getParameters().getPreviewSize();
                // The rotation is 270 for the front camera and 90 for the back, following the
                // facing chosen in open.
                manager.onPreviewFrame(new Frame(data, size.width, size.height, front ? 270 : 90));
            }
        });
    }

    public void setTorch(boolean on) {
        if (camera != null) {
            Camera.Parameters params = camera.getParameters();
            params.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(params);
        }
    }

    public void stopPreview() {
        if (camera != null) {
            // The callback is removed before release so no frame reaches the manager afterwards.
            // The field is nulled so a second call does nothing.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void takePhoto(final PhotoTakenCallback callback) {
        if (camera == null) {
            return;
        }
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera cam) {
                // The picture bytes are decoded to a Bitmap for the callback, and the decode gives
                // null when the data can't be decoded.
                callback.onTakenPicture(BitmapFactory.decodeByteArray(data, 0, data.length));
            }
        });
    }
}

