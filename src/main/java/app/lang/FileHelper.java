/*
 * Downloads a URL to a file with OkHttp, retries failed attempts, and reports only success or
 * failure.
 */
package app.lang;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileHelper {

    /** Downloads url into dir/fileName; true when the file was written. */
    public static boolean download(String url, String dir, String fileName, Map<String, String> headers, int retry) {
        // retry counts extra attempts: retry 2 makes three tries, and a negative value makes none.
        for (int i = 0; i <= retry; i++) {
            try {
                Request.Builder builder = new Request.Builder().url(url);
                if (headers != null) {
                    for (Map.Entry<String, String> e : headers.entrySet()) {
                        builder.header(e.getKey(), e.getValue());
                    }
                }
                // Builds a new client on each attempt, and execute blocks the calling thread; any
                // exception, from the network or the file, just moves on to the next try.
                try (Response response = new OkHttpClient().newCall(builder.build()).execute()) {
                    if (!response.isSuccessful() || response.body() == null) {
                        // A non-2xx reply or a missing body counts as a failed attempt;
                        // try-with-resources still closes the response.
                        continue;
                    }
                    File folder = new File(dir);
                    folder.mkdirs();
                    try (InputStream in = response.body().byteStream();
                         OutputStream out = new FileOutputStream(new File(folder, fileName))) {
                        FileUtils.copy(in, out);
                    }
                    return true;
                }
            } catch (Exception ignored) {
            }
        }
        return false;
    }
}

