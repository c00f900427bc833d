/*
 * Asks for confirmation before a download is deleted. A click on the row's delete control shows a
 * dialog whose positive button hands the same holder and record to ConfirmDeleteClickListener. The
 * negative button, given a null listener, only dismisses the dialog.
 */
package app.download;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.drarorex.R;
import com.drarorex.data.local.entity.Download;

import app.download.DownloadAdapter.DownloadViewHolder;

import java.util.Objects;

public final class DeleteDownloadClickListener implements View.OnClickListener {
    public final DownloadViewHolder holder;
    public final Context context;
    public final Download download;

    @Override
    public final void onClick(View view) {
        DownloadViewHolder holder = this.holder;
        Context context = this.context;
        Download download = this.download;
        // Fails fast with a NullPointerException when the holder is missing, before any dialog
        // exists. The confirm step needs the holder because it reads the adapter through it.
        Objects.requireNonNull(holder);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Do you Realy want to delete this movie from your List ?");
        builder.setPositiveButton(R.string.AGREE, new ConfirmDeleteClickListener(holder, download));
        builder.setNegativeButton(R.string.DISAGREE, null);
        builder.show();
    }

    public DeleteDownloadClickListener(DownloadAdapter.DownloadViewHolder downloadViewHolder, Context context, Download download) {
        this.holder = downloadViewHolder;
        this.context = context;
        this.download = download;
    }
}
