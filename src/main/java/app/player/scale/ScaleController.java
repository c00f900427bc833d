package app.player.scale;

import android.content.Context;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.drarorex.ui.player.bindings.PlayerController;

/**
 * Holds the current video scale mode of a controller and applies a new one to its player view.
 */
public class ScaleController {

    public final Context context;
    public final PlayerController controller;
    public int mode = AspectRatioFrameLayout.RESIZE_MODE_FIT;

    public ScaleController(Context context, PlayerController controller) {
        this.context = context;
        this.controller = controller;
    }

    public void applyMode(int mode) {
        if (controller.playerView != null) {
            controller.playerView.setResizeMode(mode);
        }
    }
}
