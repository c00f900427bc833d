package app.discover;

import android.view.View;

import com.drarorex.ui.search.DiscoverFragment;

import app.data.model.search.SearchResponse;

public final class SearchResultConsumer implements n.d.n.e.c_2 {
    public final DiscoverFragment fragment;

    public SearchResultConsumer(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        DiscoverFragment fragment = this.fragment;
        SearchResponse searchResponse = (SearchResponse) o;

        fragment.binding.loadingView.setVisibility(View.VISIBLE);
        // Null and empty results are handled alike: all content panels are hidden and only the
        // error view shows.
        if (searchResponse.getResults() != null && !searchResponse.getResults().isEmpty()) {
            // mediaList keeps the last non-empty results; an empty reply leaves the earlier list
            // in place.
            fragment.mediaList = searchResponse.getResults();
            fragment.binding.trendingView.setVisibility(View.GONE);
            fragment.binding.resultsHeader.setVisibility(View.VISIBLE);
            fragment.binding.defaultView.setVisibility(View.GONE);
            fragment.binding.browseView.setVisibility(View.GONE);
            fragment.binding.resultsView.setVisibility(View.VISIBLE);
            // The empty branch never touches resultsFooter, so it keeps whatever state it had
            // before.
            fragment.binding.resultsFooter.setVisibility(View.VISIBLE);
            fragment.mediaAdapter.bindItems(
                    searchResponse.getResults(),
                    fragment.mediaCache,
                    fragment.analytics,
                    fragment.userSession,
                    fragment.preferences,
                    fragment.getContext());
            // Hidden only after binding, which clears an error view left from an earlier failed or
            // empty search.
            fragment.binding.errorView.setVisibility(View.GONE);
        } else {
            fragment.binding.trendingView.setVisibility(View.GONE);
            fragment.binding.resultsHeader.setVisibility(View.GONE);
            fragment.binding.defaultView.setVisibility(View.GONE);
            fragment.binding.browseView.setVisibility(View.GONE);
            fragment.binding.resultsView.setVisibility(View.GONE);
            fragment.binding.errorView.setVisibility(View.VISIBLE);
        }
    }
}
