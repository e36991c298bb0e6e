/*
 * Lets code observe uncaught exceptions on any thread. The first register call installs one
 * default handler, which builds a CrashInfo and hands it to each registered listener in order. It
 * then passes the exception to the handler that was installed before. Listeners live in a static
 * copy-on-write list and stay registered for the life of the process.
 */
package app.crash;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 *    desc   : 崩溃监听：未捕获的异常先交给注册的监听，再交给原来的处理器
 */
public final class CrashMonitor {

    public interface Listener {

        void onCrash(CrashInfo crashInfo);
    }

    /** 一次崩溃的信息 */
    public static final class CrashInfo {

        private final String mThreadName;
        private final long mTime;
        private final Throwable mThrowable;

        CrashInfo(Thread thread, Throwable throwable) {
            mThreadName = thread.getName();
            // The time is taken when the crash reaches the handler.
            mTime = System.currentTimeMillis();
            mThrowable = throwable;
        }

        public String getThreadName() {
            return mThreadName;
        }

        public long getTime() {
            return mTime;
        }

        public Throwable getThrowable() {
            return mThrowable;
        }

        public String getStackTrace() {
            StringWriter writer = new StringWriter();
            mThrowable.printStackTrace(new PrintWriter(writer));
            return writer.toString();
        }

        @Override
        public String toString() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(mTime))
                    + " [" + mThreadName + "] " + getStackTrace();
        }
    }

    private static final List<Listener> LISTENERS = new CopyOnWriteArrayList<>();
    /**
     * Read and written only inside the synchronized register, so one handler is installed even
     * with concurrent calls.
     */
    private static boolean sInstalled;

    private CrashMonitor() {
    }

    public static synchronized void register(Listener listener) {
        if (!sInstalled) {
            // Captured once at installation; if it is null, nothing runs after the listeners.
            Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
                CrashInfo info = new CrashInfo(thread, throwable);
                // Because the list is copy-on-write, a listener registered during a crash doesn't
                // disturb this loop.
                for (Listener l : LISTENERS) {
                    try {
                        l.onCrash(info);
                    } catch (RuntimeException ignored) {
                        // a failing listener must not hide the crash
                    }
                }
                if (previous != null) {
                    previous.uncaughtException(thread, throwable);
                }
            });
            sInstalled = true;
        }
        // Null and equal listeners are ignored, so each is called at most once per crash.
        if (listener != null && !LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }
}
