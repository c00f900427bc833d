/*
 * Applies the same ordered play checks as PlayButtonClickListener, but reads its state from
 * RewardAdGate. Where the holder version grants a reward, this one starts EasyPlexMainPlayer
 * directly with the media key and the "movie" extra. The subscribe dialog's buttons are wired to
 * AdNetworkClickListener, SettingsDialogClickListener and DismissDialogClickListener2, which share
 * this gate and dialog. Because the first matching branch wins, reordering the checks changes
 * which users see ads, a subscribe prompt or the premium dialog.
 */
package app.ads.reward;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.drarorex.R;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

import app.common.ui.DialogFactory;
import app.common.ui.NetworkUtils;
import app.report.ReportUtils;
import app.data.model.media.MediaKeyBuilder;

public final class WatchOrSubscribeClickListener implements View.OnClickListener {
    public final RewardAdGate.RewardAdGateActions adGate;
    public final Media media;

    @Override
    public final void onClick(View view) {
        RewardAdGate.RewardAdGateActions adGate = this.adGate;
        Media media = this.media;
        // The wifi check applies only when "wifi_check" is stored as true; a missing preference
        // counts as false.
        if (adGate.rewardAdGate.preferences.getBoolean("wifi_check", false) && NetworkUtils.isNotOnWifi(adGate.rewardAdGate.context)) {
            DialogFactory.showWifiDialog(adGate.rewardAdGate.context);
        } else if (media.getLink() == null || media.getLink().isEmpty()) {
            DialogFactory.showNoStreamDialog(adGate.rewardAdGate.context);
        } else if (media.getVip() == 1 && ReportUtils.readFormatVersion(adGate.rewardAdGate.settingsHelper) == 1) {
            // dataManager.load() is called only on this VIP branch, and the other play branches
            // skip it.
            adGate.rewardAdGate.dataManager.load();
            String posterPath = media.getPosterPath();
            Intent intent = new Intent(adGate.rewardAdGate.context, EasyPlexMainPlayer.class);
            intent.putExtra("tubi_media_key", MediaKeyBuilder.build(
                    media.getId(), null, null, "streaming", media.getName(),
                    media.getLink(), posterPath, null, null, null, null, null,
                    null, null, null, null, null, null));
            intent.putExtra("movie", media);
            adGate.rewardAdGate.context.startActivity(intent);
        } else if (adGate.rewardAdGate.adConfig.getConfig().getAdMode() == 1 && media.getVip() != 1 && ReportUtils.readFormatVersion(adGate.rewardAdGate.settingsHelper) == 0) {
            Dialog dialog = new Dialog(adGate.rewardAdGate.context);
            WindowManager.LayoutParams attributes = ReportUtils.getAttributes(0, ReportUtils.configureDialog(dialog, 1, R.layout.dialog_subscribe, false));
            ReportUtils.copyWindowAttributes(dialog, attributes);
            attributes.gravity = Gravity.BOTTOM;
            // -1 is MATCH_PARENT for both width and height, with the window placed at the bottom.
            attributes.width = -1;
            attributes.height = -1;
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdNetworkClickListener(adGate, media, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new SettingsDialogClickListener(adGate, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener2(dialog));
            dialog.show();
            // The attributes are set on the window only after the dialog is shown.
            dialog.getWindow().setAttributes(attributes);
        } else if (adGate.rewardAdGate.adConfig.getConfig().getAdMode() == 0 && media.getVip() == 0) {
            String posterPath = media.getPosterPath();
            Intent intent = new Intent(adGate.rewardAdGate.context, EasyPlexMainPlayer.class);
            intent.putExtra("tubi_media_key", MediaKeyBuilder.build(
                    media.getId(), null, null, "streaming", media.getName(),
                    media.getLink(), posterPath, null, null, null, null, null,
                    null, null, null, null, null, null));
            intent.putExtra("movie", media);
            adGate.rewardAdGate.context.startActivity(intent);
        } else if (ReportUtils.readFormatVersion(adGate.rewardAdGate.settingsHelper) == 1 && media.getVip() == 0) {
            String posterPath = media.getPosterPath();
            Intent intent = new Intent(adGate.rewardAdGate.context, EasyPlexMainPlayer.class);
            intent.putExtra("tubi_media_key", MediaKeyBuilder.build(
                    media.getId(), null, null, "streaming", media.getName(),
                    media.getLink(), posterPath, null, null, null, null, null,
                    null, null, null, null, null, null));
            intent.putExtra("movie", media);
            adGate.rewardAdGate.context.startActivity(intent);
        } else {
            // This covers every remaining case, such as VIP media with format version 0.
            DialogFactory.showPremiumDialog(adGate.rewardAdGate.context);
        }
    }

    public WatchOrSubscribeClickListener(RewardAdGate.RewardAdGateActions adGate, Media media) {
        this.adGate = adGate;
        this.media = media;
    }
}
