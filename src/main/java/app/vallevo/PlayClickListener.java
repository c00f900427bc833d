package app.vallevo;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.drarorex.R;

import app.common.ui.DialogFactory;
import app.common.ui.NetworkUtils;
import app.data.episode.Episode;
import app.report.ReportUtils;

public final class PlayClickListener implements View.OnClickListener {
    public final int position;
    public final Episode sources;
    public final EpisodeHost.SeasonViewHolder holder;

    public PlayClickListener(EpisodeHost.SeasonViewHolder holder, Episode sources, int position) {
        this.holder = holder;
        this.sources = sources;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        EpisodeHost.SeasonViewHolder viewHolder = this.holder;
        Episode episode = this.sources;
        int episodePosition = this.position;
        // With the "wifi_check" preference on (off by default), playback off wifi stops at a
        // dialog.
        if (viewHolder.host.preferences.getBoolean("wifi_check", false)) {
            if (NetworkUtils.isNotOnWifi(viewHolder.host.context)) {
                DialogFactory.showWifiDialog(viewHolder.host.context);
                return;
            }
        }
        // No videos means the no-stream dialog, before any access rule is checked.
        if (episode.getVideos().isEmpty()) {
            DialogFactory.showNoStreamEpisodeDialog(viewHolder.host.context);
        } else {
            // Rules apply in order and the first match wins. categoryId 1 with format version 1
            // plays at once.
            if (viewHolder.host.categoryId == 1 && ReportUtils.readFormatVersion(viewHolder.host.adSettings) == 1) {
                viewHolder.host.dataHolder.getToken();
                EpisodeHost.playEpisode(viewHolder.host, episode, episodePosition);
            } else if (viewHolder.host.adConfig.getSettings().getAdUnlock() == 0 && viewHolder.host.categoryId == 0) {
                EpisodeHost.playEpisode(viewHolder.host, episode, episodePosition);
            } else if (viewHolder.host.adConfig.getSettings().getAdUnlock() == 1 && viewHolder.host.categoryId != 1 && ReportUtils.readFormatVersion(viewHolder.host.adSettings) == 0) {

                Dialog dialog = new Dialog(viewHolder.host.context);
                View contentView = ReportUtils.configureDialog(dialog, 1, R.layout.dialog_subscribe, false);
                WindowManager.LayoutParams params = ReportUtils.applyBackground(0, contentView);
                ReportUtils.copyWindowAttributes(dialog, params);
                // Gravity.BOTTOM, with width and height MATCH_PARENT.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdNetworkChoiceListener(viewHolder, episode, episodePosition, dialog));

                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new SettingsClickListener(viewHolder, dialog));

                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog));

                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else if (ReportUtils.readFormatVersion(viewHolder.host.adSettings) == 1 && viewHolder.host.categoryId == 0) {
                EpisodeHost.playEpisode(viewHolder.host, episode, episodePosition);
            } else {
                // Everything else lands here: adUnlock 1, categoryId 1 and format version 0 show
                // the premium dialog.
                DialogFactory.showPremiumDialog(viewHolder.host.context);
            }
        }
    }
}
