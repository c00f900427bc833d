// Stand-in for com.download.library.DownloadListenerAdapter (downloader not served by Maven Central).
package com.download.library;

import android.net.Uri;

/**
 * Callbacks of one download; every method does nothing unless overridden.
 */
public class DownloadListenerAdapter {

    public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {
    }

    public void onProgress(String url, long downloaded, long length, long usedTime) {
    }

    /** Called once at the end; error is null on success and path is the written file. */
    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
        return false;
    }
}
