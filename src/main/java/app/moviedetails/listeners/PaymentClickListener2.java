/*
 * Click handler in the buy dialog. It starts the payment activity with the chosen Media and a
 * fixed extra, then closes the dialog.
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

public final class PaymentClickListener2 implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public PaymentClickListener2(MovieDetailsActivity movieDetailsActivity, Media media2, Dialog dialog2) {
        this.activity = movieDetailsActivity;
        this.media = media2;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Media media = this.media;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(activity);
        Intent intent = new Intent(activity, RazorpayActivity.class);
        // putExtra only accepts this Media because it is Parcelable or Serializable; the payment
        // activity reads it under the key "movie".
        intent.putExtra("movie", media);
        intent.putExtra("sdhd", 1);
        activity.startActivity(intent);
        // The dialog is dismissed after startActivity, so it is gone when the user returns to this
        // screen.
        dialog.dismiss();
    }
}
