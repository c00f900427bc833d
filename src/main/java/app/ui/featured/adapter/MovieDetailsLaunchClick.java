/*
 * Captures a context and media when built and, on each click, forwards them to
 * ReportUtils.startActivityWithMedia targeting MovieDetailsActivity under the "movie" key.
 * MovieListAdapter sets it on each card's root layout.
 */
package app.ui.featured.adapter;

import android.content.Context;
import android.view.View;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.moviedetails.MovieDetailsActivity;

import app.report.ReportUtils;

public final class MovieDetailsLaunchClick implements View.OnClickListener {
    public final Context context;
    public final Media media;

    @Override
    public final void onClick(View view) {
        ReportUtils.startActivityWithMedia(this.context, MovieDetailsActivity.class, "movie", this.media);
    }

    public MovieDetailsLaunchClick(Context context, Media media) {
        this.context = context;
        this.media = media;
    }
}
