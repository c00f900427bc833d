package app.moviedetails.listeners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.data.model.credits.CreditsResponse;
import app.ui.detailsitems.CastAdapter;
import app.common.ui.DimensionUtils;
import app.common.ui.GridSpacingItemDecoration;
import com.drarorex.ui.moviedetails.MovieDetailsActivity;

/**
 * Receives the credits response and shows its cast list in the horizontal cast RecyclerView. On
 * each emission it builds a fresh CastAdapter from the app config preferences and stores it on the
 * activity.
 */
public final class RelatedMoviesObserver implements Observer {
    public final MovieDetailsActivity activity;

    public RelatedMoviesObserver(MovieDetailsActivity movieDetailsActivity) {
        this.activity = movieDetailsActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MovieDetailsActivity activity2 = this.activity;
        CreditsResponse creditsResponse = (CreditsResponse) obj;
        activity2.castAdapter = new CastAdapter(activity2.appConfigPrefs);
        // The cast list is assigned directly to the adapter field before the adapter is attached.
        activity2.castAdapter.casts = creditsResponse.getCast();
        activity2.castAdapter.notifyDataSetChanged();
        activity2.binding.castRecyclerView.setAdapter(activity2.castAdapter);
        // Fixed size and disabled nested scrolling let the list sit inside the page's own
        // scrolling layout.
        activity2.binding.castRecyclerView.setHasFixedSize(true);
        activity2.binding.castRecyclerView.setNestedScrollingEnabled(false);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed.
        activity2.binding.castRecyclerView.setLayoutManager(new LinearLayoutManager(activity2, 0, false));
        // The spacing decoration uses span count 1, a gap from DimensionUtils.getSpacing(activity,
        // 0), and edge spacing on.
        activity2.binding.castRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, DimensionUtils.getSpacing(activity2, 0), true));
    }
}
