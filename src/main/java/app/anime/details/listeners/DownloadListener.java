package app.anime.details.listeners;

import android.net.Uri;
import android.widget.Toast;

import com.drarorex.data.local.entity.Download;

import app.anime.data.model.episode.Episode;
import app.common.support.helpers.CommonHelpers;

/**
 * Download callbacks for one episode. The context, anime title and season used in messages come
 * from the adapter behind owner.host.
 */
public class DownloadListener extends h.l.a.h_2 {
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
    public void a(String url, String userAgent, String contentDisposition,
                  String mimetype, long contentLength, h.l.a.x extra) {
        // With animeTitle "Foo", seasonNumber "2", episode number 5 and name "Bar", this shows
        // "Download for Foo : S02E5 : Bar has been started...".
        Toast.makeText(
                owner.host.adapter().context,
                CommonHelpers.builderOf("Download for ").append(owner.host.adapter().animeTitle).append(" : S0")
                        .append(owner.host.adapter().seasonNumber).append("E")
                        .append(episode.getEpisodeNumber()).append(" : ").append(episode.getName())
                        .append(" has been started...").toString(),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean b(Throwable error, Uri file, String url, h.l.a.x extra) {
        // Stored before the save is scheduled, so the saved record points at the downloaded file.
        // A null Uri becomes the string "null".
        this.download.link2 = String.valueOf(file);

        owner.host.adapter().disposables.b(
                new n.d.n.f.e.a.a_2(new SaveDownloadAction(this, download))
                        .d(n.d.n.i.a_2.b)
                        .a());

        // Returns false on every path, whether or not an error was passed.
        return false;
    }

    @Override
    public void c(String path, long current, long total, long speed) {
        w.a.a_2.e(" progress:" + current + " url:" + path);
    }
}
