/*
 * Does the same binding as DiscoverObserver: each HomeData sent to this observer has its media
 * list bound into the discover fragment's adapter, with the fragment's preference stores and
 * context.
 */
package app.discover;

import com.drarorex.ui.search.DiscoverFragment;

import androidx.lifecycle.Observer;

import app.model.HomeData;

public final class DiscoverResultObserver implements Observer {
    public final DiscoverFragment fragment;

    public DiscoverResultObserver(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        DiscoverFragment fragment = this.fragment;
        HomeData homeData = (HomeData) o;

        // getContext returns null once the fragment is detached, and the adapter receives that
        // value as it is.
        fragment.mediaAdapter.bindItems(
                homeData.getMedia(),
                fragment.appConfigPrefs,
                fragment.userSessionPrefs,
                fragment.tokenPrefs,
                fragment.sharedPreferences,
                fragment.getContext());
    }
}
