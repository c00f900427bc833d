package app.download;

import android.content.DialogInterface;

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
        n.d.n.c.a_2 disposables = holder.adapter.disposables;
        RemoveFromDatabaseTask removeFromDatabaseTask = new RemoveFromDatabaseTask(holder, download);
        // The row delete is added to the adapter's disposables so it is cleared along with them.
        // The file deletion below runs right away without waiting for it.
        disposables.b(new n.d.n.f.e.a.a_2(removeFromDatabaseTask).d(n.d.n.i.a_2.b).a());
        // The boolean result is ignored, so a missing file does not stop the flow.
        new File(download.link2).delete();
    }

    public ConfirmDeleteClickListener(DownloadViewHolder downloadViewHolder, Download download) {
        this.holder = downloadViewHolder;
        this.download = download;
    }
}
