package app.home;

import com.drarorex.ui.home.HomeFragment;

import e.r.c0;

import app.ui.featured.adapter.SerieListAdapter;
import app.model.HomeData;

public final class HomeSecondSectionObserver implements c0 {
    public final HomeFragment fragment;

    public HomeSecondSectionObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        HomeData homeData = (HomeData) obj;
        SerieListAdapter serieListAdapter = homeFragment.upcomingAdapter;
        // Replaces the upcoming list outright, then redraws everything.
        serieListAdapter.movies = homeData.getUpcoming();
        serieListAdapter.notifyDataSetChanged();
    }
}
