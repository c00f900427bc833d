// Stand-in for com.download.library.DownloadTask (downloader not served by Maven Central): one download run on a thread.
package com.download.library;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Copies the request's URL into its target file on a worker thread and reports start, progress
 * and result to the listener on the main thread.
 */
public class DownloadTask extends Extra implements Runnable {
    DownloadListenerAdapter listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    @Override
    public void run() {
        long started = SystemClock.elapsedRealtime();
        Throwable error = null;
        try {
            URLConnection connection = new URL(url).openConnection();
            String mimetype = connection.getContentType();
            String disposition = connection.getHeaderField("Content-Disposition");
            String agent = connection.getRequestProperty("User-Agent");
            long length = connection.getContentLengthLong();
            post(() -> listener.onStart(url, agent, disposition, mimetype, length, this));
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            long done = 0;
            // This stub always rewrites the target file from its first byte and never reads
            // breakPointDownload, whereas the library can resume a partly downloaded file when
            // breakpoint download is enabled.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    final long soFar = done;
                    final long used = SystemClock.elapsedRealtime() - started;
                    post(() -> listener.onProgress(url, soFar, length, used));
                }
            }
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
        } catch (IOException | RuntimeException e) {
            error = e;
            file.delete();
        }
        final Throwable result = error;
        final Uri path = result == null ? Uri.fromFile(file) : null;
        post(() -> listener.onResult(result, path, url, this));
    }

    private void post(Runnable r) {
        if (listener != null) {
            main.post(r);
        }
    }
}
