package app.discover;

import com.drarorex.ui.search.DiscoverFragment;

import e.r.c0;

import app.data.model.HomeData;

public final class DiscoverResultObserver implements c0 {
    public final DiscoverFragment fragment;

    public DiscoverResultObserver(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        DiscoverFragment fragment = this.fragment;
        HomeData homeData = (HomeData) o;

        // Same binding as DiscoverObserver: each change sends the whole media list and the
        // fragment's shared helpers to the adapter.
        fragment.mediaAdapter.bindItems(
                homeData.getMedia(),
                fragment.mediaCache,
                fragment.analytics,
                fragment.userSession,
                fragment.preferences,
                fragment.getContext());
    }
}
