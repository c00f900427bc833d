package app.moviedetails.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarorex.ui.moviedetails.MovieDetailsActivity;

import e.r.c0;

import app.movie.data.model.HomeData;
import app.ui.detailsitems.RelatedAdapter;
import app.common.ui.DimensionUtils;
import app.common.ui.GridSpacingItemDecoration;

import java.util.Objects;

/**
 * Fills the related list from each HomeData emission.
 */
public final class CastListObserver implements c0 {
    public final MovieDetailsActivity activity;

    public CastListObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        MovieDetailsActivity activity = this.activity;
        HomeData homeData = (HomeData) obj;
        Objects.requireNonNull(activity);
        // Runs on every emission: a new adapter replaces the old one, and one more item decoration
        // is added each time.
        RelatedAdapter adapter = new RelatedAdapter();
        activity.relatedAdapter = adapter;
        adapter.items = homeData.getRelated();
        adapter.notifyDataSetChanged();
        activity.binding.relatedRecyclerView.setAdapter(activity.relatedAdapter);
        activity.binding.relatedRecyclerView.setHasFixedSize(true);
        activity.binding.relatedRecyclerView.setNestedScrollingEnabled(false);
        // Orientation 0 is HORIZONTAL, not reversed.
        activity.binding.relatedRecyclerView.setLayoutManager(new LinearLayoutManager(activity, 0, false));
        activity.binding.relatedRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, DimensionUtils.dpToPx(activity, 0), true));
        // The count is read after the items are set, so an empty related list shows
        // noRelatedFound.
        if (activity.relatedAdapter.getItemCount() == 0) {
            activity.binding.noRelatedFound.setVisibility(0);
        } else {
            activity.binding.noRelatedFound.setVisibility(8);
        }
    }
}
