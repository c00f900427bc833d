package app.anime.details.listeners;

import com.drarorex.data.local.entity.Download;

/**
 * Action that stores the Download record through the downloads DAO (resumeDao), reached from DownloadListener's owner.
 */
public final class DownloadRunnable implements io.reactivex.rxjava3.functions.Action {
    public final DownloadListener host;
    public final Download download;

    @Override
    public final void run() {
        host.owner.host.adapter.repository.resumeDao.insert(this.download);
    }

    public DownloadRunnable(DownloadListener downloadListener, Download download) {
        host = downloadListener;
        this.download = download;
    }
}
