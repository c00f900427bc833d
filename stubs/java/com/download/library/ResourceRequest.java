// Stand-in for com.download.library.ResourceRequest (downloader not served by Maven Central): builds and starts a download.
package com.download.library;

import android.content.Context;

import java.io.File;

/**
 * Builder for one download: target file, options and URL, then enqueue() starts it on a thread.
 */
public class ResourceRequest {
    private final DownloadTask task = new DownloadTask();

    ResourceRequest(Context context) {
    }

    public ResourceRequest target(File file) {
        task.file = file;
        return this;
    }

    public ResourceRequest url(String url) {
        task.url = url;
        return this;
    }

    public ResourceRequest setIcon(int icon) {
        task.icon = icon;
        return this;
    }

    public ResourceRequest setForceDownload(boolean force) {
        task.forceDownload = force;
        return this;
    }

    public ResourceRequest setEnableIndicator(boolean enable) {
        task.enableIndicator = enable;
        return this;
    }

    public ResourceRequest setBreakPointDownload(boolean enable) {
        task.breakPointDownload = enable;
        return this;
    }

    public ResourceRequest setParallelDownload(boolean enable) {
        task.parallelDownload = enable;
        return this;
    }

    /** Starts the download on a new thread; the listener hears of it on the main thread. */
    public void enqueue(DownloadListenerAdapter listener) {
        task.listener = listener;
        new Thread(task, "download").start();
    }
}
