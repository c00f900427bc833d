/*
 * Starts the payment screen for one media item from a dialog button. The Media is passed as the
 * "movie" extra and 0 as "sdhd", and the dialog closes after the launch.
 */
package app.moviedetails.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.moviedetails.MovieDetailsActivity;
import com.drarorex.ui.razorpay.RazorpayActivity;

import java.util.Objects;

public final class PaymentClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;
    public final Dialog dialog;

    public PaymentClickListener(MovieDetailsActivity activity, Media media, Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Media media = this.media;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(activity);
        Intent intent = new Intent(activity, RazorpayActivity.class);
        intent.putExtra("movie", media);
        intent.putExtra("sdhd", 0);
        activity.startActivity(intent);
        // Dismissal comes after startActivity, so if the launch throws, the dialog stays open.
        dialog.dismiss();
    }
}
