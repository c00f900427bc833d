package app.vallevo;

import android.content.DialogInterface;

import com.drarorex.R;
import com.drarorex.data.local.entity.Download;

import java.io.File;

import app.data.episode.Episode;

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

        // which indexes getVideos() in the same order DownloadClickListener used for the labels.
        String name = episode.getVideos().get(which).getLink();

        // Text after the last '/', or the whole link without one: "a/b/ep1.mp4" gives "ep1.mp4",
        // then "Ep1.mp4".
        String fileName = name.substring(name.lastIndexOf('/') + 1);

        // Only the first letter is upper-cased; the extension is kept. A link ending in '/' leaves
        // an empty name, and substring(0, 1) throws.
        String fileNameWithoutExtension = fileName.substring(0, 1).toUpperCase() + fileName.substring(1);

        h.l.a.a0 request = h.l.a.f_2.a.b(listener.holder.host.context);
        // The file goes into the app cache directory.
        request.b(new File(listener.holder.host.context.getCacheDir(), fileNameWithoutExtension));
        request.a.H = true;
        request.a.a = true;
        request.a.b = true;
        request.a.e = true;
        request.a.c = R.drawable.notification_smal_size;

        String downLink = episode.getVideos().get(which).getLink();

        request.a.g = downLink;

        request.a(new DownloadCallback(listener, episode, download));

    }


}
