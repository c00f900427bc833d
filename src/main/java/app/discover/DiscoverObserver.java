/*
 * A LiveData observer that pushes the media list of each new HomeData into the discover fragment's
 * media adapter. It passes along the fragment's four preference stores and its context.
 */
package app.discover;

import com.drarorex.ui.search.DiscoverFragment;

import androidx.lifecycle.Observer;

import app.model.HomeData;

public final class DiscoverObserver implements Observer {
    public final DiscoverFragment fragment;

    public DiscoverObserver(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        DiscoverFragment fragment = this.fragment;
        // The cast assumes the observed LiveData emits HomeData; a value of any other type throws
        // ClassCastException.
        HomeData homeData = (HomeData) o;

        fragment.mediaAdapter.bindItems(
                homeData.getMedia(),
                fragment.appConfigPrefs,
                fragment.userSessionPrefs,
                fragment.tokenPrefs,
                fragment.sharedPreferences,
                fragment.getContext());
    }
}
