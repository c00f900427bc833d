/*
 * Clicking the view closes the host activity and, through finishAffinity, the activities beneath
 * it in the task that have the same affinity.
 */
package app.player.listeners;

import android.view.View;

public final class FinishAffinityOnClickListener implements View.OnClickListener {
    public final PlayerHolder host;

    public FinishAffinityOnClickListener(PlayerHolder host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        host.activity.finishAffinity();
    }
}
