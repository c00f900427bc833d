/*
 * Each home data update puts HomeData's movies list into the fragment's continueWatchingAdapter
 * and gives it the fragment's current context before a full redraw.
 */
package app.home;

import com.drarorex.ui.home.HomeFragment;

import androidx.lifecycle.Observer;

import app.anime.details.listeners.MediaAdapter;
import app.model.HomeData;

public final class HomeSeventhSectionObserver implements Observer {
    public final HomeFragment fragment;

    public HomeSeventhSectionObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        HomeData homeData = (HomeData) obj;
        MediaAdapter movieCompactAdapter = homeFragment.continueWatchingAdapter;
        // Replaces the anime list outright, with the context the rows open details from, then
        // redraws everything.
        movieCompactAdapter.media = homeData.getMovies();
        // getContext is read on every update and returns null while the fragment is detached, so
        // the adapter gets whatever the fragment holds at that moment.
        movieCompactAdapter.context = homeFragment.getContext();
        movieCompactAdapter.notifyDataSetChanged();
    }
}
