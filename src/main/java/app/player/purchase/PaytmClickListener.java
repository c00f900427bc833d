/*
 * Opens PaytmActivity for a movie from a dialog button, then closes the dialog. The movie travels
 * in the "movie" extra, which putExtra accepts only because Media is Parcelable or Serializable,
 * next to an integer "sdhd" extra of 1.
 */
package app.player.purchase;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.paytm.PaytmActivity;

import java.util.Objects;

public final class PaytmClickListener implements View.OnClickListener {
    public final PlayerScreenAdapter.PlayerScreenHolder a;
    public final Media b;
    public final Dialog c;

    @Override
    public final void onClick(View view) {
        PlayerScreenAdapter.PlayerScreenHolder holder = a;
        Media movie = this.b;
        Dialog dialog = this.c;
        Objects.requireNonNull(holder);
        Intent intent = new Intent(holder.adapter.context, PaytmActivity.class);
        intent.putExtra("movie", movie);
        intent.putExtra("sdhd", 1);
        holder.adapter.context.startActivity(intent);
        // The dialog closes right after the launch request; no result from the payment screen is
        // awaited.
        dialog.dismiss();
    }

    public PaytmClickListener(PlayerScreenAdapter.PlayerScreenHolder holder, Media movie, Dialog dialog) {
        a = holder;
        b = movie;
        c = dialog;
    }
}
