/*
 * On each home data update, puts the continue-watching list into the fragment's recommendedAdapter
 * and redraws it.
 */
package app.home;


import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.home.HomeFragment;

import androidx.lifecycle.Observer;

import app.ui.featured.adapter.MixedListAdapter;
import app.model.HomeData;

import java.util.List;

public final class HomeEighthSectionObserver implements Observer {
    public final HomeFragment fragment;

    public HomeEighthSectionObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        HomeData homeData = (HomeData) obj;
        MixedListAdapter mediaAdapter = homeFragment.recommendedAdapter;
        // HomeFirstSectionObserver also fills recommendedAdapter, with the recommended list, so
        // the rows show whichever of the two observers ran last.
        List<Media> media = homeData.getContinueWatching();
        // The list is replaced before the whole list is redrawn.
        mediaAdapter.movies = media;
        mediaAdapter.notifyDataSetChanged();
    }
}
