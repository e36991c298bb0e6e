/*
 * Queues runnables on the main thread's looper through one shared Handler; post returns false when
 * the queue refuses it.
 */
package lib.common.ui.thread;

import android.os.Handler;
import android.os.Looper;

/**
 *    desc   : 切到主线程执行
 */
public final class ThreadHelper {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private ThreadHelper() {
    }

    public static boolean post(Runnable runnable) {
        return HANDLER.post(runnable);
    }
}
