/*
 * Removes one saved download record through the repository's DAO. It is the action
 * ConfirmDeleteClickListener runs on the io scheduler, and it reads the repository from the
 * holder's adapter at run time, not at construction.
 */
package app.download;

import com.drarorex.data.local.entity.Download;

import app.download.DownloadAdapter.DownloadViewHolder;
import app.repository.MediaViewModel;

import java.util.Objects;

public final class RemoveFromDatabaseTask implements io.reactivex.rxjava3.functions.Action {
    public final DownloadViewHolder holder;
    public final Download download;

    @Override
    public final void run() {
        DownloadViewHolder holder = this.holder;
        Download download = this.download;
        MediaViewModel repository = holder.adapter.repository;
        // Throws if the adapter never got a repository. Under Completable.fromAction that throw
        // becomes an error for the subscriber.
        Objects.requireNonNull(repository);
        timber.log.Timber.i("Removing %s to database", download.getTitle());
        repository.resumeDao.delete(download);
    }

    public RemoveFromDatabaseTask(DownloadViewHolder downloadViewHolder, Download download) {
        this.holder = downloadViewHolder;
        this.download = download;
    }
}
