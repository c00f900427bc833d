/*
 * When a video ad reports completion, builds the episode at index in the season data into playable
 * media, stores it in player.nextMedia and plays it. The series id, title, backdrop and season
 * number come from the player's controller. The link, server, still, ids and name come from the
 * episode and its first video.
 */
package app.player.listeners;

import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.drarorex.ui.player.bindings.PlayerController;
import com.startapp.sdk.adsbase.VideoListener;

import java.util.Objects;

import app.model.HomeData;
import app.data.model.media.MediaKeyBuilder;

public final class VideoCompletedListener implements VideoListener {
    public final EasyPlexMainPlayer player;
    public final HomeData season;
    public final int index;

    public VideoCompletedListener(EasyPlexMainPlayer player, HomeData season, int index) {
        this.player = player;
        this.season = season;
        this.index = index;
    }

    @Override
    public final void onVideoCompleted() {
        Objects.requireNonNull(player);
        String stillPath = season.getEpisodes().get(index).getStillPath();
        String link = season.getEpisodes().get(index).getVideos().get(0).getLink();
        // "S0" is fixed text, so season 3, episode 7 named "X" reads "S03E7 : X", and season 12
        // reads "S012E…".
        String title = "S0" + ((PlayerController) player.getPlayerController()).getSeasonNumber() + "E"
                + season.getEpisodes().get(index).getEpisodeNumber() + " : " + season.getEpisodes().get(index).getName();
        String server = season.getEpisodes().get(index).getVideos().get(0).getServer();
        // The assignment runs first, so playMedia gets the same object that nextMedia now holds.
        // The season number is passed in two positions, and index is passed as the episode
        // position.
        player.playMedia(player.nextMedia = MediaKeyBuilder.createEpisodeMedia(
                ((PlayerController) player.getPlayerController()).getSerieId(), null, link, "1", title, server, stillPath, null,
                season.getEpisodes().get(index).getEpisodeId(), ((PlayerController) player.getPlayerController()).getSeasonNumber(),
                String.valueOf(season.getEpisodes().get(index).getTmdbId()), null, season.getEpisodes().get(index).getName(),
                ((PlayerController) player.getPlayerController()).getSeasonNumber(), index, null,
                ((PlayerController) player.getPlayerController()).getSerieTitle(),
                ((PlayerController) player.getPlayerController()).getSerieBackdrop()));
    }
}
