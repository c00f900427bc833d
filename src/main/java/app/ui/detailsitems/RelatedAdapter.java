/*
 * Lists related media in a RecyclerView, with a poster and a title per row. Tapping a row replaces
 * the current screen with that item's movie details. The caller sets items and then notifies the
 * adapter, and a null list shows nothing.
 */
package app.ui.detailsitems;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorex.R;
import com.drarorex.data.local.entity.Media;

import app.databinding.RelatedItemBinding;
import app.common.ui.DimensionUtils;

import java.util.List;

public class RelatedAdapter extends RecyclerView.Adapter {

    /**
     * Assigned directly by the caller, who must then call a notify method for the list to redraw.
     */
    public List<Media> items;

    @Override public int getItemCount() {
      return items != null ? items.size() : 0;
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

      RelatedViewHolder viewHolder = (RelatedViewHolder) holder;

      final Media item = items.get(position);
      // The listener needs an Activity, and the image view's context is used for that.
      Context context =viewHolder.binding.itemImage.getContext();

      viewHolder.binding.titleText.setText(item.getTitle());

      // A fresh listener is attached on each bind, so a recycled row always opens the item it
      // currently shows.
      viewHolder.binding.container.setOnClickListener(new MovieDetailsClickListener(context,item));

      // The poster path is passed to the loader unchanged, with no base URL added.
      DimensionUtils.loadImage(viewHolder.binding.itemImage, item.getPosterPath());


    }

    /**
     * The int argument is the view type, and with one layout it is ignored.
     */
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // The row layout must generate a RelatedItemBinding, or this cast throws.
      RelatedItemBinding binding = (RelatedItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_relateds, parent, false);

      return new RelatedViewHolder(binding);
    }

    public class RelatedViewHolder extends RecyclerView.ViewHolder {

    public final RelatedItemBinding binding;

    public RelatedViewHolder(RelatedItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
    }
}
