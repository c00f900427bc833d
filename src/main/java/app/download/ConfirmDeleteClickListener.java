/*
 * Runs when the user confirms deleting a download. It queues removal of the saved record on the
 * RxJava io scheduler, tracks that work in the adapter's shared disposables, and deletes the file
 * at the record's link straight away on the calling thread.
 */
package app.download;

import android.content.DialogInterface;
import android.net.Uri;

import com.drarorex.data.local.entity.Download;

import app.download.DownloadAdapter.DownloadViewHolder;

import java.io.File;

public final class ConfirmDeleteClickListener implements DialogInterface.OnClickListener {
    public final DownloadViewHolder holder;
    public final Download download;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DownloadViewHolder holder = this.holder;
        Download download = this.download;
        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = holder.adapter.disposables;
        RemoveFromDatabaseTask removeFromDatabaseTask = new RemoveFromDatabaseTask(holder, download);
        // Errors thrown while removing the record, including a null repository, go to Timber
        // instead of crashing. The subscription is held in the set the adapter owns.
        disposables.add(io.reactivex.rxjava3.core.Completable.fromAction(removeFromDatabaseTask).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe(() -> { }, timber.log.Timber::e));
        // The file is deleted before the record removal finishes, and the boolean result of delete
        // is ignored, so a missing file passes silently.
        new File(Uri.parse(download.link).getPath()).delete();
    }

    public ConfirmDeleteClickListener(DownloadViewHolder downloadViewHolder, Download download) {
        this.holder = downloadViewHolder;
        this.download = download;
    }
}
