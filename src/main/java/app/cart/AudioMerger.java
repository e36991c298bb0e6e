/*
 * Appends recording segments into one output file by copying their raw bytes in list order,
 * optionally after the output's existing content. It reports success or failure as a boolean.
 */
package app.cart;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import timber.log.Timber;

/**
 *    desc   : 按顺序拼接录音片段（mp3 帧可直接首尾相接）
 */
public final class AudioMerger {

    private AudioMerger() {
    }

    /**
     * @param files      片段路径，按时间排序
     * @param outputPath 合并后的文件
     * @param append     输出文件已存在时是否接在其后
     */
    public static boolean merge(List<String> files, String outputPath, boolean append) {
        byte[] buffer = new byte[8192];
        try (OutputStream out = new FileOutputStream(outputPath, append)) {
            for (String path : files) {
                // The output itself is skipped when it is listed, so it isn't read while being
                // written.
                if (path.equals(outputPath)) {
                    continue;
                }
                try (InputStream in = new FileInputStream(path)) {
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            // Any I/O failure, including a missing segment, stops the merge, is logged and gives
            // false. Segments copied before the failure stay in the output.
            return true;
        } catch (IOException e) {
            Timber.e(e);
            return false;
        }
    }
}
