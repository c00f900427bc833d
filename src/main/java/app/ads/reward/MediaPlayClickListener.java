/*
 * Decides what tapping a stream does. The wifi check runs first, then a missing link shows the
 * no-stream dialog. Otherwise the premium flag, the value ReportUtils.readFormatVersion reads from
 * the user session and the ads-unlock setting choose between the player, the unlock dialog and the
 * premium dialog. The first matching branch wins, so the order of the checks matters.
 */
package app.ads.reward;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import app.data.model.media.MediaKeyBuilder;
import app.common.ui.DialogFactory;
import app.common.ui.NetworkUtils;
import app.report.ReportUtils;
import com.drarorex.R;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

public final class MediaPlayClickListener implements View.OnClickListener {

    public final StreamAdapter.StreamViewHolder outer;
    public final Media media;

    public MediaPlayClickListener(StreamAdapter.StreamViewHolder streamViewHolder, Media media) {
        this.outer = streamViewHolder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        StreamAdapter.StreamViewHolder holder = this.outer;
        Media media = this.media;
        // "wifi_check" defaults to false, so the check applies only once it has been turned on.
        // When it applies and the device is off wifi, nothing else runs.
        if (holder.outer.preferences.getBoolean("wifi_check", false) && NetworkUtils.isNotOnWifi(holder.outer.context)) {
            DialogFactory.showWifiDialog(holder.outer.context);
        } else if (media.getLink() != null && !media.getLink().isEmpty()) {
            // Premium media plays only when the session value is 1. Only this branch calls
            // appSettings.load() before launching.
            if (media.getPremium() == 1 && ReportUtils.readFormatVersion(holder.outer.userInfo) == 1) {
                holder.outer.appSettings.load();
                String title = media.getTitle();
                String posterPath = media.getPosterPath();
                String link = media.getLink();
                Intent intent = new Intent(holder.outer.context, EasyPlexMainPlayer.class);
                intent.putExtra("tubi_media_key",
                        MediaKeyBuilder.build(media.getId(), null, null, "streaming", title, link, posterPath, null, null,
                        null, null, null, null, null, null, null, null, null));
                intent.putExtra("movie", media);
                holder.outer.context.startActivity(intent);
            } else if (holder.outer.adConfig.getSettings().getWachAdsToUnlock() == 1 && media.getPremium() != 1
                    && ReportUtils.readFormatVersion(holder.outer.userInfo) == 0) {
                // Offer to unlock the stream by watching an ad or going pro
                Dialog dialog = new Dialog(holder.outer.context);
                WindowManager.LayoutParams params = ReportUtils.applyBackground(0,
                        ReportUtils.configureDialog(dialog, 1, R.layout.dialog_subscribe, false));
                ReportUtils.copyWindowAttributes(dialog, params);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the window from
                // the bottom. These parameters take effect only when they are set after show(),
                // below.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                // Each listener receives the dialog so it can close it. The ad choice also
                // receives the holder and the media so it can start an ad and then the stream.
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdChoiceClickListener(holder, media, dialog));
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoToSettingsClickListener(holder, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else if (holder.outer.adConfig.getSettings().getWachAdsToUnlock() == 0 && media.getPremium() == 0) {
                String title = media.getTitle();
                String posterPath = media.getPosterPath();
                String link = media.getLink();
                Intent intent = new Intent(holder.outer.context, EasyPlexMainPlayer.class);
                intent.putExtra("tubi_media_key",
                        MediaKeyBuilder.build(media.getId(), null, null, "streaming", title, link, posterPath, null, null,
                        null, null, null, null, null, null, null, null, null));
                intent.putExtra("movie", media);
                holder.outer.context.startActivity(intent);
            } else if (ReportUtils.readFormatVersion(holder.outer.userInfo) == 1 && media.getPremium() == 0) {
                String title = media.getTitle();
                String posterPath = media.getPosterPath();
                String link = media.getLink();
                Intent intent = new Intent(holder.outer.context, EasyPlexMainPlayer.class);
                intent.putExtra("tubi_media_key",
                        MediaKeyBuilder.build(media.getId(), null, null, "streaming", title, link, posterPath, null, null,
                        null, null, null, null, null, null, null, null, null));
                intent.putExtra("movie", media);
                holder.outer.context.startActivity(intent);
            } else {
                // Reached for cases such as premium 1 with a session value of 0, or premium 0 with
                // the setting at 1 and a session value other than 0 or 1.
                DialogFactory.showPremiumDialog(holder.outer.context);
            }
        } else {
            // Null and empty links both end here, before any premium or ad check.
            DialogFactory.showNoStreamDialog(holder.outer.context);
        }
    }
}
