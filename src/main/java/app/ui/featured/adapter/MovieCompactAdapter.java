/*
 * Binds movie items into compact cards with a title, a genre line, a premium badge and a poster.
 * Tapping a card opens MovieDetailsActivity through MovieDetailsLaunchAltThree, with the item
 * under the "movie" key. A null list counts as empty.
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

public class MovieCompactAdapter extends RecyclerView.Adapter<MovieCompactAdapter.MovieCompactViewHolder> {
    public List<Media> movies;

    @Override
    public int getItemCount() {
        return this.movies != null ? this.movies.size() : 0;
    }

    @Override
    public MovieCompactViewHolder onCreateViewHolder(ViewGroup group, int i) {
        return new MovieCompactViewHolder(ItemMovieBinding2.inflate(LayoutInflater.from(group.getContext()), group, false));
    }

    @Override
    public void onBindViewHolder(MovieCompactViewHolder movieCompactViewHolder, int i) {
        MovieCompactViewHolder viewHolder = movieCompactViewHolder;
        Media media = this.movies.get(i);
        // Read from the image view at bind time and held by the click listener created below.
        Context context = viewHolder.binding.itemMovieImage.getContext();
        viewHolder.binding.movieTitle.setText(media.getTitle());
        // Clearing first keeps a media with no genres from showing a recycled card's genre; each
        // loop pass overwrites the text, so the last genre remains.
        viewHolder.binding.genres.setText("");
        for (Genre genre : media.getGenres()) {
            viewHolder.binding.genres.setText(genre.getName());
        }
        // Both branches run so a reused holder drops a stale badge; only a premium value of 1
        // shows it.
        if (media.getPremium() == 1) {
            viewHolder.binding.moviePremium.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.moviePremium.setVisibility(View.GONE);
        }
        viewHolder.binding.rootLayout.setOnClickListener(new MovieDetailsLaunchAltThree(context, media));
        DimensionUtils.loadPoster(viewHolder.binding.itemMovieImage, media.getPosterPath());
    }

    public class MovieCompactViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding2 binding;

        public MovieCompactViewHolder(ItemMovieBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
