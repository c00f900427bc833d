/*
 * Binds movie items into list cards with a title, a genre line, a premium badge and a poster from
 * DimensionUtils.loadPoster. Each card's root layout opens MovieDetailsActivity through
 * MovieDetailsLaunchClick with the media under the "movie" key. A null list counts as zero items.
 */
package app.ui.featured.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorex.data.local.entity.Media;
import com.drarorex.data.model.genres.Genre;

import app.common.ui.DimensionUtils;
import app.databinding.ItemMovieBinding2;

import java.util.List;

public class MovieListAdapter extends RecyclerView.Adapter<MovieListAdapter.MovieListViewHolder> {
    public List<Media> movies;

    @Override
    public int getItemCount() {
        return this.movies != null ? this.movies.size() : 0;
    }

    @Override
    public MovieListViewHolder onCreateViewHolder(ViewGroup group, int i) {
        return new MovieListViewHolder(ItemMovieBinding2.inflate(LayoutInflater.from(group.getContext()), group, false));
    }

    @Override
    public void onBindViewHolder(MovieListViewHolder movieListViewHolder, int i) {
        MovieListViewHolder viewHolder = movieListViewHolder;
        Media media = this.movies.get(i);
        // Taken from the image view when the card binds and held by the click listener for
        // starting the activity.
        Context context = viewHolder.binding.itemMovieImage.getContext();
        viewHolder.binding.movieTitle.setText(media.getTitle());
        // Reset before the loop so a genre-less media shows nothing rather than a recycled card's
        // genre; each pass replaces the text, so the last genre stays.
        viewHolder.binding.genres.setText("");
        for (Genre genre : media.getGenres()) {
            viewHolder.binding.genres.setText(genre.getName());
        }
        viewHolder.binding.rootLayout.setOnClickListener(new MovieDetailsLaunchClick(context, media));
        // Set in both branches because holders are reused; the badge shows only when premium
        // equals 1.
        if (media.getPremium() == 1) {
            viewHolder.binding.moviePremium.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.moviePremium.setVisibility(View.GONE);
        }
        DimensionUtils.loadPoster(viewHolder.binding.itemMovieImage, media.getPosterPath());
    }

    public class MovieListViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding2 binding;

        public MovieListViewHolder(ItemMovieBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
