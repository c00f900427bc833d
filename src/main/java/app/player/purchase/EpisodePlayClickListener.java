/*
 * Decides what a tap on an episode in the player does. An episode with no sources gets the
 * no-stream dialog. Otherwise three inputs decide the outcome: the player controller's status, the
 * value ReportUtils.readFormatVersion gives for the host's adSettings, and the app's
 * WachAdsToUnlock setting. The result is one of three things: play the first source at once, open
 * a watch-to-unlock dialog whose controls lead to EpisodeAdClickListener,
 * SettingsDialogClickListener and DismissClickListener, or show the premium dialog. Playing always
 * calls startPlayback(true) on the host player, stores a new MediaKeyBuilder key in
 * episodeHost.playbackItem and passes that key to playMedia.
 */
package app.player.purchase;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.drarorex.R;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.drarorex.ui.player.bindings.PlayerController;

import app.common.ui.DialogFactory;
import app.data.model.series.Episode;
import app.data.model.media.MediaKeyBuilder;
import app.report.ReportUtils;

public final class EpisodePlayClickListener implements View.OnClickListener{

    public final EpisodeHost.EpisodeAdHandler host;
    public final Episode episode;

    public EpisodePlayClickListener(EpisodeHost.EpisodeAdHandler host, Episode episode){
            this.host = host;
            this.episode = episode;
    }
    @Override
    public final void onClick(View view){

        EpisodeHost.EpisodeAdHandler episodeAdHandler = host;
        Episode episode = this.episode;
        // Checking for no sources first is what makes the get(0) calls in every later branch
        // valid.
        if(episode.getSources().isEmpty()) {
            DialogFactory.showNoStreamDialog(episodeAdHandler.episodeHost.context);
        } else {

            // The branches are tested in order, and only the first match runs. getPlayerStatus is
            // unboxed with intValue, so it must not be null. Example: status 1 with
            // readFormatVersion 0 fails this test. It also fails the next one, which needs a
            // status other than 1, and both later ones, which need status 0, so it ends at the
            // premium dialog.
            if(((PlayerController) episodeAdHandler.episodeHost.playbackController.getPlayerController()).getPlayerStatus().intValue() == 1
                    && ReportUtils.readFormatVersion(episodeAdHandler.episodeHost.adSettings) == 1) {

                // Only this branch resets the dataSource before starting playback; the other play
                // branches go straight to startPlayback.
                episodeAdHandler.episodeHost.dataSource.reset();
                ((EasyPlexMainPlayer) episodeAdHandler.episodeHost.host).startPlayback(true);

                String title = episode.getName();
                String link  = episode.getSources().get(0).getLink();
                // The label starts as "S0", and appendManyParts adds the host's seasonTag, "E",
                // the episode and " : " onto it.
                StringBuilder numEpisode = ReportUtils.newBuilderFromString("S0");


                String ns = ReportUtils.appendManyParts(
                        numEpisode,
                        episodeAdHandler.episodeHost.seasonTag,
                        "E",
                        episode,
                        " : "
                );

                String quality = episode.getSources().get(0).getQuality();

                // Only a few arguments are filled: the link, the literal "1", the label, the
                // quality, the name and the current player's media tag. Every other argument is
                // null, and the result is kept on the host as well as played.
                episodeAdHandler.episodeHost.playbackItem = MediaKeyBuilder.build(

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
                        ((PlayerController) episodeAdHandler.episodeHost.playbackController.getPlayerController()).getMediaTag()
                );

                episodeAdHandler.episodeHost.playbackController.playMedia(episodeAdHandler.episodeHost.playbackItem);

            } else if (episodeAdHandler.episodeHost.appConfig.getSettings().getWachAdsToUnlock() == 1
                    && ((PlayerController) episodeAdHandler.episodeHost.playbackController.getPlayerController()).getPlayerStatus().intValue() != 1
                    && ReportUtils.readFormatVersion(episodeAdHandler.episodeHost.adSettings) == 0){

                // This dialog appears only when unlock by ads is set to 1, the player status is
                // not 1 and readFormatVersion gives 0. For example, status 0, setting 1 and
                // version 0 lands here rather than in the plain play branch below.
                Dialog watchToUnlockDialog = new Dialog(episodeAdHandler.episodeHost.context);

                WindowManager.LayoutParams layoutParams = ReportUtils.newLayoutParams(0,
                        ReportUtils.setUpDialog(watchToUnlockDialog, 1, R.layout.watch_to_unlock, false));
                // The copied params get their WRAP_CONTENT size below, but the window only sees
                // them when setAttributes runs after show().
                ReportUtils.fillLayoutParams(watchToUnlockDialog, layoutParams);
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

                View layoutWatchToUnlock = watchToUnlockDialog.findViewById(R.id.view_watch_ads_to_play);
                // Each control gets the same dialog, so the ad and close listeners can dismiss it.
                layoutWatchToUnlock.setOnClickListener(new EpisodeAdClickListener(episodeAdHandler, episode, watchToUnlockDialog));

                View upgrade_premium = watchToUnlockDialog.findViewById(R.id.text_view_go_pro);
                upgrade_premium.setOnClickListener(new SettingsDialogClickListener(episodeAdHandler, watchToUnlockDialog));
                View bt_close = watchToUnlockDialog.findViewById(R.id.bt_close);
                bt_close.setOnClickListener(new DismissClickListener(watchToUnlockDialog));
                watchToUnlockDialog.show();
                watchToUnlockDialog.getWindow().setAttributes(layoutParams);

            }

            else if(episodeAdHandler.episodeHost.appConfig.getSettings().getWachAdsToUnlock() == 0 && ((PlayerController)episodeAdHandler.episodeHost.playbackController.getPlayerController()).getPlayerStatus().intValue() == 0) {

                ((EasyPlexMainPlayer) episodeAdHandler.episodeHost.host).startPlayback(true);

                // Reached when unlock by ads is 0 and status is 0, whatever readFormatVersion
                // gives. It repeats the first branch's play steps without the dataSource reset.
                String title = episode.getName();
                String link = episode.getSources().get(0).getLink();
                StringBuilder numEpisode = ReportUtils.newBuilderFromString("S0");

                String ns = ReportUtils.appendManyParts(
                        numEpisode,
                        episodeAdHandler.episodeHost.seasonTag,
                        "E",
                        episode,
                        " : "
                );

                String quality = episode.getSources().get(0).getQuality();

                episodeAdHandler.episodeHost.playbackItem = MediaKeyBuilder.build(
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
                        ((PlayerController) episodeAdHandler.episodeHost.playbackController.getPlayerController()).getMediaTag()
                );

                episodeAdHandler.episodeHost.playbackController.playMedia(episodeAdHandler.episodeHost.playbackItem);

            } else if (ReportUtils.readFormatVersion(episodeAdHandler.episodeHost.adSettings) == 1
            && ((PlayerController) episodeAdHandler.episodeHost.playbackController.getPlayerController()).getPlayerStatus().intValue() == 0) {

                ((EasyPlexMainPlayer) episodeAdHandler.episodeHost.host).startPlayback(true);

                // Reached with readFormatVersion 1 and status 0 only when WachAdsToUnlock is not
                // 0, since that case was taken above. The play steps are the same, again without a
                // reset.
                String title = episode.getName();
                String link = episode.getSources().get(0).getLink();
                StringBuilder numEpisode = ReportUtils.newBuilderFromString("S0");

                String ns = ReportUtils.appendManyParts(
                        numEpisode,
                        episodeAdHandler.episodeHost.seasonTag,
                        "E",
                        episode,
                        " : "
                );

                String quality = episode.getSources().get(0).getQuality();

                episodeAdHandler.episodeHost.playbackItem = MediaKeyBuilder.build(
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
                        ((PlayerController) episodeAdHandler.episodeHost.playbackController.getPlayerController()).getMediaTag()
                );

                episodeAdHandler.episodeHost.playbackController.playMedia(episodeAdHandler.episodeHost.playbackItem);

            } else {
                // Also reached with status 0, readFormatVersion 0 and a WachAdsToUnlock that is
                // neither 0 nor 1.
                DialogFactory.showPremiumDialog(episodeAdHandler.episodeHost.context);
            }
        }
    }

}
