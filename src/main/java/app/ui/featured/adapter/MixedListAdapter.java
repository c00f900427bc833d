/*
 * Binds a mixed list of items into compact cards, choosing the text and the destination for each
 * item by whether it has a title. Each card shows a title, a genre line, a premium badge and a
 * poster from DimensionUtils.loadPoster. A tap hands the item to
 * ReportUtils.startActivityWithMedia under the "movie" key.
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

public class MixedListAdapter extends RecyclerView.Adapter<MixedListAdapter.MixedViewHolder> {
    public List<Media> movies;

    @Override
    public int getItemCount() {
        return this.movies != null ? this.movies.size() : 0;
    }

    @Override
    public MixedViewHolder onCreateViewHolder(ViewGroup group, int i) {
        return new MixedViewHolder(ItemMovieBinding2.inflate(LayoutInflater.from(group.getContext()), group, false));
    }

    @Override
    public void onBindViewHolder(MixedViewHolder mixedViewHolder, int i) {
        MixedViewHolder viewHolder = mixedViewHolder;
        Media media = this.movies.get(i);
        // Taken from the bound view at bind time; the click listener keeps it to start the
        // activity.
        Context context = viewHolder.binding.itemMovieImage.getContext();
        // A non-null title selects MovieDetailsActivity through MovieDetailsLaunchAltTwo; an item
        // with a null title shows getName() instead and opens ValleVoActivity through
        // ValleVoLaunchAlt.
        if (media.getTitle() != null) {
            viewHolder.binding.movieTitle.setText(media.getTitle());
            // Cleared so a recycled card never keeps another item's genre; each setText replaces
            // the previous one, leaving the final genre's name.
            viewHolder.binding.genres.setText("");
            for (Genre genre : media.getGenres()) {
                viewHolder.binding.genres.setText(genre.getName());
            }
            viewHolder.binding.rootLayout.setOnClickListener(new MovieDetailsLaunchAltTwo(context, media));
        } else {
            viewHolder.binding.movieTitle.setText(media.getName());
            viewHolder.binding.genres.setText("");
            for (Genre genre : media.getGenres()) {
                viewHolder.binding.genres.setText(genre.getName());
            }
            viewHolder.binding.rootLayout.setOnClickListener(new ValleVoLaunchAlt(context, media));
        }
        // Set both ways because holders are reused; only the value 1 shows the badge, and any
        // other value hides it.
        if (media.getPremium() == 1) {
            viewHolder.binding.moviePremium.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.moviePremium.setVisibility(View.GONE);
        }
        DimensionUtils.loadPoster(viewHolder.binding.itemMovieImage, media.getPosterPath());
    }

    public class MixedViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding2 binding;

        public MixedViewHolder(ItemMovieBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
