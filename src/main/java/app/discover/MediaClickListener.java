/*
 * Routes a tap on a media item to the screen that fits it: anime details, the player, a subscribe
 * dialog that offers a rewarded ad, a premium prompt, or one of two detail screens. Anime items
 * are checked first, then live items, then everything else. For live items the checks run in
 * order: the wifi-only preference, a missing stream link, then the VIP and config flags that
 * choose between playing, offering the ad dialog and showing the premium prompt. Playback started
 * directly from this listener always goes through defaultPlayerNavigate.
 */
package app.discover;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.drarorex.R;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.animes.AnimeDetailsActivity;
import com.drarorex.ui.moviedetails.MovieDetailsActivity;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.drarorex.ui.vallevo.ValleVoActivity;

import app.common.ui.DialogFactory;
import app.common.ui.NetworkUtils;
import app.report.ReportUtils;

import app.data.model.media.MediaKeyBuilder;

public final class MediaClickListener implements View.OnClickListener {
    /**
     * Only its adHandler is read. That handler supplies the activity, preferences, user config,
     * config manager and ad manager that the branches below use.
     */
    public final RewardAdHandler.ItemClickHandler itemClickHandlerOuter;
    public final Media media;

    public MediaClickListener(RewardAdHandler.ItemClickHandler outer, Media media) {
        this.itemClickHandlerOuter = outer;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        RewardAdHandler adHandler = this.itemClickHandlerOuter.adHandler;
        Media media = this.media;

        // The anime flag is checked before everything else, so such items always open anime details,
        // even when live.
        if (media.isAnime() == 1) {
            Intent intent = new Intent(adHandler.activity, AnimeDetailsActivity.class);
            intent.putExtra("movie", media);
            adHandler.activity.startActivity(intent);
        } else if (media.getLive() == 1) {
            // When the wifi_check preference is on (default false) and the device is not on wifi,
            // only the wifi dialog is shown and the link check never runs.
            if (adHandler.preferences.getBoolean("wifi_check", false) && NetworkUtils.isNotOnWifi(adHandler.activity)) {
                DialogFactory.showWifiDialog(adHandler.activity);
            } else {
                // A null or empty link stops here with the no-stream dialog, so the later branches
                // always work with a non-empty link.
                if (media.getLink() == null || media.getLink().isEmpty()) {
                    DialogFactory.showNoStreamDialog(adHandler.activity);
                } else {
                    // Branch order matters: a VIP item with the user plan flag equal to 1 calls
                    // loads the stored tokens and plays before any reward-mode check.
                    if (media.getVip() == 1 && ReportUtils.readFormatVersion(adHandler.userConfig) == 1) {
                        adHandler.adManager.load();
                        defaultPlayerNavigate(adHandler, media);
                    } else if (adHandler.configManager.load().getWachAdsToUnlock() == 1 && media.getVip() != 1 && ReportUtils.readFormatVersion(adHandler.userConfig) == 0) {
                        final Dialog dialog = new Dialog(adHandler.activity);
                        final WindowManager.LayoutParams layoutParams = ReportUtils.applyBackground(0,
                                ReportUtils.configureDialog(dialog, 1, R.layout.dialog_subscribe, false));
                        ReportUtils.copyWindowAttributes(dialog, layoutParams);
                        // The params are pinned to the bottom and stretched to full width and
                        // height, then applied once the dialog is shown.
                        layoutParams.gravity = Gravity.BOTTOM;
                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                        // Each of the three buttons gets its own listener: watch an ad, go to
                        // settings, or close. The first two also dismiss the dialog themselves.
                        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardDialogClickListener(adHandler, media, dialog));
                        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new SettingsClickListener(adHandler, dialog));
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog));
                        dialog.show();
                        // The attributes are set after show(), so they override whatever window
                        // layout the dialog had when it appeared.
                        dialog.getWindow().setAttributes(layoutParams);
                    } else if (adHandler.configManager.getConfig().getRewardMode() == 0 && media.getVip() == 0) {
                        defaultPlayerNavigate(adHandler, media);
                    } else if (ReportUtils.readFormatVersion(adHandler.userConfig) == 1 && media.getVip() == 0) {
                        defaultPlayerNavigate(adHandler, media);
                    } else {
                        // Everything left gets the premium dialog, for example a VIP item whose
                        // the user plan flag is not 1, or a reward mode other than 0 or 1.
                        DialogFactory.showPremiumDialog(adHandler.activity);
                    }
                }
            }
        } else {
            // Items that are neither live nor anime split on their name: a non-null name opens
            // ValleVoActivity and a null name opens MovieDetailsActivity. Both screens receive the
            // item under "movie".
            if (media.getName() != null) {
                Intent intent = new Intent(adHandler.activity, ValleVoActivity.class);
                intent.putExtra("movie", media);
                adHandler.activity.startActivity(intent);
            } else {
                Intent intent = new Intent(adHandler.activity, MovieDetailsActivity.class);
                intent.putExtra("movie", media);
                adHandler.activity.startActivity(intent);
            }
        }
    }

    /**
     * Starts the player with a media key built from the item's id, name, link and poster, the type
     * "streaming" and nulls everywhere else, and adds the item itself under "movie".
     * VideoCompletedListener builds the same key.
     */
    private void defaultPlayerNavigate(RewardAdHandler rewardAdHandler, Media media) {
        Intent intent = new Intent(rewardAdHandler.activity, EasyPlexMainPlayer.class);
        intent.putExtra("tubi_media_key", MediaKeyBuilder.build(media.getId(), null, null, "streaming", media.getName(), media.getLink(), media.getPosterPath(), null, null, null, null, null, null, null, null, null, null, null));
        intent.putExtra("movie", media);
        rewardAdHandler.activity.startActivity(intent);
    }
}
