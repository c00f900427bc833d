/*
 * Touch listener that lets the controller's touchLocked flag block touches: returning true
 * consumes the event, so while locked the view's own touch handling does not run.
 */
package app.ui.player.controls;

import android.view.MotionEvent;
import android.view.View;

import com.drarorex.ui.player.bindings.PlayerController;

import app.databinding.PlayerControllerBinding;

public final class PlayerTouchListener implements View.OnTouchListener {
  public final TouchTarget host;

  public PlayerTouchListener(TouchTarget host, int touchId) {
    this.host = host;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    PlayerController controller = ((PlayerControllerBinding) host).playerController;
    // A null controller returns false, leaving the touch to the view.
    return controller != null ? controller.touchLocked.get() : false;
  }

  public static interface TouchTarget {
  }
}
