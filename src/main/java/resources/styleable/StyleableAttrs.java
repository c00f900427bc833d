package resources.styleable;

/**
 * The attribute arrays the player's custom views read from their XML tags.
 */
public final class StyleableAttrs {

    /** Checked and unchecked drawables of the player's two-state image buttons, in that order. */
    public static final int[] SubstitleImageButton = com.drarorex.R.styleable.SubstitleImageButton;

    /** ExoPlayer's own PlayerView attributes (layout id at 13, resize mode at 15, surface at 26). */
    public static final int[] PlayerView = com.google.android.exoplayer2.ui.R.styleable.PlayerView;

    private StyleableAttrs() {
    }
}
