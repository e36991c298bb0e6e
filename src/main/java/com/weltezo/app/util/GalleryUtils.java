// GalleryUtils: saves a bitmap to the phone's picture gallery.
package com.weltezo.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.Toast;

/**
 * Toast-reporting wrapper around MediaStore.Images.Media.insertImage.
 */
public final class GalleryUtils {
    private GalleryUtils() {
    }

    /**
     * A null bitmap skips the insert and counts as failure. insertImage returns a null URI when it
     * fails. A toast is shown either way, and the result is whether a URI came back.
     */
    public static boolean saveImage(Context context, Bitmap bitmap) {
        String uri = bitmap == null ? null : MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "poster_" + System.currentTimeMillis(), null);
        Toast.makeText(context, uri != null ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show();
        return uri != null;
    }
}
