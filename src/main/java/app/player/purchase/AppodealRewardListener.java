/*
 * Turns a completed Appodeal rewarded video into playback of one episode from the in-player
 * episode list. Only onRewardedVideoFinished acts. It switches the player view into playback and
 * builds a media key from the episode's first source plus the season, title and slug held by the
 * holder's NextMediaAdapter. It then stores that key in the adapter's currentMedia and plays it.
 * Every other callback is empty, so a failed, expired or closed video changes nothing.
 */
package app.player.purchase;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.drarorex.ui.player.bindings.PlayerController;

import app.data.model.media.MediaKeyBuilder;
import app.data.model.series.Episode;
import app.report.ReportUtils;

public class AppodealRewardListener implements RewardedVideoCallbacks {


    public final NextMediaAdapter.NextMediaHolder holder;
    public final Episode episode;
    /**
     * Row index of the episode in the list, copied into the media key.
     */
    public final int position;

    public AppodealRewardListener(NextMediaAdapter.NextMediaHolder holder, Episode episode, int position) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    /** The watch-ad sheet's form: its row is the episode list's NextMediaHolder. */
    public AppodealRewardListener(EpisodeServerAdapter.EpisodePlayerHolder holder, Episode episode, int position) {
        // The holder passed in must be a NextMediaHolder at runtime, or this cast throws
        // ClassCastException.
        this((NextMediaAdapter.NextMediaHolder) holder, episode, position);
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        ((EasyPlexMainPlayer)holder.adapter.playerView).startPlayback(true);
        // Title example: seasonNumber "2" and episode 5 titled "Pilot" give "S02E5 : Pilot". The
        // "S0" prefix is fixed, so season "12" gives "S012E5". get(0) throws on an empty source
        // list.
        holder.adapter.currentMedia = MediaKeyBuilder.build(holder.adapter.movieId,null,episode.getSources().get(0).getLink(),"1",
                "S0"
                        +holder.adapter.seasonNumber
                        + "E" + episode.getEpisodeNumber() +
                        " : "+ episode.getTitle(),episode.getSources().get(0).getServer(),
                episode.getCover(),null, ReportUtils.parseIntegerOf(episode),holder.adapter.seasonNumber, String.valueOf(episode.getId()), holder.adapter.movieTitle,episode.getTitle(),holder.adapter.movieSlug,position, String.valueOf(episode.getId()),null, ((PlayerController)holder.adapter.player.getPlayerController()).getMediaTag());
        holder.adapter.player.playMedia(holder.adapter.currentMedia);

    }

    @Override
    public void onRewardedVideoClosed(boolean b) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
