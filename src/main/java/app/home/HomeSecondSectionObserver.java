/*
 * Each home data update replaces the movies in the fragment's newReleasesAdapter, a
 * MovieGridAdapter, with HomeData's recommended list, the same list HomeFirstSectionObserver uses.
 */
package app.home;

import com.drarorex.ui.home.HomeFragment;

import androidx.lifecycle.Observer;

import app.ui.featured.adapter.MovieGridAdapter;
import app.model.HomeData;

public final class HomeSecondSectionObserver implements Observer {
    public final HomeFragment fragment;

    public HomeSecondSectionObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        HomeData homeData = (HomeData) obj;
        MovieGridAdapter serieListAdapter = homeFragment.newReleasesAdapter;
        // Replaces the recommended list outright, then redraws everything.
        serieListAdapter.movies = homeData.getRecommended();
        serieListAdapter.notifyDataSetChanged();
    }
}
