/*
 * Holds a context and media from construction and, when clicked, passes them with ValleVoActivity
 * and the "movie" key to ReportUtils.startActivityWithMedia. MixedListAdapter uses it for items
 * whose title is null.
 */
package app.ui.featured.adapter;

import android.content.Context;
import android.view.View;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.vallevo.ValleVoActivity;

import app.report.ReportUtils;

public final class ValleVoLaunchAlt implements View.OnClickListener {
    public final Context context;
    public final Media media;

    @Override
    public final void onClick(View view) {
        ReportUtils.startActivityWithMedia(this.context, ValleVoActivity.class, "movie", this.media);
    }

    public ValleVoLaunchAlt(Context context, Media media) {
        this.context = context;
        this.media = media;
    }
}
