package app.util;

import android.content.Context;

import timber.log.Timber;

/**
 * The app's log: plants Timber's debug tree once and writes through it.
 */
public final class Logger {

    private Logger() {
    }

    public static void init(Context context) {
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
    }

    public static void debug(String message) {
        Timber.d(message);
    }

    public static void debugFailure(Throwable error, String message) {
        Timber.d(error, message);
    }

    public static void error(String message) {
        Timber.e(message);
    }
}
