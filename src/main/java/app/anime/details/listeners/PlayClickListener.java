/*
 * Decides what a tap on an episode's play button does. The checks run in order and the first match
 * wins. With the wifi_check preference on and no Wi-Fi, it shows the Wi-Fi dialog. With no videos,
 * it shows the no-stream dialog. Otherwise it plays the episode at the given quality through the
 * adapter, offers an ads-or-subscribe dialog, or shows the premium dialog.
 */
package app.anime.details.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.drarorex.R;

import app.data.model.series.Episode;

import app.common.ui.DialogFactory;
import app.common.ui.NetworkUtils;
import app.report.ReportUtils;

public final class PlayClickListener implements View.OnClickListener {
    public final int quality;
    public final EpisodeAdapter.EpisodeViewHolder host;
    public final Episode streams;

    @Override
    public final void onClick(View view) {
        EpisodeAdapter.EpisodeViewHolder host = this.host;
        Episode streams = this.streams;
        int quality = this.quality;
        if (host.adapter.preferences.getBoolean("wifi_check", false) && NetworkUtils.isNotOnWifi(host.adapter.context)) {
            DialogFactory.showWifiDialog(host.adapter.context);
        } else if (streams.getVideos() == null || streams.getVideos().isEmpty())
            DialogFactory.showNoStreamEpisodeDialog(host.adapter.context);
        else {
            // Order of cases: offset 1 with format version 1 plays; watch-ads 1 with offset not 1
            // and version 0 shows the unlock dialog; watch-ads 0 with offset 0 plays; version 1
            // with offset 0 plays. Anything else gets the premium dialog; for example, offset 1
            // with version 0 fails every test.
            if (host.adapter.episodeOffset == 1 && ReportUtils.readFormatVersion(host.adapter.navigator) == 1) {
                host.adapter.eventSource.load();
                host.adapter.playEpisode(streams, quality);
            } else if (host.adapter.adsHelper.load().getWachAdsToUnlock() == 1 && host.adapter.episodeOffset != 1 && ReportUtils.readFormatVersion(host.adapter.navigator) == 0) {
                // Offer a rewarded ad or a subscription before playing
                Dialog dialog = new Dialog(host.adapter.context);
                // 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT for both width and height.
                WindowManager.LayoutParams lp = ReportUtils.applyBackground(0, ReportUtils.configureDialog(dialog, 1, R.layout.dialog_subscribe, false));
                ReportUtils.copyWindowAttributes(dialog, lp);
                lp.gravity = 80;
                lp.width = -1;
                lp.height = -1;
                // The watch-ads button gets the episode, quality and dialog so it can start an ad
                // and dismiss this dialog; the go-pro and close buttons also get the dialog.
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new WatchAdsClickListener(host, streams, quality, dialog));
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new SettingsDialogClickListener(host, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog));
                dialog.show();
                Window window = dialog.getWindow();
                // lp takes effect only here, after show(); the gravity and size set above do
                // nothing until this call.
                window.setAttributes(lp);
            } else if (host.adapter.adsHelper.load().getWachAdsToUnlock() == 0 && host.adapter.episodeOffset == 0) {
                host.adapter.playEpisode(streams, quality);
            } else if (ReportUtils.readFormatVersion(host.adapter.navigator) == 1 && host.adapter.episodeOffset == 0) {
                host.adapter.playEpisode(streams, quality);
            } else {
                DialogFactory.showPremiumDialog(host.adapter.context);
            }
        }
    }

    public PlayClickListener(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, Episode episode, int quality) {
        this.host = episodeViewHolder;
        this.streams = episode;
        this.quality = quality;
    }
}
