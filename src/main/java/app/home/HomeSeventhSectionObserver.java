package app.home;

import com.drarorex.ui.home.HomeFragment;

import e.r.c0;

import app.ui.featured.adapter.MovieCompactAdapter;
import app.model.HomeData;

public final class HomeSeventhSectionObserver implements c0 {
    public final HomeFragment fragment;

    public HomeSeventhSectionObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        HomeData homeData = (HomeData) obj;
        MovieCompactAdapter movieCompactAdapter = homeFragment.moviesAdapter;
        // Replaces the movies list outright, then redraws everything.
        movieCompactAdapter.movies = homeData.getMovies();
        movieCompactAdapter.notifyDataSetChanged();
    }
}
