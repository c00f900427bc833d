/*
 * Logs an uncaught exception from a worker thread as its `toString()`, or "Unknown error" for a
 * null throwable. Being set on the thread itself, it takes the place of the default handler.
 */
package app.ad.request;

import android.util.Log;

public final class AdThreadExceptionHandler implements Thread.UncaughtExceptionHandler {
    public AdThreadExceptionHandler(AdThreadFactory factory) {
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        String message = "Unknown error";
        if (throwable != null) {
            message = throwable.toString();
        }
        Log.e("AppodealXExecutors", message);
    }
}
