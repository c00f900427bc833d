/*
 * Handles the play button on a genre view holder. It runs an ordered chain of checks (wifi-only
 * preference, stream link, VIP flag, stored format version, ad mode), and the first match wins. A
 * match either shows an info dialog, starts the player directly, opens a subscribe dialog, or
 * grants the reward through the holder. The subscribe dialog's buttons are wired to
 * AdNetworkChoiceListener2, GoProClickListener2 and DismissDialogClickListener3, which all share
 * the same holder and dialog.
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

public final class PlayButtonClickListener implements View.OnClickListener {
    public final StreamingGenreAdapter.GenreViewHolder adGate;
    public final Media media;

    @Override
    public final void onClick(View view) {
        StreamingGenreAdapter.GenreViewHolder adGate = this.adGate;
        Media media = this.media;
        // "wifi_check" defaults to false, so the wifi test applies only when that preference was
        // saved as true.
        if (adGate.adapter.preferences.getBoolean("wifi_check", false) && NetworkUtils.isNotOnWifi(adGate.adapter.context)) {
            DialogFactory.showWifiDialog(adGate.adapter.context);
        } else if (media.getLink() == null || media.getLink().isEmpty()) {
            DialogFactory.showNoStreamDialog(adGate.adapter.context);
        } else if (media.getVip() == 1 && ReportUtils.readFormatVersion(adGate.adapter.settingsHelper) == 1) {
            // The saved tokens are read only on this VIP path; the grantReward paths do not.
            adGate.adapter.dataManager.load();
            String posterPath = media.getPosterPath();
            Intent intent = new Intent(adGate.adapter.context, EasyPlexMainPlayer.class);
            intent.putExtra("tubi_media_key", MediaKeyBuilder.build(
                    media.getId(), null, null, "streaming", media.getName(),
                    media.getLink(), posterPath, null, null, null, null, null,
                    null, null, null, null, null, null));
            intent.putExtra("movie", media);
            adGate.adapter.context.startActivity(intent);
        } else if (adGate.adapter.adConfig.getConfig().getAdMode() == 1 && media.getVip() != 1 && ReportUtils.readFormatVersion(adGate.adapter.settingsHelper) == 0) {
            Dialog dialog = new Dialog(adGate.adapter.context);
            WindowManager.LayoutParams attributes = ReportUtils.getAttributes(0, ReportUtils.configureDialog(dialog, 1, R.layout.dialog_subscribe, false));
            ReportUtils.copyWindowAttributes(dialog, attributes);
            attributes.gravity = Gravity.BOTTOM;
            // -1 is MATCH_PARENT, so the dialog fills the screen and is anchored at the bottom.
            attributes.width = -1;
            attributes.height = -1;
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdNetworkChoiceListener2(adGate, media, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProClickListener2(adGate, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener3(dialog));
            dialog.show();
            // The adjusted attributes are applied to the window after show().
            dialog.getWindow().setAttributes(attributes);
        } else if (adGate.adapter.adConfig.getConfig().getAdMode() == 0 && media.getVip() == 0) {
            adGate.grantReward(media);
        } else if (ReportUtils.readFormatVersion(adGate.adapter.settingsHelper) == 1 && media.getVip() == 0) {
            adGate.grantReward(media);
        } else {
            // This is reached, for example, by VIP media when the format version is 0.
            DialogFactory.showPremiumDialog(adGate.adapter.context);
        }
    }

    public PlayButtonClickListener(StreamingGenreAdapter.GenreViewHolder adGate, Media media) {
        this.adGate = adGate;
        this.media = media;
    }
}
