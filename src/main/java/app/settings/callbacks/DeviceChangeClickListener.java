/*
 * On click, reads the user's document from the deviceinfo collection, keyed by the host's
 * hashedUserId. It passes the result, together with the dialog, to DeviceChangeCompleteListener.
 */
package app.settings.callbacks;

import android.app.Dialog;
import android.view.View;

import com.google.android.gms.tasks.TaskExecutors;
import com.drarorex.ui.settings.SettingsActivity;

public final class DeviceChangeClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final Dialog dialog;

    public DeviceChangeClickListener(SettingsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }


    public final void onClick(final View view) {
        SettingsActivity host = this.activity;
        // The completion listener runs on the main thread executor because it shows toasts and
        // dismisses the dialog.
        host.firestore.collection("deviceinfo").document(host.hashedUserId).get().addOnCompleteListener(TaskExecutors.MAIN_THREAD, new DeviceChangeCompleteListener(host, this.dialog));
    }
}
