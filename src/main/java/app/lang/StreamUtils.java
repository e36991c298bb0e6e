/*
 * Three entry points share one routine: readStream and readText only delegate to readString.
 */
package app.lang;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads a stream to the end as UTF-8 text and closes it. */
public class StreamUtils {

    public static String readString(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            // Decodes only after the last byte is read, so UTF-8 characters split across 4096-byte
            // reads stay intact.
            return out.toString("UTF-8");
        } finally {
            // The stream is closed even when a read fails.
            in.close();
        }
    }

    public static String readStream(InputStream in) throws IOException {
        return readString(in);
    }

    public static String readText(InputStream in) throws IOException {
        return readString(in);
    }
}

