/*
 * Starts the download of the video picked in the quality chooser. It derives a file name from the
 * chosen link, targets that file in the app cache directory and queues the request with a
 * DownloadCallback. That callback shows the start toast and stores the download entity when the
 * file is done.
 */
package app.vallevo;

import android.content.DialogInterface;

import com.download.library.DownloadImpl;
import com.download.library.ResourceRequest;
import com.drarorex.R;
import com.drarorex.data.local.entity.Download;

import java.io.File;

import app.data.model.series.Episode;

public final class QualityChoiceListener implements DialogInterface.OnClickListener {
    public final Episode sources;
    public final DownloadClickListener parent;
    public final Download download;

    public QualityChoiceListener(DownloadClickListener parent, Episode sources, Download download) {
        this.parent = parent;
        this.sources = sources;
        this.download = download;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DownloadClickListener listener = this.parent;
        Episode episode = this.sources;
        Download download = this.download;

        // which indexes getVideos() in the same order as the chooser's labels built in
        // DownloadClickListener.
        String name = episode.getVideos().get(which).getLink();

        String link = name.replaceAll("/+$", "");
        String fileName = link.substring(link.lastIndexOf('/') + 1);

        // Only the first letter is upper-cased; the extension is kept. Trailing '/' characters are
        // dropped first, so "a/b/ep1/" gives "Ep1".
        String fileNameWithoutExtension = fileName.substring(0, 1).toUpperCase() + fileName.substring(1);

        ResourceRequest request = DownloadImpl.getInstance().with(listener.holder.adapter.context);
        // Files go to the cache directory, and two links with the same last segment map to the
        // same file name.
        request.target(new File(listener.holder.adapter.context.getCacheDir(), fileNameWithoutExtension));
        request.setForceDownload(true);
        request.setEnableIndicator(true);
        // Breakpoint download lets an interrupted transfer continue from where it stopped, and
        // parallel download lets it run beside other queued downloads.
        request.setBreakPointDownload(true);
        request.setParallelDownload(true);
        request.setIcon(R.drawable.notification_smal_size);

        // The request uses the link as stored, trailing slashes included. The stripped form is
        // used only for the file name.
        String downLink = episode.getVideos().get(which).getLink();

        request.url(downLink);

        request.enqueue(new DownloadCallback(listener, episode, download));

    }


}
