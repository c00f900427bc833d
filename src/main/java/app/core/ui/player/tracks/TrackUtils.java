package app.core.ui.player.tracks;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

/**
 * Track helpers for the player's track dialogs.
 */
public final class TrackUtils {

    /** A renderer can be offered in a dialog when it has tracks and plays video, audio or text. */
    public static boolean isRendererSupported(MappingTrackSelector.MappedTrackInfo info, int rendererIndex) {
        if (info.getTrackGroups(rendererIndex).length == 0) {
            return false;
        }
        int type = info.getRendererType(rendererIndex);
        return type == C.TRACK_TYPE_VIDEO || type == C.TRACK_TYPE_AUDIO || type == C.TRACK_TYPE_TEXT;
    }
}
