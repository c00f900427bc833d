/*
 * Animation listener that sets the player controller's root view to GONE once the fade-out ends,
 * so the invisible controls stop taking touches and layout space.
 */
package app.player.controls;

import android.view.View;
import android.view.animation.Animation;

import com.drarorex.ui.player.views.UIControllerView;

public class ControlsFadeListener implements Animation.AnimationListener {
    public final UIControllerView controllerView;

    public ControlsFadeListener(UIControllerView controllerView) {
        this.controllerView = controllerView;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        controllerView.binding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
