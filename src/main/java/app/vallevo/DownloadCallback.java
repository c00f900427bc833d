package app.vallevo;

import android.net.Uri;
import android.widget.Toast;

import com.drarorex.data.local.entity.Download;

import app.data.episode.Episode;

/**
 * Download events for one episode: start shows a toast, progress is logged, an error removes the
 * stored entity.
 */
public class DownloadCallback extends h.l.a.h_2 {
    public final DownloadClickListener parent;
    public final Episode sources;
    public final Download download;

    public DownloadCallback(DownloadClickListener parent, Episode sources, Download download) {
        this.parent = parent;
        this.sources = sources;
        this.download = download;
    }

    @Override
    public boolean b(Throwable e, Uri url, String path, h.l.a.x fileRequest) {
        // Set before the delete is queued, so the entity passed on carries this url.
        download.link2 = String.valueOf(url);

        // The delete goes through the host's compositeDisposable instead of running inline.
        parent.holder.host.compositeDisposable
                .b(new n.d.n.f.e.a.a_2(new DownloadRetryRunnable(this, download))
                        .d(n.d.n.i.a_2.b).a());

        return false;
    }

    @Override
    public void a(String urlString, String uriString, String path, String fileName, long fileSize, h.l.a.x fileRequest) {
        Toast.makeText(parent.holder.host.context, "Download for " + parent.holder.host.seasonPrefix + " : " + "S0" + parent.holder.host.serieTitle + "E" + sources.getEpisodeNumber() + " : " + sources.getName() + " has been started" + "...", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void c(String task, long progress, long etaInMilliSeconds, long downloadedBytesPerSecond) {
        w.a.a_2.e(" progress:" + progress + " url:" + task);
    }
}
