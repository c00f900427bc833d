/*
 * Starts an episode once a StartApp video ad has been watched to the end. onVideoCompleted starts
 * playback on the host player and builds a key from the episode's first source, the season label
 * and the current media tag. It stores that key in episodeHost.playbackItem and plays it.
 */
package app.player.purchase;

import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.drarorex.ui.player.bindings.PlayerController;
import com.startapp.sdk.adsbase.VideoListener;

import app.data.model.series.Episode;
import app.data.model.media.MediaKeyBuilder;
import app.report.ReportUtils;

public final class StartAppVideoListener implements VideoListener{

    public final EpisodeHost.EpisodeAdHandler host;
    public final Episode episode;

    public StartAppVideoListener(EpisodeHost.EpisodeAdHandler host, Episode episode){
        this.host = host;
        this.episode = episode;
    }

    @Override
    public final void onVideoCompleted() {

        EpisodeHost.EpisodeAdHandler adPlaybackHandler = this.host;
        Episode episode = this.episode;

        ((EasyPlexMainPlayer)adPlaybackHandler.episodeHost.host).startPlayback(true);
        String title = episode.getName();
        // The episode must have at least one source, since get(0) throws IndexOutOfBoundsException
        // on an empty list.
        String link  = episode.getSources().get(0).getLink();
        StringBuilder numEpisode = ReportUtils.newBuilderFromString("S0");

        String ns = ReportUtils.appendManyParts(
                numEpisode,
                adPlaybackHandler.episodeHost.seasonTag,
                "E",
                episode,
                " : "
        );

        String quality = episode.getSources().get(0).getQuality();

        // The host's seasonTag is read at completion time, not when the ad was requested, so it
        // must still hold this episode's season here.
        adPlaybackHandler.episodeHost.playbackItem = MediaKeyBuilder.build(
                null,
                null,
                link,
                "1",
                ns,
                quality,
                title,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                ((PlayerController) adPlaybackHandler.episodeHost.playbackController.getPlayerController()).getMediaTag()
        );

        adPlaybackHandler.episodeHost.playbackController.playMedia(adPlaybackHandler.episodeHost.playbackItem);
    }

}
