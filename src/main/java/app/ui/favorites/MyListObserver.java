package app.ui.favorites;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.drarorex.ui.mylist.MyListFragment;

import androidx.lifecycle.Observer;

import app.common.ui.GridSpacingItemDecoration;
import app.common.ui.DimensionUtils;

import java.util.List;

/**
 * Updates the My List screen each time the favourites LiveData emits. A non-empty list hides the
 * empty view and fills a three-column grid. A null or empty list shows the empty view.
 */
public final class MyListObserver implements Observer {
  public final MyListFragment fragment;
  public final FavoritesAdapter adapter;

  public MyListObserver(MyListFragment fragment, FavoritesAdapter adapter) {
      this.fragment = fragment;
      this.adapter = adapter;
  }

  /**
   * fragment.binding must already be set when this runs, since both branches use it.
   */
  @Override public void onChanged(Object o) {
      List favorites = (List) o;
      if(favorites!=null && !favorites.isEmpty())
      {
          this.fragment.binding.emptyView.setVisibility(View.GONE);
                // The adapter takes the same list instance it is given, without a copy.
                this.adapter.items = favorites;
                this.adapter.notifyDataSetChanged();
                this.fragment. binding.recyclerView.setAdapter(adapter);
            this.fragment. binding.recyclerView.setLayoutManager(new GridLayoutManager(this.fragment.getActivity(), 3));
            // The spacing is 0 dp converted to pixels, so tiles touch, and true also applies that
            // spacing at the edges.
            this.fragment. binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DimensionUtils.toPixels(this. fragment.getActivity(), 0), true));
            this.fragment. binding.recyclerView.setHasFixedSize(true);
      } else {
          this.fragment.binding.emptyView.setVisibility(View.VISIBLE);
          // A null list is allowed here, because getItemCount treats null as zero rows.
          this.adapter.items = favorites;
          this.adapter.notifyDataSetChanged();
      }
  }
}
