// Stand-in for JCore (JPush core) internals: reads a whole file, null when it can't be read.
package cn.jiguang.utils;

import java.io.File;
import java.nio.file.Files;

public final class FileUtils {

    private FileUtils() {
    }

    public static byte[] readBytes(String path) {
        try {
            return Files.readAllBytes(new File(path).toPath());
        } catch (Exception e) {
            return null;
        }
    }
}
