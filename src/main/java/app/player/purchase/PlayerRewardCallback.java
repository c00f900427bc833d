/*
 * Receives Appodeal rewarded-video callbacks for one episode row; only a finished video has an
 * effect. On finish it calls host.startPlayback(true) and builds a MediaKeyBuilder from the
 * episode's first video source, with a title from seasonTag, episode number and name. It stores
 * the item in the episode adapter's playbackItem and passes it to player.playMedia. Every other
 * callback is empty, so a load or show failure shows nothing to the user.
 */
package app.player.purchase;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.drarorex.ui.player.bindings.PlayerController;

import app.data.model.media.MediaKeyBuilder;
import app.data.model.series.Episode;
import app.data.model.series.EpisodeSource;
import app.report.ReportUtils;

public class PlayerRewardCallback implements RewardedVideoCallbacks {

    public final EpisodeHost.EpisodeViewHolder holder;

    public final Episode media;

    /** The row as EpisodeAdClickListener holds it; every row is an EpisodeViewHolder. */
    public PlayerRewardCallback(EpisodeHost.EpisodeAdHandler holder, Episode media) {
        // Casts to the concrete holder; passing any other EpisodeAdHandler subclass throws
        // ClassCastException.
        this((EpisodeHost.EpisodeViewHolder) holder, media);
    }

    public PlayerRewardCallback(EpisodeHost.EpisodeViewHolder holder, Episode media) {
        this.holder = holder;
        this.media = media;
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

        ((EasyPlexMainPlayer) holder.episodeHost.host).startPlayback(true);

        // The episode's still path is the value placed after the resolution in the build call.
        String mediaId = media.getStillPath();

        // Only the first video source is used; an empty video list throws
        // IndexOutOfBoundsException.
        String url = ((EpisodeSource) media.getVideos().get(0)).getUrl();

        // For example, seasonTag "3", episode 2 and name "Return" give "S03E2 : Return".
        String title = ReportUtils.newBuilderFromString("S0")
               .append(holder.episodeHost.seasonTag)
               .append("E")
                .append(media.getEpisodeNumber())
                .append(" : ")
                .append(media.getName())
                .toString();

       String resolution = ((EpisodeSource) media.getVideos().get(0)).getResolution();

        // Uses the same argument layout as EpisodeHost's Unity and Facebook completion handlers,
        // so all rewarded networks yield the same playback item for an episode.
        holder.episodeHost.playbackItem = MediaKeyBuilder.build(
                null,
                null,
                url,
                "1",
                title,
                resolution,
                mediaId, null,
                null, null, null,
                null, null, null,
                null, null, null,
                ((PlayerController) holder.episodeHost.player.getPlayerController()).getMediaTag());

        // Reads back the item just stored on the adapter, so the adapter and the player refer to
        // the same object.
        holder.episodeHost.player.playMedia(holder.episodeHost.playbackItem);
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
