/*
 * Shows a short toast on the player activity when the Cast state changes to anything but state 1.
 */
package app.player.listeners;

import android.widget.Toast;

import com.google.android.gms.cast.framework.CastStateListener;
import com.drarorex.ui.player.activities.EasyPlexPlayerActivity;

public final class CastStateChangeListener implements CastStateListener {
    public final EasyPlexPlayerActivity activity;

    public CastStateChangeListener(EasyPlexPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCastStateChanged(int castState) {
        EasyPlexPlayerActivity activity = this.activity;
        // In the Cast framework, 1 is CastState.NO_DEVICES_AVAILABLE, so any other state,
        // including connecting or connected, triggers the toast.
        if (castState != 1) {
            Toast.makeText(activity, "Cast Found !!", Toast.LENGTH_SHORT).show();
        }
    }
}
