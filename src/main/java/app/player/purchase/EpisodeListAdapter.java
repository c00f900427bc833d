package app.player.purchase;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.data.model.series.Episode;
import app.prefs.AppConfigPrefs;
import app.prefs.TokenPrefs;
import app.prefs.UserSessionPrefs;

/**
 * The episode row of a season inside the player, as the season spinners build it: EpisodeHost's
 * rows (tap → the premium / watch-ad gate → play).
 */
public class EpisodeListAdapter extends EpisodeHost {

    /** The season's episodes as the ended-panel spinner hands them in; shown once attached. */
    public List<Episode> episodeList;

    public EpisodeListAdapter(Context context, String mediaId, String seasonNumber, String seasonId,
                              String seasonName, ListenerHandler host, EasyPlexMainPlayer player,
                              UserSessionPrefs userPrefs, AppConfigPrefs appConfig, TokenPrefs tokenPrefs) {
        super(context, mediaId, seasonNumber, seasonId, seasonName, host, player, userPrefs, appConfig,
                tokenPrefs);
    }

    /**
     * The ended panel's form: it hands in the player's preferences where the host goes and the
     * player plays the rows; the token store is the player's.
     */
    public EpisodeListAdapter(Context context, String mediaId, String seasonNumber, String seasonId,
                              String seasonName, SharedPreferences preferences, EasyPlexMainPlayer player,
                              UserSessionPrefs userPrefs, AppConfigPrefs appConfig,
                              SharedPreferences tokenPreferences) {
        this(context, mediaId, seasonNumber, seasonId, seasonName, player, player, userPrefs, appConfig,
                player.tokenPrefs);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (episodeList != null) {
            episodes = episodeList;
        }
    }
}
