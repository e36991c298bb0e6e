/*
 * Logger contract with a full log method that takes a marker, source, numeric level, message,
 * arguments and throwable. It also offers static helpers that write straight to android.util.Log
 * under the tag "Logger". The helpers are aliases: log, d, debug and print write at debug level, i
 * and info at info, w at warn, and e and error at error.
 */
package logging;

import lib.logging.BasicLogger;
import lib.logging.LogMarker;

public interface Logger extends BasicLogger {
    // Level values passed to log(), in ascending order of severity.
    static final int TRACE_LEVEL = 0;
    /**
     * The levels are spaced 10 apart, so comparing numbers orders them by severity.
     */
    static final int DEBUG_LEVEL = 10;
    static final int INFO_LEVEL = 20;
    static final int WARN_LEVEL = 30;
    static final int ERROR_LEVEL = 40;

    void log(LogMarker marker, String source, int level, String message, Object[] args, Throwable throwable);

    // Static logging used by the app code (android.util.Log, tag "Logger").
    String TAG = "Logger";

    static void log(String message) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        android.util.Log.d(TAG, String.valueOf(message));
    }

    static void d(String message) {
        android.util.Log.d(TAG, String.valueOf(message));
    }

    static void debug(String message) {
        android.util.Log.d(TAG, String.valueOf(message));
    }

    static void print(String message) {
        android.util.Log.d(TAG, String.valueOf(message));
    }

    static void i(String message) {
        android.util.Log.i(TAG, String.valueOf(message));
    }

    static void info(String message) {
        android.util.Log.i(TAG, String.valueOf(message));
    }

    static void w(String message) {
        android.util.Log.w(TAG, String.valueOf(message));
    }

    static void e(String message) {
        android.util.Log.e(TAG, String.valueOf(message));
    }

    static void error(String message) {
        android.util.Log.e(TAG, String.valueOf(message));
    }
}
