/*
 * Callback interface that receives the captured picture as a Bitmap.
 */
package app.face.verify.camera;

import android.graphics.Bitmap;

public interface PhotoTakenCallback {

    void onTakenPicture(Bitmap bitmap);
}

