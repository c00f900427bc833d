/*
 * Lists media items as cards showing a name, a genre and a poster, and opens the item's details
 * when a card is tapped. The context and media list are public fields filled in after the
 * no-argument constructor, and the item count stays zero while the list is null. Each bind reads
 * the item at the position, sets the texts, attaches an OpenDetailsClickListener built from the
 * holder and item, and loads the poster.
 */
package app.anime.details.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorex.R;
import com.drarorex.data.local.entity.Media;
import com.drarorex.data.model.genres.Genre;

import app.databinding.MovieItemBindingBase2;
import app.common.ui.DimensionUtils;

import java.util.List;

public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MediaViewHolder> {
    public Context context;
    public List<Media> media;

    public MediaAdapter() {
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final MovieItemBindingBase2 binding;

        // Adapter that created this holder.
        public final MediaAdapter adapter = MediaAdapter.this;

        public MediaViewHolder(MovieItemBindingBase2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Adapter that created this holder.
        MediaAdapter adapter() {
            return MediaAdapter.this;
        }
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached to the parent here; RecyclerView adds the row itself.
        MovieItemBindingBase2 itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_anime,
                parent,
                false);
        return new MediaViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        Media mediaEntity = holder.adapter().media.get(position);
        // The loop below needs a non-null genre list, so every item must carry one, even if it is
        // empty.
        List<Genre> mediaGenres = mediaEntity.getGenres();

        holder.binding.titleText.setText(mediaEntity.getName());
        for (Genre genre: mediaGenres) {
            holder.binding.genreText.setText(genre.getName());
        }

        holder.binding.cardRoot.setOnClickListener(new OpenDetailsClickListener(holder, mediaEntity));

        // Loads from the same list entry as mediaEntity, so the poster matches the title and genre
        // just set.
        DimensionUtils.loadImage(holder.binding.posterImage,
                holder.adapter().media.get(position).getPosterPath()
        );
    }

    @Override
    public int getItemCount() {
        return media != null ? media.size() : 0;
    }
}
