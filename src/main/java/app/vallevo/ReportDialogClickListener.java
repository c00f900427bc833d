/*
 * Opens a report dialog for one media item, showing the item's name and poster. Cancel is wired to
 * close the dialog and submit to a ReportClickListener. The name and poster path are read at click
 * time, and a new dialog is built on each click.
 */
package app.vallevo;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorex.R;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.vallevo.ValleVoActivity;

import app.common.ui.DimensionUtils;
import app.report.ReportUtils;

import java.util.Objects;

public final class ReportDialogClickListener implements View.OnClickListener {
    public final Media media;
    public final ValleVoActivity activity;

    public ReportDialogClickListener(ValleVoActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }


    public final void onClick(final View view) {
        ValleVoActivity host = this.activity;
        Media media = this.media;
        String name = media.getName();
        String posterPath = media.getPosterPath();
        Dialog dialog = new Dialog(host);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_report);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // Throws NullPointerException if the dialog has no window, before any view is set up.
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        ReportUtils.copyWindowAttributes(dialog, params);
        params.width = -2;
        // Width and height are set after copyWindowAttributes, so these values are what
        // setAttributes applies once the dialog is shown.
        params.height = -2;
        EditText reportText = (EditText) dialog.findViewById(R.id.et_post);
        TextView titleView = (TextView) dialog.findViewById(R.id.movietitle);
        ImageView posterView = (ImageView) dialog.findViewById(R.id.item_movie_image);
        titleView.setText(name);
        DimensionUtils.loadImage(posterView, posterPath);
        dialog.findViewById(R.id.bt_cancel).setOnClickListener(new CloseDialogListener(dialog));
        // The EditText itself is passed along with the name and dialog, so the submit listener
        // receives the field rather than a snapshot of its text at this moment.
        dialog.findViewById(R.id.bt_submit).setOnClickListener(new ReportClickListener(host, reportText, name, dialog));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
