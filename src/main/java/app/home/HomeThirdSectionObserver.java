/*
 * Each home data update replaces the movies in the fragment's castAdapter, a SectionAdapterSeven,
 * with HomeData's new releases list and redraws it.
 */
package app.home;

import com.drarorex.ui.home.HomeFragment;

import androidx.lifecycle.Observer;

import app.ui.featured.adapter.SectionAdapterSeven;
import app.model.HomeData;

public final class HomeThirdSectionObserver implements Observer {
    public final HomeFragment fragment;

    public HomeThirdSectionObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        HomeData homeData = (HomeData) obj;
        SectionAdapterSeven movieGridAdapter = homeFragment.castAdapter;
        // Replaces the trending list outright, then redraws everything.
        movieGridAdapter.movies = homeData.getNewReleases();
        // The old list is dropped, not merged, so items missing from the new list vanish from the
        // row.
        movieGridAdapter.notifyDataSetChanged();
    }
}
