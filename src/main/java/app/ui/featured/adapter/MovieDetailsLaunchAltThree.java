/*
 * Holds a context and media from construction and hands them, with MovieDetailsActivity and the
 * "movie" key, to ReportUtils.startActivityWithMedia on every click. MovieCompactAdapter sets it
 * on each card's root layout.
 */
package app.ui.featured.adapter;

import android.content.Context;
import android.view.View;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.moviedetails.MovieDetailsActivity;

import app.report.ReportUtils;

public final class MovieDetailsLaunchAltThree implements View.OnClickListener {
    public final Context context;
    public final Media media;

    @Override
    public final void onClick(View view) {
        ReportUtils.startActivityWithMedia(this.context, MovieDetailsActivity.class, "movie", this.media);
    }

    public MovieDetailsLaunchAltThree(Context context, Media media) {
        this.context = context;
        this.media = media;
    }
}
