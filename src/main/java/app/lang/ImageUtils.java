/*
 * Turns camera frames into byte arrays, byte buffers or rotated bitmaps, and picks a power-of-two
 * sample size for bitmap decoding. frameToBitmap reads the frame's backing array as NV21,
 * compresses it to a full-quality JPEG, decodes that and rotates it by the frame's rotation.
 * toByteBuffers wraps one copy per frame made by getBufferBytes. calculateSampleSize expects
 * options whose outWidth and outHeight are already filled in.
 */
package app.lang;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.util.ArrayList;
import java.util.List;

import app.face.verify.camera.Frame;

public class ImageUtils {

    /**
     * Doubles the sample size while the halved image divided by it still covers the target; for a
     * 800x1000 image and a 200x200 target, halves are 400 and 500, so 1 becomes 2, 2 becomes 4,
     * and at 4 the check 500/4=125 fails, giving 4.
     */
    public static int calculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 获取图片原始大小
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // 计算最大的inSampleSize值，该值是 2 的幂，并且保持高度和宽度大于等于目标高度和宽度。
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    public static byte[] getBufferBytes(Frame frame) {
        byte[] bytes = null;
        ByteBuffer tempByteBuffer = frame.getBuffer();

        // array() copies the whole backing array from index 0, ignoring position and limit; it
        // throws ReadOnlyBufferException for read-only buffers and UnsupportedOperationException
        // when no accessible array backs the buffer.
        try {
            // get the backing array from a ByteBuffer.
            byte[] bufferBytes = tempByteBuffer.array();

            // Sometimes, its backing array is vacant or inaccessible.
            bytes = new byte[bufferBytes.length];
            System.arraycopy(bufferBytes,  0, bytes, 0, bufferBytes.length);
        } catch (ReadOnlyBufferException e) {
            if (bytes == null) {
                // Fallback reads only the remaining bytes from the current position, which moves
                // the buffer's position to its limit.
                bytes = new byte[tempByteBuffer.remaining()];
                tempByteBuffer.get(bytes);
            }
        } catch (UnsupportedOperationException e) {
            if (bytes == null) {
                bytes = new byte[tempByteBuffer.remaining()];
                tempByteBuffer.get(bytes);
            }
        } finally {
            if (bytes == null) {
                byte[] bytesN = new byte[tempByteBuffer.remaining()];
                tempByteBuffer.get(bytesN);
            }
        }

        return bytes;
    }

    /**
     * Returns null for a null frame or on any failure in conversion, decoding or rotation, so
     * callers must handle a null bitmap.
     */
    public static Bitmap frameToBitmap(Frame frame) {
        if (frame == null) {
            return null;
        }
        Bitmap decodedBytes = null;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            // get the backing array from a ByteBuffer.
            byte[] bufferBytes = frame.getBuffer().array();

            // The backing array must hold NV21 data sized for the frame's width and height.
            YuvImage yuvImage = new YuvImage(
                    bufferBytes,
                    // NV21 (即 YUV_420_SP)
                    ImageFormat.NV21,
                    frame.getWidth(),
                    frame.getHeight(),
                    null // strides, null 表示使用默认值
            );

            // 用JPEG方式压缩后写入stream (quality: 0~100)
            yuvImage.compressToJpeg(
                    new Rect(0, 0, frame.getWidth(), frame.getHeight()), // 压缩区域
                    100, // 质量 (0~100)
                    stream
            );

            byte[] imageBytes = stream.toByteArray();
            decodedBytes = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            if (decodedBytes != null) {
                Matrix matrix = new Matrix();
                // Rotation is taken in degrees; for 90 or 270 the new bitmap has width and height
                // swapped.
                matrix.setRotate(frame.getRotation());
                Bitmap newBitmap = Bitmap.createBitmap(decodedBytes, 0, 0, decodedBytes.getWidth(), decodedBytes.getHeight(), matrix, false);
                // createBitmap can hand back the source itself when no transform is needed, so the
                // source is recycled only when a distinct bitmap was made.
                if (decodedBytes != newBitmap && !decodedBytes.isRecycled()) {
                    decodedBytes.recycle();
                }
                decodedBytes = newBitmap;
            }
        } catch (Throwable throwable) {
            return null;
        } finally {
            ActivityLayoutUtils.close(stream);
        }

        return decodedBytes;
    }

    /**
     * A null list gives an empty list; each buffer wraps a fresh array, so later changes to a
     * frame's buffer do not reach it.
     */
    public static ArrayList<ByteBuffer> toByteBuffers(List<Frame> frames) {
        ArrayList<ByteBuffer> byteBuffers = new ArrayList<ByteBuffer>();
        if (frames == null) {
            return byteBuffers;
        }

        for (Frame frame : frames) {
            byteBuffers.add(ByteBuffer.wrap(getBufferBytes(frame)));
        }
        return byteBuffers;
    }
}
