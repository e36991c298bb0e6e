/*
 * Keeps, in one shared instance, the most recent NV21 camera frame, the best frame seen so far
 * with its face attributes, and a short rolling history of attributes. updateBest copies whatever
 * frame fields setFrame last stored, so a frame must be set before its attributes are passed in.
 * decodeFrame turns raw bytes into a rotated Bitmap, mirrored for the current frame and unmirrored
 * for the best one. Attribute history is recorded only after clearHistory or reset has created its
 * list.
 */
package app.face.verify;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import app.lang.ImageUtils;

import com.dtf.pelsafen.base.face.PelsafenFaceAttr;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * Singleton that holds the current frame, the best frame and the recent face attribute history.
 * Use {@link #getInstance()} to obtain the instance.
 */
public class FaceFrameBuffer {

    /**
     * Created eagerly when the class loads; getInstance only returns this field.
     */
    public static FaceFrameBuffer instance = new FaceFrameBuffer();
    public static FaceFrameBuffer getInstance() { return instance; }

    /**
     * Holds the same array reference as frameData had when it was chosen, not a copy, so if a
     * later frame is written into that buffer the best frame changes with it.
     */
    public byte[] bestFrameData;
    public PelsafenFaceAttr bestAttr;
    /**
     * Null until clearHistory or reset runs, and while it is null addAttr silently discards
     * attributes.
     */
    public ArrayList<PelsafenFaceAttr> attrHistory;

    public byte[] frameData;
    public int frameWidth;
    public int frameHeight;
    public int frameRotation;

    public int bestWidth;
    public int bestHeight;
    public int bestRotation;

    public void setFrame(byte[] data, int width, int height, int rotation) {
        this.frameData = data;
        this.frameWidth = width;
        this.frameHeight = height;
        this.frameRotation = rotation;
    }

    public void addAttr(PelsafenFaceAttr attr) {
        if (attrHistory == null) return;
        // The check runs before the add, so the list grows to 16 and stays there: at 16 the oldest
        // entry is removed, leaving 15, and the add brings it back to 16.
        if (attrHistory.size() > 15) {
            attrHistory.remove(0);
        }
        attrHistory.add(attr);
    }

    public void clearHistory() {
        if (attrHistory != null) attrHistory.clear();
        // A new list is always installed, so any reference to the old list keeps pointing at the
        // cleared one.
        attrHistory = new ArrayList<PelsafenFaceAttr>();
    }

    public void updateBest(PelsafenFaceAttr attr) {
        // The first call after reset takes the current frame unconditionally, whether or not it
        // shows a face and even when frameData is null.
        if (bestFrameData == null) {
            bestFrameData = frameData;
            bestWidth = frameWidth;
            bestHeight = frameHeight;
            bestRotation = frameRotation;
            bestAttr = attr;
            return;
        }
        // Later frames replace the best only if they contain a face and their quality is strictly
        // higher: with a best of 80, a new face at 80 is ignored and one at 85 takes over.
        if (bestAttr != null && attr.hasFace && attr.quality > bestAttr.quality) {
            bestAttr = attr;
            bestFrameData = frameData;
            bestWidth = frameWidth;
            bestHeight = frameHeight;
            bestRotation = frameRotation;
            return;
        }
        // This branch covers a best frame that exists without attributes; the next attribute then
        // takes over regardless of face or quality.
        if (bestAttr == null) {
            bestAttr = attr;
            bestFrameData = frameData;
            bestWidth = frameWidth;
            bestHeight = frameHeight;
            bestRotation = frameRotation;
        }
    }

    /**
     * Width, height and rotation fields are left as they were, but decodeFrame ignores them
     * because it returns null for null data.
     */
    public void reset() {
        clearHistory();
        bestFrameData = null;
        bestAttr = null;
        frameData = null;
    }

    public Bitmap getBitmap() {
        return decodeFrame(frameData, frameWidth, frameHeight, frameRotation, true);
    }

    public Bitmap getBestBitmap() {
        return decodeFrame(bestFrameData, bestWidth, bestHeight, bestRotation, false);
    }

    public String getAttrsString() {
        // Each entry is prefixed with "##", so two attributes give "##a##b", and an empty or null
        // history gives an empty string.
        String result = new String();
        if (attrHistory != null) {
            for (int i = 0; i < attrHistory.size(); i++) {
                PelsafenFaceAttr attr = attrHistory.get(i);
                result += "##" + attr.toString();
            }
        }
        return result;
    }

    public final Bitmap decodeFrame(byte[] data, int width, int height, int rotation, boolean mirror) {
        // Missing data or a zero dimension returns null before any decoding work.
        if (data == null || width == 0 || height == 0) return null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            YuvImage yuvImage = new YuvImage(data, ImageFormat.NV21, width, height, null);
            // The NV21 bytes are compressed at full quality to a JPEG covering the whole frame,
            // because BitmapFactory decodes compressed images, not raw YUV.
            yuvImage.compressToJpeg(new Rect(0, 0, width, height), 100, out);
            byte[] yuvData = out.toByteArray();

            BitmapFactory.Options options = new BitmapFactory.Options();
            // This bounds-only pass reads the JPEG size, so a sample size targeting half the width
            // and height can be computed before the real decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(yuvData, 0, yuvData.length, options);
            options.inSampleSize = ImageUtils.calculateSampleSize(options, options.outWidth / 2, options.outHeight / 2);
            options.inJustDecodeBounds = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            options.inPurgeable = true;
            options.inInputShareable = true;
            Bitmap src = BitmapFactory.decodeByteArray(yuvData, 0, yuvData.length, options);
            if (src == null) return null;

            Matrix matrix = new Matrix();
            matrix.setRotate(rotation);
            Bitmap result = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, false);

            if (mirror) {
                Matrix mirrorMatrix = new Matrix();
                // This matrix scales x by -1, flipping the image horizontally; createBitmap shifts
                // the transformed bounds back to the origin.
                mirrorMatrix.setValues(new float[]{-1, 0, 0, 0, 1, 0, 0, 0, 1});
                Bitmap mirrored = Bitmap.createBitmap(result, 0, 0, result.getWidth(), result.getHeight(), mirrorMatrix, true);
                // createBitmap can return its input unchanged, so the rotated bitmap is recycled
                // only when a new mirrored one was made.
                if (result != mirrored) result.recycle();
                result = mirrored;
            }

            // The decoded source is recycled only when it is not the returned bitmap, for example
            // after a zero rotation where createBitmap may hand back src itself.
            if (src != result && !src.isRecycled()) src.recycle();
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    public void release() {
        reset();
    }
}
