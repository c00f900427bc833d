/*
 * Builds and shows a report dialog for one media item. The dialog_report layout gets the item's
 * title and poster. Cancel closes the dialog through CancelDialogClickListener. Submit hands the
 * text field, title and dialog to ReportSubmitClickListener. Window parameters prepared through
 * ReportUtils are set to wrap content and applied once the dialog is showing.
 */
package app.moviedetails.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorex.R;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.moviedetails.MovieDetailsActivity;

import app.common.ui.DimensionUtils;
import app.report.ReportUtils;

import java.util.Objects;

public final class ReportClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;

    public final Media media;

    public ReportClickListener(MovieDetailsActivity activity, Media mediaParam) {
        this.activity = activity;
        this.media = mediaParam;
    }

    @Override
    public final void onClick(View view) {
        MovieDetailsActivity activity = this.activity;
        Media media = this.media;
        Objects.requireNonNull(activity);
        // A null media fails here with NullPointerException before any dialog is created.
        String title = media.getTitle();
        String posterPath = media.getPosterPath();
        Dialog dialog = new Dialog(activity);
        // 1 is Window.FEATURE_NO_TITLE. It has to be requested before setContentView, which
        // otherwise makes the request throw.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_report);
        dialog.setCancelable(true);
        WindowManager.LayoutParams params = ReportUtils.applyBackground(0, dialog.getWindow());
        ReportUtils.copyWindowAttributes(dialog, params);
        // -2 is WindowManager.LayoutParams.WRAP_CONTENT for both width and height.
        params.width = -2;
        params.height = -2;
        EditText reportText = (EditText) dialog.findViewById(R.id.et_post);
        TextView movieTitle = (TextView) dialog.findViewById(R.id.movietitle);
        ImageView movieImage = (ImageView) dialog.findViewById(R.id.item_movie_image);
        movieTitle.setText(title);
        DimensionUtils.loadImage(movieImage, posterPath);
        dialog.findViewById(R.id.bt_cancel).setOnClickListener(new CancelDialogClickListener(dialog));
        // The submit listener gets the EditText itself rather than its text, so it can read
        // whatever the user has typed when the button is pressed.
        dialog.findViewById(R.id.bt_submit).setOnClickListener(new ReportSubmitClickListener(activity, reportText, title, dialog));
        dialog.show();
        // The parameters are applied only after show(), once the dialog's window is displayed.
        dialog.getWindow().setAttributes(params);
    }
}
