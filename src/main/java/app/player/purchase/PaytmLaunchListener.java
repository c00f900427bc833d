/*
 * Click handler for the SD buy button of the purchase dialog. It opens PaytmActivity with the
 * movie and an sdhd extra of 0, then dismisses the dialog.
 */
package app.player.purchase;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.paytm.PaytmActivity;

import java.util.Objects;

public final class PaytmLaunchListener implements View.OnClickListener {
    public final MovieServerAdapter.PlayerScreenHolder owner;
    public final Media movie;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        MovieServerAdapter.PlayerScreenHolder holder = this.owner;
        Media m = this.movie;
        Dialog d = this.dialog;
        Objects.requireNonNull(holder);
        Intent intent = new Intent(holder.outer.context, PaytmActivity.class);
        // NEW_TASK lets startActivity succeed from the adapter's context even when that context is
        // not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("movie", m);
        // 0 marks the SD choice; the HD button is wired to PaytmClickListener instead.
        intent.putExtra("sdhd", 0);
        holder.outer.context.startActivity(intent);
        d.dismiss();
    }

    public PaytmLaunchListener(MovieServerAdapter.PlayerScreenHolder owner2, Media media, Dialog dialog2) {
        this.owner = owner2;
        this.movie = media;
        this.dialog = dialog2;
    }
}
