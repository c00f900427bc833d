/*
 * Keeps the context and media given at construction and, on each click, forwards them to
 * ReportUtils.startActivityWithMedia with MovieDetailsActivity as the target and "movie" as the
 * key for the media.
 */
package app.ui.featured.adapter;

import android.content.Context;
import android.view.View;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.moviedetails.MovieDetailsActivity;

import app.report.ReportUtils;

public final class MovieDetailsLaunchAltFour implements View.OnClickListener {
    public final Context context;
    public final Media media;

    @Override
    public final void onClick(View view) {
        ReportUtils.startActivityWithMedia(this.context, MovieDetailsActivity.class, "movie", this.media);
    }

    public MovieDetailsLaunchAltFour(Context context, Media media) {
        this.context = context;
        this.media = media;
    }
}
