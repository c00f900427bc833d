/*
 * Serves the featured row's trailer button on the movie path, reading context and preferences from
 * the holder's adapter at click time. It shows a Wi-Fi dialog, opens TrailerPreviewActivity with
 * the media under "movie", or reports that there is no trailer.
 */
package app.ui.featured.adapter;

import android.content.Intent;
import android.view.View;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.trailer.TrailerPreviewActivity;

import app.common.ui.DialogFactory;
import app.common.ui.NetworkUtils;

public final class TrailerClickListenerAlt implements View.OnClickListener {
    public final FeaturedAdapter.FeaturedViewHolder parent;
    public final Media media;

    @Override
    public final void onClick(View view) {
        FeaturedAdapter.FeaturedViewHolder holder = parent;
        Media item = media;
        // With "wifi_check" unset the default false skips the Wi-Fi test; otherwise the Wi-Fi test
        // precedes the preview path check, so off Wi-Fi a media without a preview still gets the
        // Wi-Fi dialog.
        if (holder.adapter.preferences.getBoolean("wifi_check", false) && NetworkUtils.isNotOnWifi(holder.adapter.context)) {
            DialogFactory.showWifiDialog(holder.adapter.context);
        } else if (item.getPreviewPath() != null) {
            Intent intent = new Intent(holder.adapter.context, TrailerPreviewActivity.class);
            intent.putExtra("movie", item);
            holder.adapter.context.startActivity(intent);
        } else {
            DialogFactory.showNoTrailerDialog(holder.adapter.context);
        }
    }

    public TrailerClickListenerAlt(FeaturedAdapter.FeaturedViewHolder parent, Media media) {
        this.parent = parent;
        this.media = media;
    }
}
