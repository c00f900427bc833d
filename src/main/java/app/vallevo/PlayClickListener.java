/*
 * Decides what happens when an episode's play button is tapped. Checks run in order: the optional
 * wifi-only setting, then whether the episode has any videos, then a chain of content, ad-unlock
 * and format checks. The outcome is direct playback through SeasonsAdapter.playEpisode, a
 * watch-ads dialog whose buttons use AdNetworkChoiceListener, SettingsClickListener and
 * DialogDismissListener, or the premium dialog.
 */
package app.vallevo;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.drarorex.R;

import app.common.ui.DialogFactory;
import app.common.ui.NetworkUtils;
import app.data.model.series.Episode;
import app.report.ReportUtils;

public final class PlayClickListener implements View.OnClickListener {
    public final int position;
    public final Episode sources;
    public final SeasonsAdapter.SeasonViewHolder holder;

    public PlayClickListener(SeasonsAdapter.SeasonViewHolder holder, Episode sources, int position) {
        this.holder = holder;
        this.sources = sources;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SeasonsAdapter.SeasonViewHolder viewHolder = this.holder;
        Episode episode = this.sources;
        int episodePosition = this.position;
        // The wifi check is off unless the "wifi_check" preference is true. When it is on and the
        // device is off wifi, only the wifi dialog is shown.
        if (viewHolder.adapter.preferences.getBoolean("wifi_check", false)) {
            if (NetworkUtils.isNotOnWifi(viewHolder.adapter.context)) {
                DialogFactory.showWifiDialog(viewHolder.adapter.context);
                return;
            }
        }
        // With no videos the no-stream dialog is shown and nothing is played.
        if (episode.getVideos().isEmpty()) {
            DialogFactory.showNoStreamEpisodeDialog(viewHolder.adapter.context);
        } else {
            // The branches are tried top to bottom and the first match wins. For example, isTvShow
            // 0, watch-ads 1 and format version 0 open the ads dialog, while isTvShow 1 with
            // format version 0 falls through to the premium dialog.
            if (viewHolder.adapter.isTvShow == 1 && ReportUtils.readFormatVersion(viewHolder.adapter.adSettings) == 1) {
                viewHolder.adapter.sessionInfo.load();
                SeasonsAdapter.playEpisode(viewHolder.adapter, episode, episodePosition);
            } else if (viewHolder.adapter.adConfig.load().getWachAdsToUnlock() == 0 && viewHolder.adapter.isTvShow == 0) {
                SeasonsAdapter.playEpisode(viewHolder.adapter, episode, episodePosition);
            } else if (viewHolder.adapter.adConfig.load().getWachAdsToUnlock() == 1 && viewHolder.adapter.isTvShow != 1 && ReportUtils.readFormatVersion(viewHolder.adapter.adSettings) == 0) {

                // The dialog binds the held episode and position to its ad button, so the ad flow
                // later plays the same episode.
                Dialog dialog = new Dialog(viewHolder.adapter.context);
                Window contentView = ReportUtils.configureDialog(dialog, 1, R.layout.dialog_subscribe, false);
                WindowManager.LayoutParams params = ReportUtils.applyBackground(0, contentView);
                ReportUtils.copyWindowAttributes(dialog, params);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the window
                // anchored at the bottom.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdNetworkChoiceListener(viewHolder, episode, episodePosition, dialog));

                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new SettingsClickListener(viewHolder, dialog));

                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog));

                dialog.show();
                // The layout params are applied after show(), once the dialog's window is in use.
                dialog.getWindow().setAttributes(params);
            } else if (ReportUtils.readFormatVersion(viewHolder.adapter.adSettings) == 1 && viewHolder.adapter.isTvShow == 0) {
                SeasonsAdapter.playEpisode(viewHolder.adapter, episode, episodePosition);
            } else {
                // Any combination not matched above, such as a content flag other than 0 or 1 with
                // format version 0, ends in the premium dialog.
                DialogFactory.showPremiumDialog(viewHolder.adapter.context);
            }
        }
    }
}
