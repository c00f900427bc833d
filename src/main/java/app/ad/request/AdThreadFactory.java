/*
 * Creates worker threads named with a counter that starts at 1 ("AppodealXTask #1", "#2", …). Each
 * thread runs at maximum priority and logs its uncaught exceptions through
 * `AdThreadExceptionHandler`.
 */
package app.ad.request;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdThreadFactory implements ThreadFactory {
    /**
     * The atomic counter gives distinct numbers even when threads are created concurrently.
     */
    public final AtomicInteger threadCount = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable r) {
        final Thread thread = new Thread(r, "AppodealXTask #" + this.threadCount.getAndIncrement());
        thread.setPriority(10);
        thread.setUncaughtExceptionHandler(new AdThreadExceptionHandler(this));
        return thread;
    }
}
