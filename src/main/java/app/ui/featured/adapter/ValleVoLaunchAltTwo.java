package app.ui.featured.adapter;

import android.content.Context;
import android.view.View;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.vallevo.ValleVoActivity;

import app.report.ReportUtils;

/**
 * Same launch as ValleVoLaunchClick: series details, the "movie" key, and a context and media
 * fixed at construction.
 */
public final class ValleVoLaunchAltTwo implements View.OnClickListener {
    public final Context context;
    public final Media media;

    @Override
    public final void onClick(View view) {
        ReportUtils.startActivityWithMedia(this.context, ValleVoActivity.class, "movie", this.media);
    }

    public ValleVoLaunchAltTwo(Context context, Media media) {
        this.context = context;
        this.media = media;
    }
}
