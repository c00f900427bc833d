/*
 * Reacts to one episode's download as it runs. When the download starts it shows a toast, and each
 * progress report writes a log line. A successful result stores the saved file's URI on the
 * Download record and hands that record to a background task. Adapter state such as the context,
 * title, season number and shared disposable set is reached through the owning quality click
 * listener's host.
 */
package app.anime.details.listeners;

import android.net.Uri;
import android.widget.Toast;

import com.download.library.DownloadListenerAdapter;
import com.download.library.Extra;
import com.drarorex.data.local.entity.Download;

import app.data.model.series.Episode;
import app.report.ReportUtils;

public class DownloadListener extends DownloadListenerAdapter {
    public final DownloadQualityClickListener owner;
    public final Episode episode;
    public final Download download;

    public DownloadListener(DownloadQualityClickListener owner, Episode episode,
                            Download download) {
        this.owner = owner;
        this.episode = episode;
        this.download = download;
    }

    @Override
    public void onStart(String url, String userAgent, String contentDisposition,
                  String mimetype, long contentLength, Extra extra) {
        // For a title "X", season "1", episode 3 named "Pilot", the chain appends to "Download for
        // X : S01E3 : Pilot has been started...".
        Toast.makeText(
                owner.host.adapter().context,
                ReportUtils.newBuilderFromString("Download for ").append(owner.host.adapter().animeTitle).append(" : S0")
                        .append(owner.host.adapter().seasonNumber).append("E")
                        .append(episode.getEpisodeNumber()).append(" : ").append(episode.getName())
                        .append(" has been started...").toString(),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onResult(Throwable error, Uri file, String url, Extra extra) {
        // A failed or fileless result leaves the record unchanged and starts no background work;
        // both paths return false.
        if (error != null || file == null) {
            return false;
        }
        this.download.link = String.valueOf(file);

        // Runs on the IO scheduler. The subscription joins the adapter's disposable set so it is
        // disposed along with the adapter's other work, and errors are only logged.
        owner.host.adapter().disposables.add(
                io.reactivex.rxjava3.core.Completable.fromAction(new DownloadRunnable(this, download))
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .subscribe(() -> { }, timber.log.Timber::e));

        return false;
    }

    @Override
    public void onProgress(String path, long current, long total, long speed) {
        timber.log.Timber.i(" progress:" + current + " url:" + path);
    }
}
