/*
 * Static helpers for fastjson conversion, Base64 text, whole-file reads through FileUtils.copy,
 * upload names and file ids, window brightness, and bitmap crop and downscale.
 */
package app.lang;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.Base64;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** JSON, Base64, file and bitmap helpers of the face SDK. */
public class ActivityLayoutUtils {

    public static String toJsonString(Object value) {
        return JSON.toJSONString(value);
    }

    public static <T> T parseObject(String json, Class<T> clazz) {
        // Any parse failure, such as malformed JSON or a type mismatch, comes back as null, so
        // callers must check for it.
        try {
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static String toBase64(byte[] data) {
        // NO_WRAP keeps the output on one line; null data gives "" rather than null.
        return data == null ? "" : Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static String encodeBytes(byte[] data) {
        return toBase64(data);
    }

    public static String encodeString(String text) {
        return text == null ? "" : toBase64(text.getBytes(StandardCharsets.UTF_8));
    }

    public static void close(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static byte[] readFile(String path) {
        // A null path, a missing file or a directory gives null, and so does any read error.
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            FileUtils.copy(in, out);
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    /** prefix + name + "." + ext, the upload file name of a check's file. */
    public static String buildFileName(String prefix, String name, String ext) {
        // A null prefix is dropped, but a null name or ext prints as "null": "img_", "face", "jpg"
        // gives "img_face.jpg".
        return (prefix == null ? "" : prefix) + name + "." + ext;
    }

    /** Name and size of a file, as the file id the verify call reports. */
    public static String getFileMeta(String path) {
        File f = new File(path);
        // File.length is 0 for a missing file, so a bad path still yields "name:0"; a 2048-byte
        // a.jpg gives "a.jpg:2048".
        return f.getName() + ":" + f.length();
    }

    public static void setBrightness(Activity activity, float brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = brightness;
        activity.getWindow().setAttributes(lp);
    }

    public static Bitmap crop(Bitmap src, RectF rect) {
        if (src == null || rect == null) {
            return src;
        }
        // Clamps the rect to the bitmap: for a 100x80 src, rect left -10, top 20, right 50, bottom
        // 120 gives left 0, top 20, width min(100, 60) = 60, height min(60, 100) = 60.
        int left = Math.max(0, (int) rect.left);
        int top = Math.max(0, (int) rect.top);
        int width = Math.min(src.getWidth() - left, (int) rect.width());
        int height = Math.min(src.getHeight() - top, (int) rect.height());
        // A rect that is empty or lies fully outside returns the source itself.
        return width > 0 && height > 0 ? Bitmap.createBitmap(src, left, top, width, height) : src;
    }

    /** Scales a bitmap down so that its longer side is at most maxSide. */
    public static Bitmap resize(Bitmap src, int maxSide) {
        if (src == null) {
            return null;
        }
        int longer = Math.max(src.getWidth(), src.getHeight());
        if (longer <= maxSide) {
            return src;
        }
        // 4000x3000 with maxSide 1000 scales by 0.25 to 1000x750; a bitmap already within maxSide
        // comes back as the same object.
        float scale = (float) maxSide / longer;
        return Bitmap.createScaledBitmap(src, Math.round(src.getWidth() * scale), Math.round(src.getHeight() * scale), true);
    }
}

