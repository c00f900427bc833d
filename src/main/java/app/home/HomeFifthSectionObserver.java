/*
 * Each home data update replaces the series list in the fragment's seriesAdapter and redraws the
 * whole adapter. The list is passed as is, with no null or empty check.
 */
package app.home;

import com.drarorex.ui.home.HomeFragment;

import androidx.lifecycle.Observer;

import app.ui.featured.adapter.SectionAdapterSix;
import app.model.HomeData;

public final class HomeFifthSectionObserver implements Observer {
    public final HomeFragment fragment;

    public HomeFifthSectionObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        HomeData homeData = (HomeData) obj;
        SectionAdapterSix sectionAdapterSix = homeFragment.seriesAdapter;
        sectionAdapterSix.movies = homeData.getSeries();
        sectionAdapterSix.notifyDataSetChanged();
    }
}
