package app.discover;

import com.drarorex.ui.search.DiscoverFragment;

public final class SearchMapper implements n.d.n.e.d_2 {
    public final DiscoverFragment fragment;

    public SearchMapper(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object o) {
        DiscoverFragment fragment = this.fragment;
        String it = (String) o;

        // Each query that gets this far becomes one search call on the fragment's repository API
        // service.
        return fragment.searchViewModel.mediaRepository.apiService.search(it).g(n.d.n.i.a_2.b);
    }
}
