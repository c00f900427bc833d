/*
 * Decides what a tap on a streaming Media item does. An empty link gets the no-stream dialog.
 * Otherwise three inputs decide the outcome: the item's vip value, readFormatVersion of the host's
 * adSettings and the WachAdsToUnlock setting. The result is to play the link at once, open a
 * watch-to-unlock dialog wired to AdUnlockClickListener, SettingsOpenListener and
 * DismissClickListener2, or show the premium dialog. Playing builds a "streaming" key from the
 * item's id, name, link and poster and stores it in streamingHost.streamRequest. It then passes
 * that key to playMedia and calls startPlayback(true).
 */
package app.player.purchase;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.drarorex.R;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

import app.common.ui.DialogFactory;
import app.data.model.media.MediaKeyBuilder;
import app.report.ReportUtils;

public final class StreamPlayClickListener implements View.OnClickListener {

    public final StreamingHost.AdPlaybackHandler host;
    public final Media media;

    public StreamPlayClickListener(StreamingHost.AdPlaybackHandler host, Media media){
        this.host = host;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {

        StreamingHost.AdPlaybackHandler host = this.host;
        Media item = this.media;

        // getLink must not return null, or isEmpty throws NullPointerException.
        if(item.getLink().isEmpty()) {
            DialogFactory.showNoStreamDialog(host.streamingHost.context);
        } else {

            // Only the first matching branch runs. Example: vip 1 with readFormatVersion 0 fails
            // this test. It also fails the unlock test, which needs vip other than 1, and both
            // play tests, which need vip 0, so it gets the premium dialog.
            if(item.getVip() == 1 && ReportUtils.readFormatVersion(host.streamingHost.adSettings) == 1) {

                // Only this branch resets playbackTracker and hides the loading view; 8 is
                // View.GONE.
                host.streamingHost.playbackTracker.reset();
                ((EasyPlexMainPlayer)host.streamingHost.player).controllerView.binding.loadingView.setVisibility(8);
                String poster = item.getPosterPath();
                String title  = item.getName();
                String link = item.getLink();

                // Unlike the episode keys, this one carries no media tag: every argument after the
                // poster is null.
                host.streamingHost.streamRequest = MediaKeyBuilder.build(
                item.getId(),
                null,
                null,
                "streaming",
                title,
                link,
                poster,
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
                    null

                );

                host.streamingHost.playbackController.playMedia(host.streamingHost.streamRequest);
                ((EasyPlexMainPlayer)host.streamingHost.player).startPlayback(true);

            } else if (host.streamingHost.appConfig.getSettings().getWachAdsToUnlock() == 1
                    && item.getVip() != 1 && ReportUtils.readFormatVersion(host.streamingHost.adSettings) == 0){

                // Reached when unlock by ads is 1, the item's vip is not 1 and readFormatVersion
                // gives 0, for example vip 0, setting 1, version 0.
                Dialog watchToUnlockDialog = new Dialog(host.streamingHost.context);

                WindowManager.LayoutParams layoutParams = ReportUtils.newLayoutParams(0,
                        ReportUtils.setUpDialog(watchToUnlockDialog, 1, R.layout.watch_to_unlock, false));
                // Width and height are set to WRAP_CONTENT on the params, which reach the window
                // only through setAttributes after show().
                ReportUtils.fillLayoutParams(watchToUnlockDialog, layoutParams);
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

                View layoutWatchToUnlock = watchToUnlockDialog.findViewById(R.id.view_watch_ads_to_play);
                // All three listeners receive the same dialog, so the ad and close controls can
                // dismiss it.
                layoutWatchToUnlock.setOnClickListener(new AdUnlockClickListener(host, item, watchToUnlockDialog));

                View upgrade_premium = watchToUnlockDialog.findViewById(R.id.text_view_go_pro);
                upgrade_premium.setOnClickListener(new SettingsOpenListener(host, watchToUnlockDialog));
                View bt_close = watchToUnlockDialog.findViewById(R.id.bt_close);
                bt_close.setOnClickListener(new DismissClickListener2(watchToUnlockDialog));
                watchToUnlockDialog.show();
                watchToUnlockDialog.getWindow().setAttributes(layoutParams);

            }

            else if(host.streamingHost.appConfig.getSettings().getWachAdsToUnlock() == 0 && item.getVip() == 0) {

                // A vip 0 item with unlock by ads at 0 plays straight away, without the tracker
                // reset or the loading-view change.
                String poster = item.getPosterPath();
                String title  = item.getName();
                String link = item.getLink();

                host.streamingHost.streamRequest = MediaKeyBuilder.build(
                item.getId(),
                null,
                null,
                "streaming",
                title,
                link,
                poster,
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
                    null
                );

                host.streamingHost.playbackController.playMedia(host.streamingHost.streamRequest);
                ((EasyPlexMainPlayer)host.streamingHost.player).startPlayback(true);

            } else if (ReportUtils.readFormatVersion(host.streamingHost.adSettings) == 1 && item.getVip() == 0) {

                // Reached for vip 0 with readFormatVersion 1 only when WachAdsToUnlock is not 0,
                // since that case was taken above.
                String poster = item.getPosterPath();
                String title  = item.getName();
                String link = item.getLink();

                host.streamingHost.streamRequest = MediaKeyBuilder.build(
                item.getId(),
                null,
                null,
                "streaming",
                title,
                link,
                poster,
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
                    null
                );

                host.streamingHost.playbackController.playMedia(host.streamingHost.streamRequest);
                ((EasyPlexMainPlayer)host.streamingHost.player).startPlayback(true);

            } else {
                // Also reached for vip 0 and readFormatVersion 0 when WachAdsToUnlock is neither 0
                // nor 1.
                DialogFactory.showPremiumDialog(host.streamingHost.context);
            }
        }
    }

}
