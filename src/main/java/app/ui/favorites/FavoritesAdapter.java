/*
 * Shows favourite media as poster tiles in a RecyclerView. Each tile opens the detail screen that
 * matches its media type through MediaClickListener. The items list is set from outside, and
 * MyListObserver does this, while a null list counts as empty.
 */
package app.ui.favorites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorex.R;
import com.drarorex.data.local.entity.Media;

import app.databinding.MovieItemBaseBinding;
import app.common.ui.DimensionUtils;

import java.util.List;

public class FavoritesAdapter extends RecyclerView.Adapter {

    /**
     * Replaced wholesale by the observer, and a null value is treated as zero items.
     */
    public List<Media> items;

    @Override public int getItemCount() {
      return items != null ? items.size() : 0;
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

      FavoritesAdapter.FavoritesViewHolder viewHolder = (FavoritesAdapter.FavoritesViewHolder) holder;

      final Media item = items.get(position);
      // The image view's context is passed on so the listener can start activities from it.
      Context context =viewHolder.binding.itemImage.getContext();
      // Rebound every time, so a recycled tile opens the item it now displays.
      viewHolder. binding.rootLayout.setOnClickListener(new MediaClickListener(item,context));

      // The poster path goes to the loader as is.
      DimensionUtils.loadImage(viewHolder.binding.itemImage, item.getPosterPath());


    }

    /**
     * The int is the view type, which is unused because every tile shares one layout.
     */
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // The item layout's generated binding must be MovieItemBaseBinding for this cast to succeed.
      MovieItemBaseBinding binding = (MovieItemBaseBinding) DataBindingUtil.inflate(inflater, R.layout.item_fav, parent, false);

      return new FavoritesViewHolder(binding);
    }

    public class FavoritesViewHolder extends RecyclerView.ViewHolder {

    public final MovieItemBaseBinding binding;

    public FavoritesViewHolder(MovieItemBaseBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
    }
}
