package app.home;

import com.drarorex.ui.home.HomeFragment;

import e.r.c0;

import app.ui.featured.adapter.MovieListAdapter;
import app.model.HomeData;

public final class HomeSixthSectionObserver implements c0 {
    public final HomeFragment fragment;

    public HomeSixthSectionObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        HomeData homeData = (HomeData) obj;
        MovieListAdapter movieListAdapter = homeFragment.favoritesAdapter;
        // Replaces the favorites list outright, then redraws everything.
        movieListAdapter.movies = homeData.getFavorites();
        movieListAdapter.notifyDataSetChanged();
    }
}
