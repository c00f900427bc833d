package app.home;

import com.drarorex.ui.home.HomeFragment;

import e.r.c0;

import app.ui.featured.adapter.MovieGridAdapter;
import app.model.HomeData;

public final class HomeThirdSectionObserver implements c0 {
    public final HomeFragment fragment;

    public HomeThirdSectionObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        HomeData homeData = (HomeData) obj;
        MovieGridAdapter movieGridAdapter = homeFragment.newReleasesAdapter;
        // Replaces the new-releases list outright, then redraws everything.
        movieGridAdapter.movies = homeData.getNewReleases();
        movieGridAdapter.notifyDataSetChanged();
    }
}
