/*
 * Decides what a tap on a stream item does, checking these cases in a fixed order: wifi check,
 * missing link, direct VIP play, rewarded-ad subscribe dialog, direct free play, premium dialog.
 * Each play path starts EasyPlexMainPlayer with a media key and the Media as "movie". The dialog
 * path wires AdNetworkChoiceListener, GoProClickListener and DismissClickListener to its views.
 * All state comes from the RewardViewHolder's outer object: preferences, userInfo, appConfigPrefs,
 * tokenPrefs and context.
 */
package app.ads.reward;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.drarorex.R;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

import app.common.ui.DialogFactory;
import app.common.ui.NetworkUtils;
import app.data.model.media.MediaKeyBuilder;
import app.report.ReportUtils;

public final class MediaClickListener implements View.OnClickListener {
    public final StreamHost.RewardViewHolder viewHolder;
    public final Media media;

    public MediaClickListener(StreamHost.RewardViewHolder viewHolder, Media media) {
        this.viewHolder = viewHolder;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {
            // "wifi_check" defaults to false, so the check is off unless the preference is set.
            // When it is on and the device is off wifi, the wifi dialog wins over every other
            // case.
            if(viewHolder.outer.preferences.getBoolean("wifi_check", false) && NetworkUtils.isNotOnWifi(viewHolder.outer.context)) {
                DialogFactory.showWifiDialog(viewHolder.outer.context);
            } else {
                // A null or empty link shows the no-stream dialog before any VIP or ad rule is
                // looked at.
                if (!(media.getLink()!= null && !media.getLink().isEmpty())) {
                    DialogFactory.showNoStreamDialog(viewHolder.outer.context);
                } else if (media.getVip() == 1 && ReportUtils.readFormatVersion(viewHolder.outer.userInfo)==1) {
                    viewHolder.outer.tokenPrefs.load();
                    String posterpath = media.getPosterPath();
                    String videoname = media.getName();
                    String videoUrl = media.getLink();
                    Intent intent = new Intent(viewHolder.outer.context, EasyPlexMainPlayer.class);
                    intent.putExtra("tubi_media_key", MediaKeyBuilder.build(media.getId(), null, null, "streaming", videoname,videoUrl, posterpath,null,null, null, null,null, null, null, null,null,null, null));
                    intent.putExtra("movie", media);
                    viewHolder.outer.context.startActivity(intent);
                } else {
                    // The subscribe dialog needs ads-to-unlock set to 1, non-VIP media and
                    // readFormatVersion 0. For example vip 0, watch-ads 1 and version 0 open it.
                    if (viewHolder.outer.appConfigPrefs.load().getWatchAdsToUnlock() == 1 && media.getVip() != 1 && ReportUtils.readFormatVersion(viewHolder.outer.userInfo)==0) {
                        final Dialog dialog = new Dialog(viewHolder.outer.context);
                        // The dialog_subscribe layout is configured and given a background, and
                        // the returned params are then adjusted below.
                        WindowManager.LayoutParams layoutParams = ReportUtils.applyBackground(0, ReportUtils.configureDialog(dialog, 1, R.layout.dialog_subscribe, false));
                        ReportUtils.copyWindowAttributes(dialog, layoutParams);
                        // The dialog is anchored to the bottom and sized to fill the screen in
                        // both directions.
                        layoutParams.gravity = Gravity.BOTTOM;
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                        ((View) dialog.findViewById(R.id.view_watch_ads_to_play)).setOnClickListener(new AdNetworkChoiceListener(viewHolder, media, dialog));

                        ((View) dialog.findViewById(R.id.text_view_go_pro)).setOnClickListener(new GoProClickListener(viewHolder, dialog));

                        ((View) dialog.findViewById(R.id.bt_close)).setOnClickListener(new DismissClickListener(dialog));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                    } else if (viewHolder.outer.appConfigPrefs.load().getWatchAdsToUnlock() == 0 && media.getVip() == 0) {
                        String posterpath = media.getPosterPath();
                        String videoname = media.getName();
                        String videoUrl = media.getLink();
                        Intent intent = new Intent(viewHolder.outer.context, EasyPlexMainPlayer.class);
                        intent.putExtra("tubi_media_key", MediaKeyBuilder.build(media.getId(), null, null, "streaming", videoname,videoUrl, posterpath,null,null, null, null,null, null, null, null,null,null, null));
                        intent.putExtra("movie",media );
                        viewHolder.outer.context.startActivity(intent);
                    } else if (ReportUtils.readFormatVersion(viewHolder.outer.userInfo)==1 && media.getVip() == 0) {
                        String posterpath = media.getPosterPath();
                        String videoname = media.getName();
                        String videoUrl = media.getLink();
                        Intent intent = new Intent(viewHolder.outer.context, EasyPlexMainPlayer.class);
                        intent.putExtra("tubi_media_key", MediaKeyBuilder.build(media.getId(), null, null, "streaming", videoname,videoUrl, posterpath,null,null, null, null,null, null, null, null,null,null, null));
                        intent.putExtra("movie",media );
                        viewHolder.outer.context.startActivity(intent);
                    } else {
                        DialogFactory.showPremiumDialog(viewHolder.outer.context);
                    }
                }
            }
        }
}
