package support.enums.util;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

/**
 * The five video scale modes the player cycles through (AspectRatioFrameLayout resize modes) and
 * their names for the toast.
 */
public final class ScaleModeUtils {

    private ScaleModeUtils() {
    }

    public static int[] scaleModeValues() {
        return new int[] {
                AspectRatioFrameLayout.RESIZE_MODE_FIT,
                AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH,
                AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT,
                AspectRatioFrameLayout.RESIZE_MODE_FILL,
                AspectRatioFrameLayout.RESIZE_MODE_ZOOM};
    }

    /** Throws for a value that is not one of the five modes. */
    public static int checkScaleMode(int mode) {
        for (int value : scaleModeValues()) {
            if (value == mode) {
                return mode;
            }
        }
        throw new IllegalArgumentException("Unknown scale mode " + mode);
    }

    public static String scaleModeName(int mode) {
        switch (mode) {
            case AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH:
                return "Fixed Width";
            case AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT:
                return "Fixed Height";
            case AspectRatioFrameLayout.RESIZE_MODE_FILL:
                return "Fill";
            case AspectRatioFrameLayout.RESIZE_MODE_ZOOM:
                return "Zoom";
            default:
                return "Fit";
        }
    }
}
