package app.anime.details.listeners;

import com.drarorex.data.local.entity.Download;

/**
 * Action that stores the Download record through mediaDao, reached from DownloadListener's owner.
 */
public final class DownloadRunnable implements n.d.n.e.a_2 {
    public final DownloadListener host;
    public final Download download;

    @Override
    public final void run() {
        host.owner.host.adapter.repository.mediaDao.insert(this.download);
    }

    public DownloadRunnable(DownloadListener downloadListener, Download download) {
        host = downloadListener;
        this.download = download;
    }
}
