/*
 * Keeps a context and media set at construction and, on each click, hands them to
 * ReportUtils.startActivityWithMedia with ValleVoActivity and the "movie" key. SerieListAdapter
 * attaches it to every card.
 */
package app.ui.featured.adapter;

import android.content.Context;
import android.view.View;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.vallevo.ValleVoActivity;

import app.report.ReportUtils;

public final class ValleVoLaunchClick implements View.OnClickListener {
    public final Context context;
    public final Media media;

    @Override
    public final void onClick(View view) {
        ReportUtils.startActivityWithMedia(this.context, ValleVoActivity.class, "movie", this.media);
    }

    public ValleVoLaunchClick(Context context, Media media) {
        this.context = context;
        this.media = media;
    }
}
