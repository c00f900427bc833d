package app.vallevo;

import android.net.Uri;
import android.widget.Toast;

import com.download.library.DownloadListenerAdapter;
import com.download.library.Extra;

import com.drarorex.data.local.entity.Download;

import app.data.model.series.Episode;

/**
 * Download events for one episode: start shows a toast, progress is logged, the result stores the
 * entity with the downloaded file as its link.
 */
public class DownloadCallback extends DownloadListenerAdapter {
    public final DownloadClickListener parent;
    public final Episode sources;
    public final Download download;

    public DownloadCallback(DownloadClickListener parent, Episode sources, Download download) {
        this.parent = parent;
        this.sources = sources;
        this.download = download;
    }

    @Override
    public boolean onResult(Throwable e, Uri url, String path, Extra fileRequest) {
        if (e != null) {
            return false;
        }
        // Set before the save is queued, so the stored entity carries the file's uri.
        download.link = String.valueOf(url);

        // The save goes through the host's compositeDisposable instead of running inline.
        parent.holder.adapter.compositeDisposable
                .add(io.reactivex.rxjava3.core.Completable.fromAction(new DownloadRetryRunnable(this, download))
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe(() -> { }, timber.log.Timber::e));

        return false;
    }

    @Override
    public void onStart(String urlString, String uriString, String path, String fileName, long fileSize, Extra fileRequest) {
        Toast.makeText(parent.holder.adapter.context, "Download for " + parent.holder.adapter.seasonPrefix + " : " + "S0" + parent.holder.adapter.serieTitle + "E" + sources.getEpisodeNumber() + " : " + sources.getName() + " has been started" + "...", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onProgress(String task, long progress, long etaInMilliSeconds, long downloadedBytesPerSecond) {
        timber.log.Timber.i(" progress:" + progress + " url:" + task);
    }
}
