/*
 * Close-button handler for the purchase dialog. It clears EasyPlexMainPlayer's static
 * premiumDialogShown flag and dismisses the dialog.
 */
package app.player.purchase;

import android.app.Dialog;
import android.view.View;

import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

public final class PremiumDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public PremiumDismissListener(Dialog dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog2 = this.dialog;
        // Reset before dismissing; this pairs with the flag being set in PaidContentCheckListener.
        EasyPlexMainPlayer.premiumDialogShown = false;
        dialog2.dismiss();
    }
}
