/*
 * Each home data update replaces the movies in the fragment's upcomingAdapter, a SerieListAdapter,
 * with HomeData's favorites list and redraws every row.
 */
package app.home;

import com.drarorex.ui.home.HomeFragment;

import androidx.lifecycle.Observer;

import app.ui.featured.adapter.SerieListAdapter;
import app.model.HomeData;

public final class HomeSixthSectionObserver implements Observer {
    public final HomeFragment fragment;

    public HomeSixthSectionObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        HomeData homeData = (HomeData) obj;
        SerieListAdapter movieListAdapter = homeFragment.upcomingAdapter;
        // Replaces the recent series list outright, then redraws everything.
        movieListAdapter.movies = homeData.getFavorites();
        // notifyDataSetChanged does no diffing, so every visible row is rebound.
        movieListAdapter.notifyDataSetChanged();
    }
}
