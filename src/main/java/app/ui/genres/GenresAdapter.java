package app.ui.genres;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorex.data.local.entity.Media;

import app.common.ui.DimensionUtils;
import app.databinding.ItemMovieBinding2;
import app.ui.favorites.MediaClickListener;

import java.util.List;

/**
 * Grid of a genre tab. A cell opens anime, series or movie details like My List does.
 */
public class GenresAdapter extends RecyclerView.Adapter<GenresAdapter.GenreViewHolder> {
    public List<Media> items;

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public GenreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GenreViewHolder(ItemMovieBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(GenreViewHolder holder, int position) {
        Media item = items.get(position);
        holder.binding.movieTitle.setText(item.getTitle() != null ? item.getTitle() : item.getName());
        holder.binding.genres.setText("");
        holder.binding.moviePremium.setVisibility(item.getPremium() == 1 ? View.VISIBLE : View.GONE);
        holder.binding.rootLayout.setOnClickListener(new MediaClickListener(item, holder.binding.getRoot().getContext()));
        DimensionUtils.loadImage(holder.binding.itemMovieImage, item.getPosterPath());
    }

    public static class GenreViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding2 binding;

        public GenreViewHolder(ItemMovieBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
