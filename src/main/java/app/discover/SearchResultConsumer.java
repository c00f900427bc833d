/*
 * Applies one search response to the discover fragment's views. It hides the progress bar, then
 * either shows the result list and binds the results into the media adapter, or hides the list and
 * shows the no-results view.
 */
package app.discover;

import android.view.View;

import com.drarorex.R;
import com.drarorex.ui.search.DiscoverFragment;

import app.data.model.search.SearchResponse;

public final class SearchResultConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final DiscoverFragment fragment;

    public SearchResultConsumer(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        DiscoverFragment fragment = this.fragment;
        SearchResponse searchResponse = (SearchResponse) o;

        fragment.binding.progressBar.setVisibility(View.GONE);
        // A null result list and an empty one are handled alike: both take the no-results branch.
        if (searchResponse.getResults() != null && !searchResponse.getResults().isEmpty()) {
            // The results are kept on the fragment in mediaList as well as being bound into the
            // adapter.
            fragment.mediaList = searchResponse.getResults();
            fragment.binding.linearSuggested.setVisibility(View.GONE);
            fragment.binding.getRoot().findViewById(R.id.movietitle).setVisibility(View.VISIBLE);
            fragment.binding.linearSuggested.setVisibility(View.GONE);
            fragment.binding.linearSuggested.setVisibility(View.GONE);
            fragment.binding.rvSearch.setVisibility(View.VISIBLE);
            // movietitle and search_layout are looked up by id from the binding's root view, not
            // through binding fields.
            fragment.binding.getRoot().findViewById(R.id.search_layout).setVisibility(View.VISIBLE);
            fragment.mediaAdapter.bindItems(
                    searchResponse.getResults(),
                    fragment.appConfigPrefs,
                    fragment.userSessionPrefs,
                    fragment.tokenPrefs,
                    fragment.sharedPreferences,
                    fragment.getContext());
            // noResults is hidden last, which clears it if an earlier empty response or a search
            // error had shown it.
            fragment.binding.noResults.setVisibility(View.GONE);
        } else {
            fragment.binding.linearSuggested.setVisibility(View.GONE);
            // With no results, the adapter keeps its previous items; only the views around it are
            // hidden.
            fragment.binding.getRoot().findViewById(R.id.movietitle).setVisibility(View.GONE);
            fragment.binding.linearSuggested.setVisibility(View.GONE);
            fragment.binding.linearSuggested.setVisibility(View.GONE);
            fragment.binding.rvSearch.setVisibility(View.GONE);
            fragment.binding.noResults.setVisibility(View.VISIBLE);
        }
    }
}
