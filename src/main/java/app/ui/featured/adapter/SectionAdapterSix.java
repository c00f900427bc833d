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

/**
 * Popular series row on the home screen. Titles come from getName and rows open series details
 * through ValleVoLaunchAltTwo.
 */
public class SectionAdapterSix extends RecyclerView.Adapter<SectionAdapterSix.SectionSixViewHolder> {
    public List<Media> movies;

    @Override
    public int getItemCount() {
        return this.movies != null ? this.movies.size() : 0;
    }

    @Override
    public SectionSixViewHolder onCreateViewHolder(ViewGroup group, int i) {
        return new SectionSixViewHolder((PremiumMovieItemBinding) DataBindingUtil.inflate(LayoutInflater.from(group.getContext()), R.layout.row_item_series, group, false, null));
    }

    @Override
    public void onBindViewHolder(SectionSixViewHolder viewHolder, int i) {
        Media media = this.movies.get(i);
        Context context = viewHolder.binding.itemMovieImage.getContext();
        viewHolder.binding.movietitle.setText(media.getName());
        viewHolder.binding.rootLayout.setOnClickListener(new ValleVoLaunchAltTwo(context, media));
        // Both branches set visibility because recycled rows keep the previous item's badge.
        if (media.getPremium() == 1) {
            viewHolder.binding.moviePremuim.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.moviePremuim.setVisibility(View.GONE);
        }
        DimensionUtils.loadImage(viewHolder.binding.itemMovieImage, media.getPosterPath());
    }

    public class SectionSixViewHolder extends RecyclerView.ViewHolder {
        public final PremiumMovieItemBinding binding;

        public SectionSixViewHolder(PremiumMovieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
