package app.vallevo;

import com.drarorex.data.local.entity.Download;

/**
 * Runs from DownloadCallback's error path and deletes that download's entity through the host
 * repository dao.
 */
public final class DownloadRetryRunnable implements n.d.n.e.a_2 {
    public final DownloadCallback callback;
    public final Download download;

    public DownloadRetryRunnable(DownloadCallback download, Download entity) {
        this.callback = download;
        this.download = entity;
    }

    @Override
    public final void run() {
        DownloadCallback downloadCallback = this.callback;
        Download entity = download;

        downloadCallback.parent.holder.host.repository.dao
                .delete(entity);

    }
}
