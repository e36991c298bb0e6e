/*
 * Writes a bitmap into the shared image collection as a PNG named with the current time, and shows
 * a toast for the outcome.
 */
package com.weltezo.app.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.weltezo.core.util.ToastUtils;

import java.io.OutputStream;

/**
 *    desc   : 把图片保存到系统相册
 */
public final class ImageSaver {

    private ImageSaver() {
    }

    public static boolean saveBitmap(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "qr_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // A MediaStore row is created first. A null URI means no entry could be created, so the
        // call fails before any data is written.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            ToastUtils.show("保存失败");
            return false;
        }
        // The stream is closed by try-with-resources. Any exception while opening the stream or
        // compressing shows a failure toast and returns false. Quality 100 has no effect on
        // lossless PNG.
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            ToastUtils.show("已保存到相册");
            return true;
        } catch (Exception e) {
            ToastUtils.show("保存失败");
            return false;
        }
    }
}
