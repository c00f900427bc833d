/*
 * Moves loaded home data into the upcoming adapter and updates the fragment. It shows the
 * empty-state layout when there are no items, reveals the scroll view, hides the progress bar and
 * marks the fragment loaded.
 */
package ui.upcoming;

import android.view.View;

import app.model.HomeData;

import com.drarorex.ui.upcoming.UpComingFragment;

import androidx.lifecycle.Observer;

public final class UpcomingListObserver implements Observer {
  public final UpComingFragment fragment;

  public final UpcomingAdapter adapter;

  public UpcomingListObserver(UpComingFragment fragment, UpcomingAdapter adapter) {
    this.fragment = fragment;
    this.adapter = adapter;
  }

  @Override
  public final void onChanged(Object data) {
    HomeData homeData = (HomeData) data;
    adapter.upcomings = homeData.getUpcoming();
    adapter.notifyDataSetChanged();
    // The check goes through getItemCount, so a null upcoming list also counts as empty and shows
    // the no-results layout.
    if (adapter.getItemCount() == 0) {
      fragment.binding.noResultsLayout.setVisibility(View.VISIBLE);
    } else {
      fragment.binding.noResultsLayout.setVisibility(View.GONE);
    }
    fragment.loaded = true;
    fragment.binding.scrollView.setVisibility(View.VISIBLE);
    fragment.binding.progressBar.setVisibility(View.GONE);
  }
}
