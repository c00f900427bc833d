/*
 * Binds items into series cards inflated from row_item_series, showing getName() as the title, a
 * premium badge and an image loaded by DimensionUtils.loadImage. Tapping a card opens
 * ValleVoActivity through ValleVoLaunchClick, with the item under the "movie" key. Unlike the
 * movie adapters, it sets no genre line.
 */
package app.ui.featured.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorex.R;
import com.drarorex.data.local.entity.Media;

import app.common.ui.DimensionUtils;
import app.databinding.PremiumMovieItemBinding;

import java.util.List;

public class SerieListAdapter extends RecyclerView.Adapter<SerieListAdapter.SerieListViewHolder> {
    public List<Media> movies;

    @Override
    public int getItemCount() {
        return this.movies != null ? this.movies.size() : 0;
    }

    @Override
    public SerieListViewHolder onCreateViewHolder(ViewGroup group, int i) {
        // DataBindingUtil.inflate returns a general binding, so the cast relies on row_item_series
        // generating PremiumMovieItemBinding; false leaves attaching the row to the RecyclerView.
        return new SerieListViewHolder((PremiumMovieItemBinding) DataBindingUtil.inflate(LayoutInflater.from(group.getContext()), R.layout.row_item_series, group, false, null));
    }

    @Override
    public void onBindViewHolder(SerieListViewHolder serieListViewHolder, int i) {
        SerieListViewHolder viewHolder = serieListViewHolder;
        Media media = this.movies.get(i);
        Context context = viewHolder.binding.itemMovieImage.getContext();
        viewHolder.binding.movietitle.setText(media.getName());
        viewHolder.binding.rootLayout.setOnClickListener(new ValleVoLaunchClick(context, media));
        // Set both ways so a recycled card loses a badge left by an earlier item; only a value of
        // 1 shows it.
        if (media.getPremium() == 1) {
            viewHolder.binding.moviePremuim.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.moviePremuim.setVisibility(View.GONE);
        }
        DimensionUtils.loadImage(viewHolder.binding.itemMovieImage, media.getPosterPath());
    }

    public class SerieListViewHolder extends RecyclerView.ViewHolder {
        public final PremiumMovieItemBinding binding;

        public SerieListViewHolder(PremiumMovieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
