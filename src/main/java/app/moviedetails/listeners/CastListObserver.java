/*
 * Fills the related-titles row each time a HomeData value is observed. A new RelatedAdapter is
 * stored on the activity and given homeData.getRelated(). It is attached to myLikeRecyclerView
 * with a horizontal layout. The not-found layout is shown only when the adapter reports no items.
 */
package app.moviedetails.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarorex.ui.moviedetails.MovieDetailsActivity;

import androidx.lifecycle.Observer;

import app.model.HomeData;
import app.ui.detailsitems.RelatedAdapter;
import app.common.ui.DimensionUtils;
import app.common.ui.GridSpacingItemDecoration;

import java.util.Objects;

public final class CastListObserver implements Observer {
    public final MovieDetailsActivity activity;

    public CastListObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        MovieDetailsActivity activity = this.activity;
        // A null emission fails with NullPointerException at getRelated, before the list is
        // touched.
        HomeData homeData = (HomeData) obj;
        Objects.requireNonNull(activity);
        RelatedAdapter adapter = new RelatedAdapter();
        // The adapter is stored on the activity first, because setAdapter and the emptiness check
        // below read it back from that field.
        activity.relatedAdapter = adapter;
        adapter.items = homeData.getRelated();
        adapter.notifyDataSetChanged();
        activity.binding.myLikeRecyclerView.setAdapter(activity.relatedAdapter);
        activity.binding.myLikeRecyclerView.setHasFixedSize(true);
        activity.binding.myLikeRecyclerView.setNestedScrollingEnabled(false);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the items in normal,
        // unreversed order.
        activity.binding.myLikeRecyclerView.setLayoutManager(new LinearLayoutManager(activity, 0, false));
        activity.binding.myLikeRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, DimensionUtils.dpToPx(activity, 0), true));
        if (activity.relatedAdapter.getItemCount() == 0) {
            // 0 is View.VISIBLE and 8 is View.GONE, so the message takes no space when related
            // items exist.
            activity.binding.relatedNotFoundLayout.setVisibility(0);
        } else {
            activity.binding.relatedNotFoundLayout.setVisibility(8);
        }
    }
}
