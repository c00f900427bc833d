/*
 * Counts down to the next episode of a series and keeps the up-next panel filled while it runs.
 * Each tick rewrites the seconds left, the rating, the still image, the episode label and the
 * season label from the episode at episodeIndex in the season data. When the count reaches zero,
 * that episode is played through EasyPlexMainPlayer.playEpisode. The owner observer supplies the
 * player whose binding is written.
 */
package app.player.listeners;

import android.os.CountDownTimer;

import com.bumptech.glide.Glide;
import com.drarorex.R;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.drarorex.ui.player.bindings.PlayerController;

import app.model.HomeData;

import java.util.Objects;

public class EpisodeCountDownTimer extends CountDownTimer{
    public final NextEpisodeObserver owner;
    public final HomeData season;
    /**
     * Position in season.getEpisodes() of the episode to announce and play; NextEpisodeObserver
     * passes the position after the one that matched the playing episode.
     */
    public final int episodeIndex;

    public EpisodeCountDownTimer(NextEpisodeObserver owner, long val, long interval, HomeData season, int episodeIndex) {
        super(val, interval);
        this.owner = owner;
        this.season = season;
        this.episodeIndex = episodeIndex;
    }

    @Override
    public void onFinish() {
        EasyPlexMainPlayer.playEpisode(owner.player, season, episodeIndex);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 9,400 ms left reads "Up Next in : 9 s".
        owner.player.binding.textSeven.setText("Up Next in : " + millisUntilFinished / 1000 + " s");
        // The rating string is parsed on every tick and halved, so "8.2" shows as 4.1. A
        // missing or non-numeric value shows as no rating.
        String rating = season.getEpisodes().get(episodeIndex).getRating();
        float stars = 0f;
        if (rating != null) {
            try {
                stars = Float.parseFloat(rating) / 2;
            } catch (NumberFormatException e) {
                stars = 0f;
            }
        }
        owner.player.binding.ratingBar.setRating(stars);
        Objects.requireNonNull(owner.player,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        Glide.with(owner.player)
                .load(season.getEpisodes().get(episodeIndex).getStillPath())
                .centerCrop()
                .placeholder(R.drawable.placehoder_episodes)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(owner.player.binding.imageNine);
        owner.player.binding.textSix.setText("EP" + season.getEpisodes().get(episodeIndex).getEpisodeNumber() + " : " + season.getEpisodes().get(episodeIndex).getName());
        // The season number comes from the player's controller, not from the season data.
        owner.player.binding.textEight.setText("Season " + ((PlayerController) owner.player.getPlayerController()).getSeasonNumber());
    }
}
