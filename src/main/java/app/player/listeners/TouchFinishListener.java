/*
 * On any touch, finishes the player activity together with every activity below it in the same
 * task.
 */
package app.player.listeners;

import android.view.MotionEvent;
import android.view.View;

public final class TouchFinishListener implements View.OnTouchListener {
    public final PlayerErrorObserver binding;

    public TouchFinishListener(PlayerErrorObserver binding) {
        this.binding = binding;
    }

    @Override
    public final boolean onTouch(View client, MotionEvent event) {
        binding.player.finishAffinity();
        // Returning false leaves the event unconsumed, so other handlers still see it.
        return false;
    }
}
