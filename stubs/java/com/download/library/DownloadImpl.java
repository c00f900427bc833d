// Stand-in for the DownloadImpl entry point of the com.download.library downloader (not served by Maven Central).
package com.download.library;

import android.content.Context;

/**
 * Entry point of the downloader: one shared instance that hands out download requests.
 */
public final class DownloadImpl {
    private static volatile DownloadImpl instance;

    private DownloadImpl() {
    }

    public static DownloadImpl getInstance() {
        if (instance == null) {
            synchronized (DownloadImpl.class) {
                if (instance == null) {
                    instance = new DownloadImpl();
                }
            }
        }
        return instance;
    }

    /** Starts a new request bound to the given context. */
    public ResourceRequest with(Context context) {
        return new ResourceRequest(context.getApplicationContext());
    }
}
