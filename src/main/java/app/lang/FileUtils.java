/*
 * Recursive delete, delete-by-path, folder cleaning with a keep list, and a stream copy used by
 * the file helpers.
 */
package app.lang;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class FileUtils {

    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        // Children are deleted first because File.delete fails on a non-empty directory; the
        // result reports only the top entry.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        return file.delete();
    }

    public static boolean deleteFileByPath(String path) {
        return path != null && deleteFile(new File(path));
    }

    /** Deletes the files of a folder whose names are not in keep. */
    public static void cleanDirExcept(File dir, ArrayList<String> keep) {
        File[] children = dir == null ? null : dir.listFiles();
        // A null dir, or one that cannot be listed as a directory, leaves everything in place.
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Matching is by exact name; a null keep list empties the folder, subfolders included.
            if (keep == null || !keep.contains(child.getName())) {
                deleteFile(child);
            }
        }
    }

    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        // Flushes but closes neither stream; the callers own both.
        out.flush();
    }
}

