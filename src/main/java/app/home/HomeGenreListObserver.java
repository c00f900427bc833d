package app.home;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarorex.ui.home.HomeFragment;

import e.r.c0;

import app.common.ui.DimensionUtils;
import app.common.ui.GridSpacingItemDecoration;
import app.history.ui.HistoryAdapter;
import app.prefs.TokenPrefs;
import app.prefs.UserSessionPrefs;
import app.repository.MediaViewModel;

import java.util.List;

public final class HomeGenreListObserver implements c0 {
    public final HomeFragment fragment;

    public HomeGenreListObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        // Raw cast; the element type is not checked here.
        List list = (List) obj;
        HistoryAdapter historyAdapter = homeFragment.genresAdapter;
        MediaViewModel mediaViewModel = homeFragment.repository;
        UserSessionPrefs userSessionPrefs = homeFragment.genreAdapter;
        Context context = homeFragment.getContext();
        SharedPreferences sharedPreferences = homeFragment.preferences;
        TokenPrefs tokenPrefs = homeFragment.episodesAdapter;
        // All adapter inputs are set before notifyDataSetChanged so the first bind sees them.
        historyAdapter.items = list;
        historyAdapter.repository = mediaViewModel;
        historyAdapter.presenter = userSessionPrefs;
        historyAdapter.context = context;
        historyAdapter.preferences = sharedPreferences;
        historyAdapter.loadingDialog = tokenPrefs;
        historyAdapter.notifyDataSetChanged();
        homeFragment.binding.genresRecyclerView.setAdapter(homeFragment.genresAdapter);
        // Horizontal and not reversed. The decoration below is built for three columns with 0 dp
        // spacing.
        homeFragment.binding.genresRecyclerView.setLayoutManager(new LinearLayoutManager(homeFragment.getActivity(), 0, false));
        homeFragment.binding.genresRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DimensionUtils.dpToPx(homeFragment.requireActivity(), 0), true));
        homeFragment.binding.genresRecyclerView.setHasFixedSize(true);
        // The title and the row are hidden or shown together, based on the item count after the
        // refresh.
        if (homeFragment.genresAdapter.getItemCount() == 0) {
            homeFragment.binding.genresTitle.setVisibility(8);
            homeFragment.binding.genresLayout.setVisibility(8);
        } else {
            homeFragment.binding.genresTitle.setVisibility(0);
            homeFragment.binding.genresLayout.setVisibility(0);
        }
    }
}
