/*
 * Opens the report dialog for the shown title. The dialog shows the name and poster. Cancel is
 * wired to dismiss it, and submit to ReportSubmitClickListener, which gets the text field, view
 * model, name and dialog. The name is what the submit listener sends as the report's id.
 */
package app.anime.details.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorex.R;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.animes.AnimeDetailsActivity;
import com.drarorex.ui.viewmodels.AnimeViewModel;

import app.common.ui.DimensionUtils;
import app.report.ReportUtils;

public final class ReportDialogClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity anime;
    public final Media media;

    @Override
    public final void onClick(View view) {
        AnimeViewModel viewModel = anime.viewModel;
        String name = media.getName();
        String posterPath = media.getPosterPath();
        final Dialog dialog = new Dialog(anime);
        // 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_report);
        dialog.setCancelable(true);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        ReportUtils.copyWindowAttributes(dialog, lp);
        // -1 is MATCH_PARENT. lp reaches the window only through setAttributes after show().
        lp.width = -1;
        lp.height = -1;
        View findViewById = dialog.findViewById(R.id.et_post);
        // These casts rely on the dialog_report layout declaring these ids with these view types.
        EditText editText = (EditText) findViewById;
        View findViewById2 = dialog.findViewById(R.id.movietitle);
        TextView textView = (TextView) findViewById2;
        View findViewById3 = dialog.findViewById(R.id.item_movie_image);
        ImageView imageView = (ImageView) findViewById3;
        textView.setText(name);
        DimensionUtils.loadImage(imageView, posterPath);
        dialog.findViewById(R.id.bt_cancel).setOnClickListener(new ReportCancelClickListener(dialog));
        dialog.findViewById(R.id.bt_submit).setOnClickListener(new ReportSubmitClickListener(anime, editText, viewModel, name, dialog));
        dialog.show();
        Window window = dialog.getWindow();
        window.setAttributes(lp);
    }

    public ReportDialogClickListener(AnimeDetailsActivity animeDetailsActivity, Media media) {
        this.anime = animeDetailsActivity;
        this.media = media;
    }
}
