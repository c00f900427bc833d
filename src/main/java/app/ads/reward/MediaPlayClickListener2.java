/*
 * Decides what a play tap on a media item in the detail view holder does. The checks run in a
 * fixed order and the first match wins: Wi-Fi requirement, missing link, VIP media for a user
 * whose session value reads 1, then the watch-ads-to-unlock setting. Depending on the match, it
 * shows a warning dialog, calls watchAd on the holder, or builds a full-size bottom dialog
 * offering an ad or settings. Anything left over shows the premium dialog.
 */
package app.ads.reward;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import app.common.ui.DialogFactory;
import app.common.ui.NetworkUtils;
import app.report.ReportUtils;

import com.drarorex.R;
import com.drarorex.data.local.entity.Media;

public final class MediaPlayClickListener2 implements View.OnClickListener {
    public final MediaAdapter.DetailViewHolder flow;
    public final Media media;

    public MediaPlayClickListener2(MediaAdapter.DetailViewHolder flow, Media media) {
        this.flow = flow;
        this.media = media;
    }

    @Override
    public final void onClick(View it) {
        final MediaAdapter.DetailViewHolder flow = this.flow;
        final Media media = this.media;
        // The Wi-Fi rule is checked first, so with "wifi_check" on and no Wi-Fi, nothing else is
        // tested. A missing preference counts as false.
        if (flow.adapter.preferences.getBoolean("wifi_check", false) &&
                NetworkUtils.isNotOnWifi(flow.adapter.context)) {
            DialogFactory.showWifiDialog(flow.adapter.context);
        } else if ((media.getLink() == null) || media.getLink().isEmpty()) {
            DialogFactory.showNoStreamDialog(flow.adapter.context);
            // Check if media is VIP, user has subscribed or in pro data mode
        } else if ((media.getVip() == 1) && ReportUtils.readFormatVersion(flow.adapter.userSessionPrefs) == 1) {
            // The saved tokens are read before watchAd, with no dialog shown first.
            flow.adapter.tokenPrefs.load();
            flow.watchAd(media);
        }  else if (flow.adapter.appConfigPrefs.load().getWachAdsToUnlock() == 1 &&
                media.getVip() != 1
                && ReportUtils.readFormatVersion(flow.adapter.userSessionPrefs) == 0) {
            // Offer watching an ad or going pro
            final Dialog dialog = new Dialog(flow.adapter.context);
            // The subscribe layout is passed to configureDialog. The findViewById lookups below
            // depend on that layout's ids being present.
            final WindowManager.LayoutParams layoutParams = ReportUtils.applyBackground(0,
                    ReportUtils.configureDialog(
                            dialog,
                            1,
                            R.layout.dialog_subscribe,
                            false
                    )
            );
            ReportUtils.copyWindowAttributes(dialog, layoutParams);

            // These fields change only the params object. They reach the window when setAttributes
            // runs after show.
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

            // Bind view buttons
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(
                    new DetailAdNetworkListener(flow, media, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(
                    new SettingsClickListener(flow, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(
                    new CloseDialogClickListener(dialog));


            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);

        } else if (flow.adapter.appConfigPrefs.load().getWachAdsToUnlock() == 0 &&
                media.getVip() == 0) {
            flow.watchAd(media);
        } else if (ReportUtils.readFormatVersion(flow.adapter.userSessionPrefs) == 1 &&
                media.getVip() == 0) {
            // Pro user playing non-VIP media
            flow.watchAd(media);
        } else {
            // Worked case: vip 1 with session value 0 matches no branch above and ends here.
            DialogFactory.showPremiumDialog(flow.adapter.context);
        }

    }
}
