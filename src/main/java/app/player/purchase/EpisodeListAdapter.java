package app.player.purchase;

import android.content.Context;

import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

import app.prefs.AppConfigPrefs;
import app.prefs.TokenPrefs;
import app.prefs.UserSessionPrefs;

/**
 * The episode row of a season inside the player, as the seasons spinner builds it: EpisodeHost's
 * rows (tap → the premium / watch-ad gate → play).
 */
public class EpisodeListAdapter extends EpisodeHost {

    public EpisodeListAdapter(Context context, String mediaId, String seasonNumber, String seasonId,
                              String seasonName, ListenerHandler host, EasyPlexMainPlayer player,
                              UserSessionPrefs userPrefs, AppConfigPrefs appConfig, TokenPrefs tokenPrefs) {
        super(context, mediaId, seasonNumber, seasonId, seasonName, host, player, userPrefs, appConfig,
                tokenPrefs);
    }
}
