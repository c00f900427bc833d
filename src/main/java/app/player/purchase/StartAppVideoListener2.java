/*
 * StartApp video-ad listener that starts playback of a given episode when the ad completes. It
 * builds an episode media key from the episode, the adapter's show fields (movie id, title, slug,
 * season number) and the episode's first source. It stores that key as the adapter's currentMedia
 * and passes it to the player. WatchPlayClickListener's play branches repeat the same key-building
 * steps.
 */
package app.player.purchase;

import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.drarorex.ui.player.bindings.PlayerController;
import com.startapp.sdk.adsbase.VideoListener;

import app.data.model.media.MediaKeyBuilder;
import app.data.model.series.Episode;
import app.data.model.series.EpisodeSource;
import app.report.ReportUtils;

public final class StartAppVideoListener2 implements VideoListener {

    public final EpisodeServerAdapter.EpisodePlayerHolder owner;
    public final Episode episode;
    public final int season;

    public StartAppVideoListener2(EpisodeServerAdapter.EpisodePlayerHolder owner, Episode episode, int season) {
        this.owner = owner;
        this.episode = episode;
        this.season = season;
    }

    @Override
    public final void onVideoCompleted() {
        EpisodeServerAdapter.EpisodePlayerHolder holder = this.owner;
        Episode e = this.episode;
        int season = this.season;
        ((EasyPlexMainPlayer) holder.outer.playerView).startPlayback(true);
        ((EasyPlexMainPlayer) holder.outer.playerView).startPlayback(true);
        String movieTitle = holder.outer.movieTitle;
        // ReportUtils.parseIntegerOf derives the integer episode value from the episode itself.
        Integer episodeValue = ReportUtils.parseIntegerOf(e);
        String episodeName = e.getName();
        String episodeNumber = String.valueOf(e.getEpisodeNumber());
        String seasonNumber = holder.outer.seasonNumber;
        String slug = holder.outer.movieSlug;
        String episodeNumberLabel = String.valueOf(e.getEpisodeNumber());
        String stillPath = e.getStillPath();
        // Only the first source supplies the link and server, so an episode with no sources throws
        // here.
        String link = ((EpisodeSource) e.getSources().get(0)).getLink();
        // The display label is built by ReportUtils.appendManyParts from the "S0" prefix, the
        // adapter's season number, "E", the episode and " : ".
        String episodeTitle = ReportUtils.appendManyParts(ReportUtils.newBuilderFromString("S0"), holder.outer.seasonNumber, "E", e, " : ");
        String server = ((EpisodeSource) e.getSources().get(0)).getServer();
        EpisodeServerAdapter adapter = holder.outer;
        // Arguments are positional: type "1", the link third and the server sixth. The episode
        // number appears twice as strings, and the constructor's season int sits next to the
        // adapter's season string.
        adapter.currentMedia = MediaKeyBuilder.build(adapter.movieId, null, link, "1", episodeTitle, server, stillPath, null,
                episodeValue, seasonNumber, episodeNumberLabel, movieTitle, episodeName, slug, season, episodeNumber, null,
                ((PlayerController) holder.outer.player.getPlayerController()).getMediaTag());
        EpisodeServerAdapter target = holder.outer;
        // currentMedia is assigned before playMedia, so the adapter holds the key that is being
        // played.
        target.player.playMedia(target.currentMedia);
    }
}
