/*
 * Binds movie items into grid cards that show the title, a genre line, a premium badge and a
 * poster from DimensionUtils.loadPoster. Tapping a card forwards the media to MovieDetailsActivity
 * via MovieDetailsLaunchAlt. A null list yields zero cards.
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

public class MovieGridAdapter extends RecyclerView.Adapter<MovieGridAdapter.MovieGridViewHolder> {
    public List<Media> movies;

    @Override
    public int getItemCount() {
        return this.movies != null ? this.movies.size() : 0;
    }

    @Override
    public MovieGridViewHolder onCreateViewHolder(ViewGroup group, int i) {
        return new MovieGridViewHolder(ItemMovieBinding2.inflate(LayoutInflater.from(group.getContext()), group, false));
    }

    @Override
    public void onBindViewHolder(MovieGridViewHolder movieGridViewHolder, int i) {
        MovieGridViewHolder viewHolder = movieGridViewHolder;
        Media media = this.movies.get(i);
        // Read from the bound view at bind time; the listener created below keeps it to start the
        // activity.
        Context context = viewHolder.binding.itemMovieImage.getContext();
        viewHolder.binding.movieTitle.setText(media.getTitle());
        // Emptied first so media without genres clear text left by a recycled card; the loop then
        // overwrites the text once per genre, ending on the last one.
        viewHolder.binding.genres.setText("");
        for (Genre genre : media.getGenres()) {
            viewHolder.binding.genres.setText(genre.getName());
        }
        // Both outcomes are set because cards are recycled; any premium value other than 1 hides
        // the badge.
        if (media.getPremium() == 1) {
            viewHolder.binding.moviePremium.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.moviePremium.setVisibility(View.GONE);
        }
        viewHolder.binding.rootLayout.setOnClickListener(new MovieDetailsLaunchAlt(context, media));
        DimensionUtils.loadPoster(viewHolder.binding.itemMovieImage, media.getPosterPath());
    }

    public class MovieGridViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding2 binding;

        public MovieGridViewHolder(ItemMovieBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
