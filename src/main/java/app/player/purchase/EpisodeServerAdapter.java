package app.player.purchase;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

import app.data.model.series.Episode;
import app.prefs.AppConfigPrefs;
import app.prefs.UserSessionPrefs;

/**
 * The episode list of the player's ended panel (rvThird) as ServerSelectedListener builds it for
 * the picked season: NextMediaAdapter's rows, under the name their play, watch-ad and go-pro
 * listeners hold them by. A row tap goes through WatchPlayClickListener.
 */
public class EpisodeServerAdapter extends NextMediaAdapter {

    /** The season's id and name go where the keys built from the rows carry them. */
    public EpisodeServerAdapter(Context context, String movieId, String seasonNumber, String seasonId,
                                String seasonName, SharedPreferences preferences, EasyPlexMainPlayer player,
                                UserSessionPrefs userPrefs, AppConfigPrefs appConfig,
                                SharedPreferences tokenPreferences) {
        super(context, movieId, seasonNumber, seasonId, seasonName, player, player, userPrefs, appConfig,
                player.tokenPrefs);
    }

    /** A row: it reaches the list as outer and shows the rewarded ad that unlocks its episode. */
    public abstract class EpisodePlayerHolder extends RecyclerView.ViewHolder {
        public final EpisodeServerAdapter outer = EpisodeServerAdapter.this;

        public EpisodePlayerHolder(View itemView) {
            super(itemView);
        }

        public abstract void showFacebookRewardedAd(Episode episode, int position);

        public abstract void showStartAppRewardedAd(Episode episode, int position);

        public abstract void showUnityRewardedAd(Episode episode, int position);
    }
}
