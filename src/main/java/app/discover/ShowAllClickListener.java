package app.discover;

import android.view.View;

import com.drarorex.ui.search.DiscoverFragment;

public final class ShowAllClickListener implements View.OnClickListener {
    public final DiscoverFragment fragment;

    public ShowAllClickListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DiscoverFragment fragment = this.fragment;

        // Returns the screen to browsing: results, error and loader are hidden, and the default
        // and browse panels are shown.
        fragment.binding.resultsHeader.setVisibility(View.GONE);
        fragment.binding.searchInput.setText("");
        fragment.binding.defaultView.setVisibility(View.VISIBLE);
        fragment.binding.resultsView.setVisibility(View.GONE);
        fragment.binding.browseView.setVisibility(View.VISIBLE);
        fragment.binding.errorView.setVisibility(View.GONE);
        fragment.binding.loadingView.setVisibility(View.GONE);
        // The search is cleared before discoverResult is observed again, so the browse list is
        // filled again.
        fragment.searchViewModel.clearSearch();
        fragment.searchViewModel.discoverResult.f(fragment.getViewLifecycleOwner(), new DiscoverObserver(fragment));
    }
}
