/*
 * One cached pool for background tasks: it reuses idle threads, adds new ones on demand and is
 * never shut down.
 */
package base.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 *    desc   : 后台任务线程池
 */
public final class ThreadUtils {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private ThreadUtils() {
    }

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
