package logging;

import lib.logging.BasicLogger;
import lib.logging.LogMarker;

public interface Logger extends BasicLogger {
    // Level values passed to log(), in ascending order of severity.
    static final int TRACE_LEVEL = 0;
    static final int DEBUG_LEVEL = 10;
    static final int INFO_LEVEL = 20;
    static final int WARN_LEVEL = 30;
    static final int ERROR_LEVEL = 40;

    void log(LogMarker marker, String source, int level, String message, Object[] args, Throwable throwable);
}
