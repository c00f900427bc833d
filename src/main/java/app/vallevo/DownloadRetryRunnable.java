package app.vallevo;

import com.drarorex.data.local.entity.Download;

/**
 * Runs from DownloadCallback's result and stores that download's entity through the host
 * repository's downloads DAO, so it shows in DownloadList.
 */
public final class DownloadRetryRunnable implements io.reactivex.rxjava3.functions.Action {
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

        downloadCallback.parent.holder.adapter.repository.resumeDao
                .insert(entity);

    }
}
