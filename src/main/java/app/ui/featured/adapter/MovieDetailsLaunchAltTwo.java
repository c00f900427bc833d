/*
 * Stores a context and media at construction and, when clicked, calls
 * ReportUtils.startActivityWithMedia with them, MovieDetailsActivity and the "movie" key.
 * MixedListAdapter uses it for items that have a title.
 */
package app.ui.featured.adapter;

import android.content.Context;
import android.view.View;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.moviedetails.MovieDetailsActivity;

import app.report.ReportUtils;

public final class MovieDetailsLaunchAltTwo implements View.OnClickListener {
    public final Context context;
    public final Media media;

    @Override
    public final void onClick(View view) {
        ReportUtils.startActivityWithMedia(this.context, MovieDetailsActivity.class, "movie", this.media);
    }

    public MovieDetailsLaunchAltTwo(Context context, Media media) {
        this.context = context;
        this.media = media;
    }
}
