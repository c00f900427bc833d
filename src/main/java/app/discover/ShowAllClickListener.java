/*
 * Resets the discover screen to its browse state. It clears the query, hides the title, results,
 * no-results view and progress bar, shows the suggested section, then reloads data through the
 * view model and observes its results again. The listener keeps the observer it last registered,
 * so each click swaps in a new one instead of stacking observers.
 */
package app.discover;

import android.view.View;

import com.drarorex.R;
import com.drarorex.ui.search.DiscoverFragment;

public final class ShowAllClickListener implements View.OnClickListener {
    public final DiscoverFragment fragment;
    /**
     * Null until the first click. After that it holds the DiscoverObserver this listener
     * registered, which is removed before the next one is added.
     */
    private DiscoverObserver observer;

    public ShowAllClickListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DiscoverFragment fragment = this.fragment;

        fragment.binding.getRoot().findViewById(R.id.movietitle).setVisibility(View.GONE);
        fragment.binding.etSearch.setText("");
        fragment.binding.linearSuggested.setVisibility(View.VISIBLE);
        fragment.binding.rvSearch.setVisibility(View.GONE);
        fragment.binding.linearSuggested.setVisibility(View.VISIBLE);
        fragment.binding.noResults.setVisibility(View.GONE);
        fragment.binding.progressBar.setVisibility(View.GONE);
        // The browse list is requested again before the results are observed again, so it is
        // filled again.
        fragment.searchViewModel.search();
        if (this.observer != null) {
            fragment.searchViewModel.results.removeObserver(this.observer);
        }
        this.observer = new DiscoverObserver(fragment);
        fragment.searchViewModel.results.observe(fragment.getViewLifecycleOwner(), this.observer);
    }
}
