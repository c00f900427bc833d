/*
 * Opens MovieDetailsActivity for one media item when the featured row's open button is tapped on
 * the movie path, putting the media in the intent under the "movie" key. The context is read from
 * the holder's adapter at click time, so it must be set by then.
 */
package app.ui.featured.adapter;

import android.content.Intent;
import android.view.View;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.moviedetails.MovieDetailsActivity;

public final class MovieDetailsClickListener implements View.OnClickListener {
    public final FeaturedAdapter.FeaturedViewHolder parent;
    public final Media media;

    @Override
    public final void onClick(View view) {
        FeaturedAdapter.FeaturedViewHolder holder = parent;
        Media item = media;
        Intent intent = new Intent(holder.adapter.context, MovieDetailsActivity.class);
        intent.putExtra("movie", item);
        holder.adapter.context.startActivity(intent);
    }

    public MovieDetailsClickListener(FeaturedAdapter.FeaturedViewHolder parent, Media media) {
        this.parent = parent;
        this.media = media;
    }
}
