/*
 * Runs when a quality is chosen in the picker. The chosen video's link supplies the file name, and
 * a forced, resumable, parallel download into the app cache directory is enqueued with a
 * notification indicator. Progress goes to a DownloadListener built from the same click listener,
 * episode and Download record.
 */
package app.anime.details.listeners;

import android.content.DialogInterface;

import com.download.library.DownloadImpl;
import com.download.library.ResourceRequest;
import com.drarorex.R;
import com.drarorex.data.local.entity.Download;

import app.data.model.series.Episode;

import java.io.File;

public final class DownloadQualityDialogListener implements DialogInterface.OnClickListener {
    public final Download download;
    public final DownloadQualityClickListener host;
    public final Episode streams;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DownloadQualityClickListener host = this.host;
        Episode streams = this.streams;
        Download download = this.download;
        // which is the index into the label array built by DownloadQualityClickListener, and that
        // array follows the order of getVideos().
        String qualityList = streams.getVideos().get(which).getLink();
        // File name: last path segment of the link, first letter upper-cased
        String linkPath = qualityList.replaceAll("/+$", "");
        // path must be non-empty for the upper-casing below, so the link needs at least one
        // character after its last '/'.
        String path = linkPath.substring(linkPath.lastIndexOf('/') + 1);
        // For example, ".../ep01.mp4" becomes "Ep01.mp4". Trailing '/' characters are dropped
        // first, so ".../ep01/" becomes "Ep01".
        String secondPart2 = path.substring(0, 1);
        String upperCase = secondPart2.toUpperCase();
        String secondPart = path.substring(1);
        String fullFileName = upperCase + secondPart;
        ResourceRequest request = DownloadImpl.getInstance().with(host.host.adapter.context);
        // Files are named only by the link's last segment, so two links that end the same way map
        // to the same cache file.
        File myFile = new File(host.host.adapter.context.getCacheDir(), fullFileName);
        request.target(myFile);
        request.setForceDownload(true);
        request.setEnableIndicator(true);
        request.setBreakPointDownload(true);
        request.setParallelDownload(true);
        request.setIcon(R.drawable.notification_smal_size);
        // This reads the same link as above, from the same index.
        String qualityList2 = streams.getVideos().get(which).getLink();
        request.url(qualityList2);
        // The listener gets the original click listener rather than this dialog listener; from it
        // the adapter and repository are reached.
        request.enqueue(new DownloadListener(host, streams, download));
    }

    public DownloadQualityDialogListener(DownloadQualityClickListener downloadQualityClickListener, Episode episode, Download download) {
        this.host = downloadQualityClickListener;
        this.streams = episode;
        this.download = download;
    }
}
