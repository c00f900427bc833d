// Stand-in for PRDownloader (com.downloader, not served by Maven Central): only the start-up call the app makes.
package com.downloader;

import android.content.Context;

/**
 * Shared downloader set-up. The app only initialises it once; the first call wins.
 */
public final class PRDownloader {
    private static volatile Context context;

    private PRDownloader() {
    }

    /** Keeps the application context for the shared instance, creating it only once. */
    public static void initialize(Context appContext) {
        if (context == null) {
            synchronized (PRDownloader.class) {
                if (context == null) {
                    context = appContext.getApplicationContext();
                }
            }
        }
    }
}
