/*
 * Each home data update puts the cast list from HomeData into the fragment's favoritesAdapter, a
 * MovieListAdapter, and redraws every row.
 */
package app.home;

import com.drarorex.ui.home.HomeFragment;

import androidx.lifecycle.Observer;

import app.ui.featured.adapter.MovieListAdapter;
import app.model.HomeData;

public final class HomeFourthSectionObserver implements Observer {
    public final HomeFragment fragment;

    public HomeFourthSectionObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        HomeData homeData = (HomeData) obj;
        MovieListAdapter sectionAdapterSeven = homeFragment.favoritesAdapter;
        // The latest list goes into the latest row's adapter, then the whole list is redrawn.
        sectionAdapterSeven.movies = homeData.getCast();
        sectionAdapterSeven.notifyDataSetChanged();
    }
}
