package app.core.ui.home;

import androidx.lifecycle.Observer;

import com.drarorex.ui.home.HomeFragment;

import app.model.HomeData;
import app.ui.featured.adapter.MovieCompactAdapter;

/**
 * Fills the popular row of the home screen from its HomeData.
 */
public final class HomeNinthSectionObserver implements Observer {
    public final HomeFragment fragment;

    public HomeNinthSectionObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeData homeData = (HomeData) obj;
        MovieCompactAdapter movieCompactAdapter = this.fragment.moviesAdapter;
        // Replaces the popular list outright, then redraws everything.
        movieCompactAdapter.movies = homeData.getMediaList();
        movieCompactAdapter.notifyDataSetChanged();
    }
}
