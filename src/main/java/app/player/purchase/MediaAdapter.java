package app.player.purchase;

import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

/**
 * The live-streams list as GenreSpinnerListener builds it for each picked category.
 */
public class MediaAdapter extends StreamingHost {

    public MediaAdapter(EasyPlexMainPlayer player) {
        super(player);
    }
}
