// ImageFileCompressEngine: PictureSelector's compression: each picked image scaled to at most 1280 px and saved as JPEG in the cache.
package com.weltezo.app.other.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ImageFileCompressEngine implements CompressFileEngine {

    /**
     * MAX_SIDE is the target for the longest side in pixels; QUALITY is the JPEG quality on the 0
     * to 100 scale.
     */
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        // Compresses one uri at a time on the calling thread and reports each result under the
        // original uri's string as its key.
        for (Uri uri : source) {
            String compressed = compress(context, uri);
            if (call != null) {
                // null keeps the original
                call.onCallback(uri.toString(), compressed);
            }
        }
    }

    private static String compress(Context context, Uri uri) {
        try {
            // The first pass reads only the image size and allocates no pixels. That stream is
            // used up, so a second stream is opened for the real decode.
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // Doubles the sample size until the longest side fits. For a 4000 by 3000 image this
            // tries 4000, then 2000, then 1000, which gives inSampleSize 4 and a bitmap of about
            // 1000 by 750.
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            // A stream the decoder can't read gives null, and that null is passed on as the
            // result.
            if (bitmap == null) {
                return null;
            }
            // System.nanoTime gives each output file its own name in the cache directory.
            File out = new File(context.getCacheDir(), "compress_" + System.nanoTime() + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
            }
            bitmap.recycle();
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
