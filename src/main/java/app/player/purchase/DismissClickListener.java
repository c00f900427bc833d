/*
 * Closes the dialog it was built with when its view is tapped, so one listener can serve any close
 * button.
 */
package app.player.purchase;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener{

    public final Dialog dialog;

    public DismissClickListener(Dialog dialog){
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view){
        this.dialog.dismiss();
    }
}
