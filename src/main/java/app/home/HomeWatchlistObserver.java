/*
 * Fills the featured banner from each home data update. The fragment's bannerAdapter gets the
 * featured list, the host activity, shared preferences and the view model, and then this observer
 * ends the loading state.
 */
package app.home;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.home.HomeFragment;

import androidx.lifecycle.Observer;

import app.repository.MediaViewModel;
import app.ui.featured.adapter.FeaturedAdapter;
import app.model.HomeData;

import java.util.List;

public final class HomeWatchlistObserver implements Observer {
    public final HomeFragment fragment;

    public HomeWatchlistObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        HomeData homeData = (HomeData) obj;
        FeaturedAdapter featuredAdapter = homeFragment.bannerAdapter;
        List<Media> featured = homeData.getFeatured();
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // observer must fire only while it is attached.
        FragmentActivity activity = homeFragment.requireActivity();
        SharedPreferences sharedPreferences = homeFragment.preferences;
        MediaViewModel mediaViewModel = homeFragment.mediaViewModel;
        featuredAdapter.movies = featured;
        featuredAdapter.context = activity;
        featuredAdapter.preferences = sharedPreferences;
        featuredAdapter.repository = mediaViewModel;
        // The adapter is redrawn before the content becomes visible, so the banner is filled by
        // the time the scroll view appears.
        featuredAdapter.notifyDataSetChanged();
        // This observer ends the loading state. It marks the fragment ready, shows the content and
        // hides the progress and status views.
        homeFragment.isReady = true;
        homeFragment.binding.scrollView.setVisibility(0);
        homeFragment.binding.progressBar.setVisibility(8);
        homeFragment.binding.viewStatus.setVisibility(8);
    }
}
