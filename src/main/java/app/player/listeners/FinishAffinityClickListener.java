/*
 * A click on the attached view finishes the host activity together with the activities below it in
 * the task that share its affinity.
 */
package app.player.listeners;

import android.view.View;

public final class FinishAffinityClickListener implements View.OnClickListener {

    public final PlayerHolder host;

    public FinishAffinityClickListener(PlayerHolder host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        host.activity.finishAffinity();
    }
}
