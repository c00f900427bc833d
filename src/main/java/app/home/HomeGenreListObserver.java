/*
 * Fills the continue-watching row from a list update. It hands the items, the fragment's view
 * model, session and token preferences, context and shared preferences to the HistoryAdapter, and
 * attaches the adapter to a horizontal recycler. It then shows or hides the row's header views
 * depending on whether the adapter has items.
 */
package app.home;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarorex.ui.home.HomeFragment;

import androidx.lifecycle.Observer;

import app.common.ui.DimensionUtils;
import app.common.ui.GridSpacingItemDecoration;
import app.history.ui.HistoryAdapter;
import app.prefs.TokenPrefs;
import app.prefs.UserSessionPrefs;
import app.repository.MediaViewModel;

import java.util.List;

public final class HomeGenreListObserver implements Observer {
    public final HomeFragment fragment;

    public HomeGenreListObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        List list = (List) obj;
        HistoryAdapter historyAdapter = homeFragment.genresAdapter;
        MediaViewModel mediaViewModel = homeFragment.mediaViewModel;
        UserSessionPrefs userSessionPrefs = homeFragment.genreAdapter;
        Context context = homeFragment.getContext();
        SharedPreferences sharedPreferences = homeFragment.preferences;
        TokenPrefs tokenPrefs = homeFragment.episodesAdapter;
        // All the adapter's inputs are set before notifyDataSetChanged, so rows bind against this
        // update's values.
        historyAdapter.items = list;
        historyAdapter.repository = mediaViewModel;
        historyAdapter.presenter = userSessionPrefs;
        historyAdapter.context = context;
        historyAdapter.preferences = sharedPreferences;
        historyAdapter.loadingDialog = tokenPrefs;
        historyAdapter.notifyDataSetChanged();
        homeFragment.binding.rvCountinueWatching.setAdapter(homeFragment.genresAdapter);
        // 0 is LinearLayoutManager.HORIZONTAL, with no reverse layout.
        homeFragment.binding.rvCountinueWatching.setLayoutManager(new LinearLayoutManager(homeFragment.getActivity(), 0, false));
        homeFragment.binding.rvCountinueWatching.addItemDecoration(new GridSpacingItemDecoration(3, DimensionUtils.dpToPx(homeFragment.requireActivity(), 0), true));
        homeFragment.binding.rvCountinueWatching.setHasFixedSize(true);
        // The count is read after the new items are set. Zero hides both views with View.GONE (8),
        // and any item makes them View.VISIBLE (0).
        if (homeFragment.genresAdapter.getItemCount() == 0) {
            homeFragment.binding.linearWatchImage.setVisibility(8);
            homeFragment.binding.linearWatch.setVisibility(8);
        } else {
            homeFragment.binding.linearWatchImage.setVisibility(0);
            homeFragment.binding.linearWatch.setVisibility(0);
        }
    }
}
