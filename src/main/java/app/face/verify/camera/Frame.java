/*
 * Holds one camera frame: its bytes wrapped in a ByteBuffer plus width, height and rotation,
 * stored unchecked.
 */
package app.face.verify.camera;

import java.nio.ByteBuffer;

/** A camera frame: its NV21 bytes, size and rotation. */
public class Frame {

    private final ByteBuffer buffer;
    private final int width;
    private final int height;
    private final int rotation;

    public Frame(byte[] data, int width, int height, int rotation) {
        // wrap shares the array rather than copying it, so later writes to data show through
        // getBuffer.
        this.buffer = ByteBuffer.wrap(data);
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    public ByteBuffer getBuffer() {
        return buffer;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotation() {
        return rotation;
    }
}

