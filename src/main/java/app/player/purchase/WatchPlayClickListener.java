/*
 * Click handler for an episode that decides whether to play it now, ask the user to watch an ad
 * first, or show a no-stream or premium dialog. It checks, in order, whether the episode has
 * sources, the player controller's status, ReportUtils.readFormatVersion of the adapter's
 * activity, and the config's wachAdsToUnlock value. Each playing branch builds the same episode
 * media key from the first source and the adapter's show fields, stores it as currentMedia and
 * plays it. The ad branch instead shows a dialog whose buttons route to WatchAdClickListener,
 * GoProClickListener and DismissClickListener2.
 */
package app.player.purchase;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.drarorex.R;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.drarorex.ui.player.bindings.PlayerController;

import app.common.ui.DialogFactory;
import app.data.model.media.MediaKeyBuilder;
import app.data.model.series.Episode;
import app.data.model.series.EpisodeSource;
import app.report.ReportUtils;

import java.util.Objects;

public final class WatchPlayClickListener implements View.OnClickListener {

    public final EpisodeServerAdapter.EpisodePlayerHolder owner;
    public final Episode episode;
    public final int season;

    public WatchPlayClickListener(EpisodeServerAdapter.EpisodePlayerHolder owner, Episode episode, int season) {
        this.owner = owner;
        this.episode = episode;
        this.season = season;
    }

