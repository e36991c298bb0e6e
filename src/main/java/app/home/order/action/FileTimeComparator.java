/*
 * Orders files by last-modified time, oldest first, so recordings are merged in the order they
 * were written.
 */
package app.home.order.action;

import java.io.File;
import java.util.Comparator;

public class FileTimeComparator implements Comparator<File> {
    final SpeechListener speechListener;

    public FileTimeComparator(SpeechListener speechListener) {
        this.speechListener = speechListener;
    }

    @Override
    public int compare(File file, File newFile) {
        // A file stamped 100 sorts before one stamped 200, giving -1; equal times give 0.
        if (file.lastModified() < newFile.lastModified()) {
            return -1;
        } else if (file.lastModified() == newFile.lastModified()) {
            return 0;
        }
        return 1;
    }
}
