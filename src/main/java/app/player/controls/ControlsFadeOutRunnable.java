/*
 * Runnable that fades the player controller from full to zero opacity over 500 ms. It attaches
 * ControlsFadeListener so that the view is set to GONE when the fade ends.
 */
package app.player.controls;

import android.view.animation.AlphaAnimation;

import com.drarorex.ui.player.views.UIControllerView;

import java.util.Objects;

public final class ControlsFadeOutRunnable implements Runnable {
    public final UIControllerView controllerView;

    public ControlsFadeOutRunnable(UIControllerView controllerView) {
        this.controllerView = controllerView;
    }

    @Override
    public final void run() {
        UIControllerView controllerView = this.controllerView;
        Objects.requireNonNull(controllerView);
        // Fade the controls out over half a second; the listener hides them afterwards.
        AlphaAnimation animation = new AlphaAnimation(1.0F, 0.0F);
        animation.setDuration(500L);
        controllerView.binding.getRoot().startAnimation(animation);
        // Setting the listener just after startAnimation still works, because the animation only
        // begins running on the next frame, after run returns.
        animation.setAnimationListener(new ControlsFadeListener(controllerView));
    }
}