    @Override
    public final void onClick(View view) {
        EpisodeServerAdapter.EpisodePlayerHolder holder = this.owner;
        Episode e = this.episode;
        int s0 = this.season;
        Objects.requireNonNull(holder);
        // Checked first, so the get(0) calls in the later branches never see an empty list.
        if (e.getSources().isEmpty()) {
            DialogFactory.showNoStreamDialog(holder.outer.context);
        } else if (((PlayerController) holder.outer.player.getPlayerController()).getPlayerStatus().intValue() == 1 && ReportUtils.readFormatVersion(holder.outer.activity) == 1) {
            holder.outer.prefs.save();
            ((EasyPlexMainPlayer) holder.outer.playerView).startPlayback(true);
            // The same key-building steps appear in the two later play branches and in
            // StartAppVideoListener2, so edits must be kept in step across all of them.
            String movieTitle = holder.outer.movieTitle;
            Integer episodeValue = ReportUtils.parseIntegerOf(e);
            String episodeName = e.getName();
            String episodeNumber = String.valueOf(e.getEpisodeNumber());
            String seasonNumber = holder.outer.seasonNumber;
            String slug = holder.outer.movieSlug;
            String episodeNumberLabel = String.valueOf(e.getEpisodeNumber());
            String stillPath = e.getStillPath();
            // Only the first source supplies the link and server for playback.
            String link = ((EpisodeSource) e.getSources().get(0)).getLink();
            // The label is built from the "S0" prefix, the adapter's season number, "E", the
            // episode and " : ".
            String episodeTitle = ReportUtils.appendManyParts(ReportUtils.newBuilderFromString("S0"), holder.outer.seasonNumber, "E", e, " : ");
            String server = ((EpisodeSource) e.getSources().get(0)).getServer();
            EpisodeServerAdapter adapter = holder.outer;
            // Arguments are positional: type "1", the link third and the server sixth. The clicked
            // season int goes next to the adapter's season string.
            adapter.currentMedia = MediaKeyBuilder.build(adapter.movieId, null, link, "1", episodeTitle, server, stillPath, null,
                    episodeValue, seasonNumber, episodeNumberLabel, movieTitle, episodeName, slug, s0, episodeNumber, null,
                    ((PlayerController) holder.outer.player.getPlayerController()).getMediaTag());
            EpisodeServerAdapter target = holder.outer;
            // currentMedia is set first, so the adapter holds the key being played.
            target.player.playMedia(target.currentMedia);
        } else if (holder.outer.adConfig.getConfig().getWachAdsToUnlock() == 1 && ((PlayerController) holder.outer.player.getPlayerController()).getPlayerStatus().intValue() != 1 && ReportUtils.readFormatVersion(holder.outer.activity) == 0) {
            Dialog dialog = new Dialog(holder.outer.context);
            WindowManager.LayoutParams params = ReportUtils.applyBackground(0, ReportUtils.configureDialog(dialog, 1, R.layout.watch_to_unlock, false));
            ReportUtils.copyWindowAttributes(dialog, params);
            // -2 is WRAP_CONTENT, so this dialog sizes to its content, unlike the full-screen
            // purchase dialog.
            params.width = -2;
            params.height = -2;
            // Each button listener receives this dialog so it can close it after acting.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new WatchAdClickListener(holder, e, s0, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProClickListener(holder, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog));
            dialog.show();
            // The sizing params are applied to the window once the dialog is showing.
            dialog.getWindow().setAttributes(params);
        } else if (holder.outer.adConfig.getConfig().getWachAdsToUnlock() == 0 && ((PlayerController) holder.outer.player.getPlayerController()).getPlayerStatus().intValue() == 0) {
            ((EasyPlexMainPlayer) holder.outer.playerView).startPlayback(true);
            // Reached when wachAdsToUnlock is 0 and status is 0, whatever the format version. It
            // plays directly without saving preferences.
            String movieTitle = holder.outer.movieTitle;
            Integer episodeValue = ReportUtils.parseIntegerOf(e);
            String episodeName = e.getName();
            String episodeNumber = String.valueOf(e.getEpisodeNumber());
            String seasonNumber = holder.outer.seasonNumber;
            String slug = holder.outer.movieSlug;
            String episodeNumberLabel = String.valueOf(e.getEpisodeNumber());
            String stillPath = e.getStillPath();
            String link = ((EpisodeSource) e.getSources().get(0)).getLink();
            String episodeTitle = ReportUtils.appendManyParts(ReportUtils.newBuilderFromString("S0"), holder.outer.seasonNumber, "E", e, " : ");
            String server = ((EpisodeSource) e.getSources().get(0)).getServer();
            EpisodeServerAdapter adapter = holder.outer;
            adapter.currentMedia = MediaKeyBuilder.build(adapter.movieId, null, link, "1", episodeTitle, server, stillPath, null,
                    episodeValue, seasonNumber, episodeNumberLabel, movieTitle, episodeName, slug, s0, episodeNumber, null,
                    ((PlayerController) holder.outer.player.getPlayerController()).getMediaTag());
            EpisodeServerAdapter target = holder.outer;
            target.player.playMedia(target.currentMedia);
        } else if (ReportUtils.readFormatVersion(holder.outer.activity) == 1 && ((PlayerController) holder.outer.player.getPlayerController()).getPlayerStatus().intValue() == 0) {
            ((EasyPlexMainPlayer) holder.outer.playerView).startPlayback(true);
            // Reached when the format version is 1 and status is 0 but wachAdsToUnlock is not 0.
            // For example, status 0, wachAdsToUnlock 1 and format 1 fail the two branches above
            // and play here.
            String movieTitle = holder.outer.movieTitle;
            Integer episodeValue = ReportUtils.parseIntegerOf(e);
            String episodeName = e.getName();
            String episodeNumber = String.valueOf(e.getEpisodeNumber());
            String seasonNumber = holder.outer.seasonNumber;
            String slug = holder.outer.movieSlug;
            String episodeNumberLabel = String.valueOf(e.getEpisodeNumber());
            String stillPath = e.getStillPath();
            String link = ((EpisodeSource) e.getSources().get(0)).getLink();
            String episodeTitle = ReportUtils.appendManyParts(ReportUtils.newBuilderFromString("S0"), holder.outer.seasonNumber, "E", e, " : ");
            String server = ((EpisodeSource) e.getSources().get(0)).getServer();
            EpisodeServerAdapter adapter = holder.outer;
            adapter.currentMedia = MediaKeyBuilder.build(adapter.movieId, null, link, "1", episodeTitle, server, stillPath, null,
                    episodeValue, seasonNumber, episodeNumberLabel, movieTitle, episodeName, slug, s0, episodeNumber, null,
                    ((PlayerController) holder.outer.player.getPlayerController()).getMediaTag());
            EpisodeServerAdapter target = holder.outer;
            target.player.playMedia(target.currentMedia);
        } else {
            // Any other combination falls through to here. For example, status 1 with format
            // version 0, or status 2 with wachAdsToUnlock 0, both reach the premium dialog.
            DialogFactory.showPremiumDialog(holder.outer.context);
        }
    }
}
