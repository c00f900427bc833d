/*
 * Click handler on an upgrade dialog. It opens the imported payment activity, passing the media
 * under "movie" and 0 under "sdhd", then closes the dialog.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.paytm.PaytmActivity;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

public final class PaytmUpgradeClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final Media media;
    public final Dialog dialog;

    public PaytmUpgradeClickListener(EasyPlexMainPlayer player, Media media, Dialog dialog) {
        this.player = player;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.player, PaytmActivity.class);
        // putExtra accepts the Media only through a Parcelable or Serializable overload, so Media
        // must implement one of them.
        intent.putExtra("movie", this.media);
        intent.putExtra("sdhd", 0);
        this.player.startActivity(intent);
        // The dialog is dismissed after startActivity, so it closes as the new screen starts.
        this.dialog.dismiss();
    }
}
