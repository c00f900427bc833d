package app.discover;

import com.drarorex.ui.search.DiscoverFragment;

import e.r.c0;

import app.data.model.HomeData;

public final class DiscoverObserver implements c0 {
    public final DiscoverFragment fragment;

    public DiscoverObserver(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        DiscoverFragment fragment = this.fragment;
        HomeData homeData = (HomeData) o;

        // Each change hands the full media list to the adapter, along with the fragment's cache,
        // analytics, session and preferences.
        fragment.mediaAdapter.bindItems(
                homeData.getMedia(),
                fragment.mediaCache,
                fragment.analytics,
                fragment.userSession,
                fragment.preferences,
                fragment.getContext());
    }
}
