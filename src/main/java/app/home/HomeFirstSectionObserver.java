/*
 * Each home data update replaces the movies in the fragment's recommendedAdapter with the
 * recommended list and redraws it. HomeEighthSectionObserver writes to the same adapter.
 */
package app.home;

import com.drarorex.ui.home.HomeFragment;

import androidx.lifecycle.Observer;

import app.ui.featured.adapter.MixedListAdapter;
import app.model.HomeData;

public final class HomeFirstSectionObserver implements Observer {
    public final HomeFragment fragment;

    public HomeFirstSectionObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        HomeData homeData = (HomeData) obj;
        MixedListAdapter mixedListAdapter = homeFragment.recommendedAdapter;
        // There is no diffing: notifyDataSetChanged rebinds every row.
        mixedListAdapter.movies = homeData.getRecommended();
        mixedListAdapter.notifyDataSetChanged();
    }
}
