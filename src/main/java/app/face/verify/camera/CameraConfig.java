/*
 * Holds the preview width that the camera setup reads.
 */
package app.face.verify.camera;

public class CameraConfig {

    public static int previewWidth = 640;
}

