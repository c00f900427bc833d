/*
 * On click, opens PaytmActivity for the given media and then dismisses the dialog. The media goes
 * in the "movie" extra and the int 1 in "sdhd", so Media has to be a type that putExtra accepts.
 */
package app.player.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.paytm.PaytmActivity;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

import java.util.Objects;

public final class PaytmClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final Media media;
    public final Dialog dialog;

    public PaytmClickListener(EasyPlexMainPlayer player, Media media, Dialog dialog) {
        this.player = player;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = player;
        Objects.requireNonNull(activity);
        Intent intent = new Intent(activity, PaytmActivity.class);
        intent.putExtra("movie", media);
        intent.putExtra("sdhd", 1);
        activity.startActivity(intent);
        // The dialog is dismissed only after startActivity has been called, so the new screen is
        // requested first.
        dialog.dismiss();
    }
}
