// BitmapLoader: decodes a bitmap from a file.
package com.weltezo.app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

/**
 * Turns BitmapFactory.decodeFile's null result into a checked failure.
 */
public final class BitmapLoader {
    private BitmapLoader() {
    }

    /**
     * decodeFile returns null for a missing or undecodable file. That case becomes an IOException
     * naming the path, so callers never receive null.
     */
    public static Bitmap fromFile(String path) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            throw new IOException("cannot decode " + path);
        }
        return bitmap;
    }
}
