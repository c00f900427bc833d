/*
 * Closes the skip panel when it is tapped: it hides frameOne and cancels the activity's countdown
 * timer if one exists.
 */
package app.player.listeners;

import android.os.CountDownTimer;
import android.view.View;

import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

public final class SkipAdClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer activity;

    public SkipAdClickListener(EasyPlexMainPlayer activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EasyPlexMainPlayer activity = this.activity;
        activity.binding.frameOne.setVisibility(View.GONE);
        CountDownTimer timer = activity.countDownTimer;
        // The timer may not have been created yet, so it is only cancelled when present.
        if (timer != null) {
            timer.cancel();
        }
    }
}
